/*
 * Wraps a country detail in a MapEntryDetail, passed as the only constructor argument.
 */
package com.brilabex.navi.managers.download

import com.brilabex.sdk.rx.map.CountryDetailsWrapper

object CountryDetailToEntryDetail : Function1<CountryDetailsWrapper, MapEntryDetail> {
    override fun invoke(it: CountryDetailsWrapper) = MapEntryDetail(it)
}
