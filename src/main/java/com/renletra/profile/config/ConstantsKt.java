/*
 * App-level constants: error codes in the 3000 range, numbered interruption states, string keys
 * and two long timing values. Nothing here computes or holds state, and every member is a
 * compile-time constant inlined into callers.
 */
package com.renletra.profile.config;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * The numbers do not follow the order of the names: ERROR_NO_INTERNET is 3003 and
     * ERROR_MAIL_EXISTS is 3004, so read the values rather than the sequence.
     */
    public static final int ERROR_GENERIC = 3000;

    public static final int ERROR_INVALID_LOGIN = 3001;

    public static final int ERROR_INVALID_PASSWORD = 3002;

    public static final int ERROR_MAIL_EXISTS = 3004;

    public static final int ERROR_NO_INTERNET = 3003;

    public static final int ERROR_INVALID_NEW_PASSWORD = 3005;

    public static final int ERROR_PASSWORD_USED_BEFORE = 3006;

    public static final int ERROR_INVALID_MAIL = 3007;

    /**
     * Interruption values run from 0 to 8 with no gaps, and 0 means none; a new state needs a
     * number outside 0 to 8 to stay distinct.
     */
    public static final int INTERRUPTION_NONE = 0;

    public static final int INTERRUPTION_MAIL_NOT_VERIFIED = 1;

    public static final int INTERRUPTION_ACCOUNT_VERIFIED = 2;

    public static final int INTERRUPTION_CONSENT_MISSING = 3;

    public static final int INTERRUPTION_ADDITIONAL_DATA_MISSING = 4;

    public static final int INTERRUPTION_ACCOUNT_LINKING_REQUIRED = 5;

    public static final int INTERRUPTION_ACCOUNTS_LINKED = 6;

    public static final int INTERRUPTION_MOBILE_IS_REGISTERED_MISSING = 7;

    public static final int INTERRUPTION_LOGGED_IN = 8;

    @NotNull
    public static final String ACTIVITY_TO_FINISH_AFTER_DONE = "activityToFinishAfterDone";

    @NotNull
    public static final String ADDITIONAL_DATA = "additionalData";

    @NotNull
    public static final String CONSENT = "consent";

    @NotNull
    public static final String PASSWORD = "password";

    @NotNull
    public static final String SHOW_CHANGE_PASSWORD = "showChangePassword";

    @NotNull
    public static final String SHOW_ONBOARDING = "showOnboarding";

    @NotNull
    public static final String ONBOARDING_SUCCESSFUL = "OnboardingSuccessFul";

    /**
     * UPDATE_THRESHOLD is 36 times POLLING_DELAY (360000 / 10000); both are longs, and their names
     * give no unit.
     */
    public static final long UPDATE_THRESHOLD = 360000L;

    public static final long POLLING_DELAY = 10000L;

    @NotNull
    public static final String BROADCAST_ACTION_LOGGED_OUT = "loggedOut";
}
