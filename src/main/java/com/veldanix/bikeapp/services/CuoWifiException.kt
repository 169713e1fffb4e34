/*
 * Carries a nullable error code alongside the required cause, both fixed at construction.
 */
package com.veldanix.bikeapp.services

import com.veldanix.mobsdk.cuo.CuoWifiManager

class CuoWifiException(private val errorCode: CuoWifiManager.CuoWifiManagerCallback.ErrorCode?, override val cause: Throwable) : Throwable(cause) {

    /**
     * Returns the constructor's code, which may be null.
     */
    fun getErrorCode() : CuoWifiManager.CuoWifiManagerCallback.ErrorCode? {
        return errorCode
    }
}
