package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * Private key strings, reachable only from code inside this class.
 */
public final class ProfileConsentFragmentKt {
	/* generic static variables */
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";

	/* static variables for login and registration process  */
	@NotNull
	private static final String ARG_NAV_FROM_REGISTER = "navFromRegister";
}
