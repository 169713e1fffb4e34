/*
 * Picks the first FavoriteRoute from the list, wrapped with optionalOf. An empty list passes
 * firstOrNull's null to optionalOf instead.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.Optional
import com.brilabex.navi.utils.optionalOf

object PrimaryFavoriteRouteMapper : (List<FavoriteRoute>) -> Optional<FavoriteRoute> {
    override fun invoke(it: List<FavoriteRoute>): Optional<FavoriteRoute> {
        return optionalOf(it.firstOrNull())
    }
}
