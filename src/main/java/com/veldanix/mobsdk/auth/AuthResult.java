package com.veldanix.mobsdk.auth;

/**
 * A status together with the value of an Auth step: the sign-in Intent, or a message.
 */
public class AuthResult<T> {
    private final AuthResultStatus status;
    private final T value;

    public AuthResult(AuthResultStatus status, T value) {
        this.status = status;
        this.value = value;
    }

    public AuthResultStatus getStatus() {
        return status;
    }

    public T getValue() {
        return value;
    }
}
