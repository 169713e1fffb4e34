/*
 * Holds two private argument-key strings, which only code in this class can read.
 */
package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

public final class ProfileFinishFragmentKt {
	/* generic static variables */
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";
}
