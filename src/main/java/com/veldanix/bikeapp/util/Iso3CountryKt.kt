package com.veldanix.bikeapp.util

import java.util.Locale

// Returns the two-letter country code for an ISO 3166 alpha-3 code, or "" if none matches
fun iso3ToCountryCode(iso3CountryCode: String): String {
	val countryCodes = Locale.getISOCountries()

	countryCodes.forEach { countryCode ->
		val locale = Locale("", countryCode)
		val iso3 = locale.isO3Country.uppercase(Locale.getDefault())

		// Exact match against the uppercased code, so lowercase input never matches.
		if (iso3CountryCode == iso3) {
			return locale.country
		}
	}

	return ""
}
