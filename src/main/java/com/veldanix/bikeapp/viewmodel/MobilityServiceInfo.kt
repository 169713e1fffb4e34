/*
 * Optional contact details for a mobility service, each defaulting to null.
 */
package com.veldanix.bikeapp.viewmodel

data class MobilityServiceInfo(
    val domesticPhone: String? = null,
    val internationalPhone: String? = null,
    val website: String? = null
)
