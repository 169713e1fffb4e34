/*
 * Two private argument-key constants, which only code within this class can reference.
 */
package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

public final class ProfileLinkAccountFragmentKt {
	/* generic static variables */
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";
}
