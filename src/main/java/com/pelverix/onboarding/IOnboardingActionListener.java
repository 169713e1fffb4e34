/*
 * Callback contract for onboarding navigation: next and previous receive an onboarding step, while
 * skip takes no argument.
 */
package com.pelverix.onboarding;

import org.jetbrains.annotations.NotNull;

/**
 * Onboarding action listener interface
 */
public interface IOnboardingActionListener {
	void onNextPressed(@NotNull OnboardingStep onboardingStep);

	void onPreviousPressed(@NotNull OnboardingStep onboardingStep);

	void onSkippedPressed();
}
