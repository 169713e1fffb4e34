/*
 * Immutable dealer contact, address and location record; only distance can be changed after it is
 * built.
 */
package com.veldanix.bikeapp.model.dealerservice

/**
 * Every field has a default, so partial records can be built; coordinates fall back to a fixed
 * point, not zero.
 */
data class Dealer(
    val id: String? = null,
    val sapNumber: String? = null,
    val name: String? = null,
    val country: String? = null,
    val town: String? = null,
    val postcode: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val openingHour: String? = null,
    val websiteUrl: String? = null,
    val geoCodeLongitude: Double = 13.1488294,
    val geoCodeLatitude: Double = 48.1025497,
    var distance: Float = 0.0f,
    val productOfferIds: String? = null
)
