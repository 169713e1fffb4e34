/*
 * The same check as FetchedDetailValid: it yields isValid of the given MapEntryDetail.
 */
package com.brilabex.navi.managers.download

object LoadedRegionDetailValid : Function1<MapEntryDetail, Boolean> {
    override fun invoke(it: MapEntryDetail) = it.isValid()
}
