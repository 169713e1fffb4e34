/*
 * Holds a single private constant naming a condensed sans-serif font family.
 */
package com.brilabex.navi.speed;

import org.jetbrains.annotations.NotNull;

public final class SpeedLimitSettingProviderKt {
    @NotNull
    private static final String TEXT_FONT_FAMILY = "sans-serif-condensed";
}
