package com.veldanix.mobsdk.auth;

/**
 * Outcome of an Auth step: OK, or ERROR with the message (or a null Intent) in AuthResult.
 */
public enum AuthResultStatus {
    OK,
    ERROR
}
