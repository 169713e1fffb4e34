/*
 * Holds a postal address whose parts are all optional and default to null.
 */
package com.pelverix.placesandroutes

data class Address(
    val city: String? = null,
    val countryIso: String? = null,
    val zip: String? = null,
    val houseNumber: String? = null,
    val street: String? = null
)
