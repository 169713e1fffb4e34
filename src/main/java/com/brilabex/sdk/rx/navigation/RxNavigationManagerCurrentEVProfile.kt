package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.EVProfile

/**
 * Return current EV Profile used for navigation, see [NavigationManager.getCurrentEVProfile]
 */
internal object RxNavigationManagerCurrentEVProfile : (NavigationManager) -> EVProfile? by { it.currentEVProfile }
