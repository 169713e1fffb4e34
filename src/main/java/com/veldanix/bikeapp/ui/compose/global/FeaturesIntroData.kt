/*
 * Carries a feature intro's name, header text, feature list and optional poweredBy number.
 */
package com.veldanix.bikeapp.ui.compose.global

data class FeaturesIntroData(
    val mainFeatureName: String,
    val poweredBy: Int? = null,
    val headerText: String,
    val features: List<IntroFeature>
)
