/*
 * Public-field holder pairing an int index with a byte array named keys.
 */
package com.veldanix.mobsdk.auth;

public class BccuKey {
    public int idx;
    public byte[] keys;
}
