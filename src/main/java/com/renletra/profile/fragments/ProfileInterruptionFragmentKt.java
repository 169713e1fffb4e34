/*
 * Private constants: two argument-key strings and a resend-button disabling time of 60, all usable
 * only in this class.
 */
package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

public final class ProfileInterruptionFragmentKt {
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";
	private static final int DISABLE_RESEND_BUTTON_TIME = 60;
}
