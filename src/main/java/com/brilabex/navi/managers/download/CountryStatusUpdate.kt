/*
 * Copies the status from a MapStatusWrapper onto the captured Country in place and returns that
 * same instance, so every holder of it sees the change.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country
import com.brilabex.sdk.rx.map.MapStatusWrapper

internal class CountryStatusUpdate(private val detail: Country) : Function1<MapStatusWrapper, Country> {
    override fun invoke(it: MapStatusWrapper) = detail.apply { status = it.status }

}
