package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.RouteProgress

/**
 * Return current route progress, see [NavigationManager.getRouteProgress]
 */
internal object RxNavigationManagerRouteProgress : (NavigationManager) -> RouteProgress? by { it.routeProgress }
