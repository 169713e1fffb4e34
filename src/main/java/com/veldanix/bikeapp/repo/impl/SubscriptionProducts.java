/*
 * Holds the product identifier strings for the navigation and riding-coach subscription tiers as
 * public constants. Callers can compare against these names instead of repeating the literals.
 */
package com.veldanix.bikeapp.repo.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SubscriptionProducts {
    @NotNull
    public static final String navBasic = "nav_basic";
    @NotNull
    public static final String navPremiumMonthly = "nav_premium_monthly";
    @NotNull
    public static final String navPremiumAnnually = "nav_premium_annually";
    @NotNull
    public static final String ridingCoachMonthly = "riding_coach_monthly";
    @NotNull
    public static final String ridingCoachAnnually = "riding_coach_annually";
    public static final int $stable = 0;
    @NotNull
    public static final SubscriptionProducts INSTANCE = new SubscriptionProducts();

    /**
     * The private constructor means no code outside this class can create another object, so
     * INSTANCE is the only one.
     */
    private SubscriptionProducts() {}
}
