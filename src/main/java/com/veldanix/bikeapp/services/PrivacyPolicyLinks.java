/*
 * Four public string constants, one per product area, for privacy policy links.
 */
package com.veldanix.bikeapp.services;

import org.jetbrains.annotations.NotNull;

public final class PrivacyPolicyLinks {
    /**
     * Each value repeats its own constant's name exactly, so none of these strings holds an
     * address.
     */
    @NotNull
    public static final String RSA_PRIVACY_POLICY_LINK = "RSA_PRIVACY_POLICY_LINK";
    @NotNull
    public static final String RC_PRIVACY_POLICY_LINK = "RC_PRIVACY_POLICY_LINK";
    @NotNull
    public static final String NAV_PRIVACY_POLICY_LINK = "NAV_PRIVACY_POLICY_LINK";
    @NotNull
    public static final String BASIC_PRIVACY_POLICY_LINK = "BASIC_PRIVACY_POLICY_LINK";
}
