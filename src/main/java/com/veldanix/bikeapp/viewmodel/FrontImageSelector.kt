/*
 * Picks a front image: the given string when non-empty, else the bike data's frontImageHref.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.model.impl.AppBikeData

internal object FrontImageSelector {
    operator fun invoke(it: Pair<AppBikeData?, String?>): String? =
        if (!it.second.isNullOrEmpty()) it.second else it.first?.frontImageHref
}
