/*
 * Builds and classifies the identifier strings for accessory devices and maps them to display
 * names. The two builder methods form an identifier as the lowercased ShaOne.hash of the email, a
 * hyphen, then a device tag. Each is...Type check is a plain substring test on a marker such as
 * "-XGPS" or "-BK". Those checks are combined into support, precision and watch groups, and into
 * one label chosen by the first matching marker.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ShaOne

class LPAccessory {
    companion object {
        /**
         * Example: "LITPro BK01" with an email hashing to "ab12" gives "ab12-BK01", which
         * isDeviceBikeKitAccessoryType then matches. Every "LITPro " in the name is removed, not
         * just a leading one.
         */
        fun deviceUDIDForBKAccessory(deviceName: String, email: String): String {
            val appendDevice = deviceName.replace("LITPro ", "")
            val sha1Email = ShaOne.hash(email).lowercase()
            return "$sha1Email-$appendDevice"
        }

        fun deviceUDIDForXGPSAccessory(
            deviceName: String,
            xgpsSerial: String?,
            email: String
        ): String {
            // A null serial becomes empty, so with no usable name the result ends in a bare
            // "-XGPS".
            var deviceUDIDStr: String = xgpsSerial ?: ""

            // take(8) equals the 8-character prefix only when the name starts with it. Names
            // shorter than 8 never match, so the serial is used.
            if (deviceName.take(8) == "XGPS160-") {
                // For a matching name, the text after the prefix replaces the serial: "XGPS160-77"
                // gives "<hash>-XGPS77".
                deviceUDIDStr = deviceName.replace("XGPS160-", "")
            }

            val sha1Email = ShaOne.hash(email).lowercase()

            return "$sha1Email-XGPS$deviceUDIDStr"
        }

        /**
         * Substring test, so the marker can sit anywhere in the identifier; the other
         * single-marker checks below work the same way.
         */
        fun isDeviceMobileType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-MOBILE")
        }

        fun isDeviceAppleWatchType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-APPLEWATCH")
        }

        fun isDeviceXGPSAccessoryType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-XGPS")
        }

        fun isDeviceRaceBoxAccessoryType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-RB")
        }

        private fun isDeviceHDGPSAccessoryType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-LP")
        }

        fun isDeviceBikeKitAccessoryType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-BK")
        }

        /**
         * Any one of three markers counts as this type.
         */
        fun isDeviceCCUAccessoryType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-KTM")
                    || deviceUDID.contains("-HQV")
                    || deviceUDID.contains("-GAS")
        }

        fun isDeviceGOPROType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-GOPRO")
        }

        /**
         * HDGPS ("-LP"), Apple Watch and demo markers are absent here, so identifiers carrying
         * only those return false.
         */
        fun isSupportedOnAndroid(deviceUDID: String): Boolean {
            return  isDevicePolarWatchType(deviceUDID)
                    || isDeviceGarminWatchType(deviceUDID)
                    || isDeviceXGPSAccessoryType(deviceUDID)
                    || isDeviceBikeKitAccessoryType(deviceUDID)
                    || isDeviceCCUAccessoryType(deviceUDID)
                    || isDeviceGOPROType(deviceUDID)
                    || isDeviceMobileType(deviceUDID)
                    || isDeviceRaceBoxAccessoryType(deviceUDID)

        }

        /**
         * Watches and mobile identifiers are left out of this group; HDGPS is included although
         * its own check is private.
         */
        fun isDeviceAnyPrecisionType(deviceUDID: String): Boolean {
            return isDeviceRaceBoxAccessoryType(deviceUDID)
                    || isDeviceHDGPSAccessoryType(deviceUDID)
                    || isDeviceXGPSAccessoryType(deviceUDID)
                    || isDeviceCCUAccessoryType(deviceUDID)
                    || isDeviceGOPROType(deviceUDID)
                    || isDeviceBikeKitAccessoryType(deviceUDID)
        }

        fun isDeviceDemoDataType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-PRO") || deviceUDID.contains("-DEMO")
        }

        fun isDeviceAnyWatchType(deviceUDID: String): Boolean {
            return isDevicePolarWatchType(deviceUDID)
                    || isDeviceGarminWatchType(deviceUDID)
                    || isDeviceAppleWatchType(deviceUDID)
        }

        fun isDevicePolarWatchType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-POLAR")
        }

        fun isDeviceGarminWatchType(deviceUDID: String): Boolean {
            return deviceUDID.contains("-GARMIN")
        }

        /**
         * The context is fetched on every call, though only the three watch branches read
         * resources from it.
         */
        fun getDeviceTypeString(deviceUDID: String): String {
            val ctx = LPSessionManager.appContext
            // Branches are tried in order and the first match wins, so an identifier holding both
            // "-LP" and "-XGPS" is labelled "LITPro HDGPS+".
            return when {
                this.isDeviceHDGPSAccessoryType(deviceUDID) -> "LITPro HDGPS+"
                this.isDeviceRaceBoxAccessoryType(deviceUDID) -> "RaceBox"
                this.isDeviceBikeKitAccessoryType(deviceUDID) -> "LITPro BIKE KIT"
                this.isDeviceXGPSAccessoryType(deviceUDID) -> "XGPS160"
                this.isDeviceMobileType(deviceUDID) -> "MOBILE GPS"
                this.isDeviceAppleWatchType(deviceUDID) -> ctx.getString(R.string.apple_watch).uppercase()
                this.isDevicePolarWatchType(deviceUDID) -> ctx.getString(R.string.polar_watch).uppercase()
                this.isDeviceGarminWatchType(deviceUDID) -> ctx.getString(R.string.garmin_watch).uppercase()
                this.isDeviceCCUAccessoryType(deviceUDID) -> "Connectivity Unit Offroad".uppercase()
                this.isDeviceGOPROType(deviceUDID) -> "GOPRO"
                // Reached only when no accessory, mobile or watch marker matched earlier.
                this.isDeviceDemoDataType(deviceUDID) -> "DEMO"
                else -> "UNKNOWN"
            }
        }
    }
}
