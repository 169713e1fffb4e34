package com.renletra.profile.viewmodels;

public final class ProfileViewModelKt {
	/**
	 * Shares the 20 to 24 range with the navigation states below; keep every value unique.
	 */
	public static final int LOGIN_COMPLETE = 23;

	/*
	* state static variables, which are used as identifiers for navigation
	* */
	public static final int LOGGED_IN = 20;
	public static final int SHOW_REGISTRATION = 21;
	public static final int SHOW_FORGOT_PASSWORD = 22;

	public static final int SHOW_CONSENT = 24;
}
