/*
 * Public-field holder for request, app status and app id bytes plus a seed byte array.
 */
package com.veldanix.mobsdk.auth;

public class BccuInitMsg {
    public byte request;
    public byte appStatus;
    public byte uniqueAppId;
    public byte[] seed;
}
