package com.pelverix.onboarding.content

import com.pelverix.onboarding.OnboardingStep

/**
 * Data wrapper for overlay content
 * @property highlightView a bounding box defining which area of the screen is to be highlighted
 * @property step indicates which step in the single overlay steps is currently onboarded
 * @property infoText contains the text to be shown
 */
data class OverlayContent(
    val highlightView: BoundingBox,
    val step: OnboardingStep,
    val infoText: String
)
