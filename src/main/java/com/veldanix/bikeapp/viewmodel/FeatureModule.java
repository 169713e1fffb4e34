/*
 * Maps each feature constant to the fixed string key returned by getFeatureKey, e.g. NAVIGATION
 * gives "gg.feature.navigation".
 */
package com.veldanix.bikeapp.viewmodel;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum FeatureModule {
    MARKETING,
    BASIC,
    RSA,
    NAVIGATION,
    LITPRO,
    RC;

    @NotNull
    public final String getFeatureKey() {
        String key;
        switch (this) {
            case MARKETING -> key = "marketing";
            case BASIC -> key = "terms.gg_mobile_mygg.basic";
            case RSA -> key = "gg.feature.roadassistance";
            case NAVIGATION -> key = "gg.feature.navigation";
            case LITPRO -> key = "gg.feature.litpro";
            case RC -> key = "gg.feature.ridingcoach";
            // Reached only by a constant with no case above; every current constant has one.
            default -> throw new NoWhenBranchMatchedException();
        }

        return key;
    }
}
