/*
 * Folds the "xk" entry into the "rs" entry of a country map. "xk" is always removed from a mutable
 * copy of the map. When "rs" is present and not downloaded, it is replaced by a copy whose size is
 * the sum of both sizes and whose progress is computed over both. The input map is left as it was.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country
import com.brilabex.navi.managemaps.progress

object CountriesFilter : Function1<Map<String, Country>, Map<String, Country>> {
    override fun invoke(countries: Map<String, Country>): Map<String, Country> {
        val serbia: Country? = countries["rs"]
        val kosovo: Country? = countries["xk"]
        return countries.toMutableMap().apply {
            remove("xk")
            // If "rs" is already downloaded or either entry is missing, "rs" stays unchanged while
            // "xk" is still dropped.
            if (serbia != null && !serbia.downloaded() && kosovo != null) {
                put(
                    "rs", serbia.copy(
                        size = serbia.size + kosovo.size
                    ).apply {
                        progress = listOf(serbia, kosovo).progress()
                    }
                )
            }
        }
    }
}
