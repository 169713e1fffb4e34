/*
 * Checked exception with a fixed message, so callers must catch or declare it because it extends
 * Exception.
 */
package com.pelverix.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Exception thrown when onboarding configuration is missing
 */
@StabilityInferred(parameters = 0)
public final class MissingConfigurationException extends Exception {
	public static final int $stable = 0;

	public MissingConfigurationException() {
		super("Onboarding configuration is missing");
	}
}
