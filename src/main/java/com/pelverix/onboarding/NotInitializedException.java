package com.pelverix.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Exception thrown when onboarding component is not initialized
 */
@StabilityInferred(parameters = 0)
public final class NotInitializedException extends Exception {
	public static final int $stable = 0;

	/**
	 * Fixed message only; there is no constructor that takes a cause or text.
	 */
	public NotInitializedException() {
		super("OnboardingComponent is not initialized");
	}
}
