package com.veldanix.bikeapp.viewmodel

/**
 * Every field defaults to null, so any may be absent.
 */
data class MobilityServiceInfo(
    val domesticNumber: String? = null,
    val internationalNumber: String? = null,
    val websiteUrl: String? = null
)
