/*
 * Holds one intro feature's drawable resource id, heading and body text.
 */
package com.veldanix.bikeapp.ui.compose.global

data class IntroFeature(
    val imageDrawable: Int,
    val featureHeader: String,
    val featureText: String
)
