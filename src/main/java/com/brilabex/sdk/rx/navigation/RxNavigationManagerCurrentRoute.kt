package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.Route
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * Return route currently set for navigation in [NavigationManager], see [NavigationManager.getCurrentRoute]
 */
internal object RxNavigationManagerCurrentRoute : (NavigationManager) -> MaybeSource<out Route> by {
    /**
     * With no current route the Maybe completes empty, so subscribers get only onComplete.
     */
    it.currentRoute?.let { route -> Maybe.just(route) } ?: Maybe.empty()
}
