package com.veldanix.mobsdk.auth;

/**
 * Receives the result of an asynchronous Auth step.
 */
public interface Callback<T> {
    void onResult(T result);
}
