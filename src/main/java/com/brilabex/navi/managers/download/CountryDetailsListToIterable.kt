/*
 * Returns the same list, typed as an Iterable; no new collection is built.
 */
package com.brilabex.navi.managers.download

import com.brilabex.sdk.rx.map.CountryDetailsWrapper

object CountryDetailsListToIterable : Function1<List<CountryDetailsWrapper>, Iterable<CountryDetailsWrapper>> {
    override fun invoke(it: List<CountryDetailsWrapper>) = it
}
