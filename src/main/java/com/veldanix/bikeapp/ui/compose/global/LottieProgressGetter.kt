/*
 * Exposes a Lottie animation's progress as a Float supplier that reads it fresh on every call.
 */
package com.veldanix.bikeapp.ui.compose.global

import com.airbnb.lottie.compose.LottieAnimationState

internal class LottieProgressGetter(private val state: LottieAnimationState) : Function0<Float> {
    override operator fun invoke(): Float = state.progress
}
