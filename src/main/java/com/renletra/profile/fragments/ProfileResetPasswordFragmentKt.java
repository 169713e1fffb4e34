package com.renletra.profile.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * Private key strings, visible to this class only.
 */
public final class ProfileResetPasswordFragmentKt {
	/*
	 * static variables for reset password process
	 * */
	@NotNull
	private static final String ARG_PARAM1 = "param1";
	@NotNull
	private static final String ARG_PARAM2 = "param2";
}
