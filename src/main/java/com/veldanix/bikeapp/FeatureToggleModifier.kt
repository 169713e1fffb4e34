/*
 * Carries feature flags to enable and flags to disable, both empty by default.
 */
package com.veldanix.bikeapp

data class FeatureToggleModifier(
    val enabledFeatures: Set<FeatureFlag> = setOf(),
    val disableFeatures: Set<FeatureFlag> = setOf()
)
