package com.pelverix.onboarding

/**
 * Defines the key data to display step-information to the user.
 * @param currentStep Current index step.
 * @param totalSteps Total amount of steps.
 */
data class OnboardingStep(
    val currentStep: Int,
    val totalSteps: Int
)
