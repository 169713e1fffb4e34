package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager

/**
 * Check whether route is available for navigation, see [NavigationManager.getCurrentRoute]
 */
internal object RxNavigationManagerHasRoute : (NavigationManager) -> Boolean by { it.currentRoute != null }
