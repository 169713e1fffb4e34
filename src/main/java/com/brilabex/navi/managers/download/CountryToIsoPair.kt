/*
 * Pairs a country with its ISO code, which serves as the map key.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country

object CountryToIsoPair : Function1<Country, Pair<String, Country>> {
    override fun invoke(it: Country) = it.iso to it

}
