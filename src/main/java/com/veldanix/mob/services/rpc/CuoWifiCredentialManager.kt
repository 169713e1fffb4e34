/*
 * Holds the credentials for the CUO Wi-Fi access point and for basic authentication against its
 * web server. init generates all four with PasswordManager policies. Until init runs, the
 * generated fields stay null, and each further call overwrites them.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.utils.PasswordManager

object CuoWifiCredentialManager {

    var wifiSsid: String? = null
    var wifiPassword: String? = null
    /** The CUO web server; the system property cuo.wifi.host points runs and tests elsewhere (loopback). */
    val wifiWebserverIp: String = System.getProperty("cuo.wifi.host") ?: "10.0.0.1"
    var basicAuthPassword: String? = null
    var basicAuthUsername: String? = null

    /**
     * Equal min and max fix each length: a 5-character SSID suffix (9 characters with the prefix),
     * a 63-character Wi-Fi password, an 8-character basic-auth username and a 32-character
     * basic-auth password. All four draw on lowercase, uppercase and digits, and only the Wi-Fi
     * password adds special characters.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun init() {
        val lowerUpperAndNumericSsidPolicy = PasswordManager.Builder()
            .withLowercaseCharacters(true)
            .withUppercaseCharacters(true)
            .withNumericCharacters(true)
            .minPasswordLength(5)
            .maxPasswordLength(5)
        wifiSsid = "CUO-${lowerUpperAndNumericSsidPolicy.generate()}"

        val fullWifiPasswordPolicy = PasswordManager.Builder()
            .withLowercaseCharacters(true)
            .withUppercaseCharacters(true)
            .withNumericCharacters(true)
            .withSpecialCharacters(true)
            .minPasswordLength(63)
            .maxPasswordLength(63)
        wifiPassword = fullWifiPasswordPolicy.generate()

        val lowerUpperAndNumericBasicAuthUsernamePolicy = PasswordManager.Builder()
            .withLowercaseCharacters(true)
            .withUppercaseCharacters(true)
            .withNumericCharacters(true)
            .minPasswordLength(8)
            .maxPasswordLength(8)
        basicAuthUsername = lowerUpperAndNumericBasicAuthUsernamePolicy.generate()

        val lowerUpperAndNumericBasicAuthPasswordPolicy = PasswordManager.Builder()
            .withLowercaseCharacters(true)
            .withUppercaseCharacters(true)
            .withNumericCharacters(true)
            .minPasswordLength(32)
            .maxPasswordLength(32)
        basicAuthPassword = lowerUpperAndNumericBasicAuthPasswordPolicy.generate()
    }

}
