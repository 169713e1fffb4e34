/*
 * A predicate that returns isValid of the given MapEntryDetail.
 */
package com.brilabex.navi.managers.download

object FetchedDetailValid : Function1<MapEntryDetail, Boolean> {
    override fun invoke(it: MapEntryDetail) = it.isValid()
}
