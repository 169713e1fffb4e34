/*
 * Transport choices; SerializedName pins each JSON name to its constant's current spelling.
 */
package com.veldanix.kmrc.io.ksocket;

import com.google.gson.annotations.SerializedName;

public enum KTransportProtocol {
    @SerializedName("TCP")
    TCP,
    @SerializedName("UDP")
    UDP,
    @SerializedName("TLS")
    TLS,
    @SerializedName("RFCOMM")
    RFCOMM;
}
