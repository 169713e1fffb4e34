/*
 * Plain holder for one byte array payload, null until assigned.
 */
package com.veldanix.mobsdk.auth;

public class AppInitMsg {
    public byte[] data;
}
