package com.veldanix.bikeapp.ui.fragment

/**
 * The sole value, and equality falls back to identity.
 */
object SettingsDestination : NavDestination2
