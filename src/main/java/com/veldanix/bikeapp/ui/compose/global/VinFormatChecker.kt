package com.veldanix.bikeapp.ui.compose.global

// Accepts a full 17-character VIN or one of the known codes (case-insensitive).
internal object VinFormatChecker : Function1<String, Boolean> {
    /**
     * The length must be exactly 17, and characters are not checked; 16 or 18 characters pass only
     * as a known code.
     */
    override fun invoke(vin: String): Boolean =
        vin.length == 17 || demoCodes.any { it.equals(vin, ignoreCase = true) }
}
