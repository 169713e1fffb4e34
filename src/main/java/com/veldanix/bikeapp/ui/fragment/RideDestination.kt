package com.veldanix.bikeapp.ui.fragment

/**
 * Only one instance exists, and equals is not overridden, so identity is equality.
 */
object RideDestination : NavDestination2
