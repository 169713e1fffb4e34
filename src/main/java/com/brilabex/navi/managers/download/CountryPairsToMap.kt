/*
 * Builds a map from ISO-to-country pairs; on a duplicate key the later pair wins.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country

object CountryPairsToMap : Function1<List<Pair<String, Country>>, Map<String, Country>> {
    override fun invoke(it: List<Pair<String, Country>>) = it.toMap()
}
