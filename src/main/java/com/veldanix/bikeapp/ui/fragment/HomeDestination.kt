package com.veldanix.bikeapp.ui.fragment

/**
 * The only value, so equality is identity.
 */
object HomeDestination : NavDestination2
