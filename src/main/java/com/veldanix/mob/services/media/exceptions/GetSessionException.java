/*
 * Carries a ready-made StatusResponse built from a sequence number, status code and reason, so
 * whoever catches it can send that reply; the exception message itself is fixed.
 */
package com.veldanix.mob.services.media.exceptions;

import com.veldanix.mob.services.media.messages.StatusResponse;

import org.jetbrains.annotations.NotNull;

public class GetSessionException extends Exception
{
    private final StatusResponse response;

    public GetSessionException(int seq, int statusCode, @NotNull String reason)
    {
        super("Session Id is missing");

        response = new StatusResponse(seq, statusCode, reason);
    }

    public StatusResponse response()
    {
        return response;
    }
}
