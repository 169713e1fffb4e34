package com.veldanix.bikeapp.ui.fragment

/**
 * The only instance; equals is not overridden, so comparisons are by reference.
 */
object GarageDestination : NavDestination2
