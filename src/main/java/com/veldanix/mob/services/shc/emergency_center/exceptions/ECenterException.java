/*
 * Checked exception that carries a numeric status code alongside its reason text, which getReason
 * returns through getMessage.
 */
package com.veldanix.mob.services.shc.emergency_center.exceptions;

public class ECenterException extends Exception {
    private final int statusCode;

    public ECenterException(final int statusCode, final String reason) {
        super(reason);
        this.statusCode = statusCode;
    }

    public String getReason() {
        return getMessage();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
