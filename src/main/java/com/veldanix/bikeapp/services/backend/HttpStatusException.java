/*
 * Throwable that carries an HTTP status code. It extends Throwable directly, not Exception, so
 * catch clauses for Exception do not catch it.
 */
package com.veldanix.bikeapp.services.backend;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class HttpStatusException extends Throwable {
    private final int statusCode;
    public static final int $stable = 0;

    public HttpStatusException(int statusCode) {
        // For example, status 404 gives the message "HTTP status 404 was thrown".
        super("HTTP status " + statusCode + " was thrown");
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
