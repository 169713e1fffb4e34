/*
 * Public-field holder for two byte arrays, iv and secret, both null until assigned.
 */
package com.veldanix.mobsdk.auth;

public class EncParams {
    public byte[] iv;
    public byte[] secret;
}
