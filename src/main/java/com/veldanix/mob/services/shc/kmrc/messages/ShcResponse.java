/*
 * Immutable status reply made of a numeric code and a reason text, with helpers that sort the code
 * into ranges like the HTTP status classes; toString renders it as JSON.
 */
package com.veldanix.mob.services.shc.kmrc.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class ShcResponse extends EmptyProperty
{
    @Expose
    @SerializedName ( "StatusCode" )
    private final int statusCode;

    @NotNull
    @Expose
    @SerializedName ( "Reason" )
    private final String reason;

    public ShcResponse ( int statusCode, @NotNull String reason )
    {
        this.statusCode = statusCode;
        this.reason = reason;
    }

    @NotNull
    public String getReason ()
    {
        return reason;
    }

    public int getStatusCode ()
    {
        return statusCode;
    }

    /**
     * Open-ended: 400, 503 and even 999 all count as errors.
     */
    public boolean isError ()
    {
        return statusCode >= 400;
    }

    /**
     * True for 2xx and for any code of 400 or more; 1xx, 3xx and codes below 100 are not final,
     * e.g. 302 is a redirect but not final.
     */
    public boolean isFinal ()
    {
        return isSuccess () || isError ();
    }

    public boolean isInformational ()
    {
        return statusCode >= 100 && statusCode <= 199;
    }

    public boolean isRedirect ()
    {
        return statusCode >= 300 && statusCode <= 399;
    }

    public boolean isSuccess ()
    {
        return statusCode >= 200 && statusCode <= 299;
    }

    @NotNull
    @Override
    public String toString ()
    {
        return JsonPrinter.toJson ( this );
    }
}
