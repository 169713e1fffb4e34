package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * Private key strings, visible only within this class.
 */
public final class ProfileForgotPasswordFragmentKt {
	/* static variables for forgot password process  */
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";
}
