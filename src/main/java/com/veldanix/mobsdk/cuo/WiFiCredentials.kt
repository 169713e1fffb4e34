/*
 * Wi-Fi network credentials paired with an HTTP basic-auth user name and password.
 */
package com.veldanix.mobsdk.cuo

data class WiFiCredentials(
    val ssid: String,
    val password: String,
    val basicAuthUser: String,
    val basicAuthPassword: String
)
