package com.veldanix.bikeapp.ui.fragment

/**
 * Singleton destination; no other instance can be made, so compare by reference.
 */
object ConnectDestination : NavDestination2
