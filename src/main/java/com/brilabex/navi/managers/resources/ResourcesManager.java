/*
 * Declares an interface over Android resource lookups, locale and language queries, screen size
 * and orientation, RTL detection and dp-to-pixel conversion.
 */
package com.brilabex.navi.managers.resources;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface ResourcesManager {

    @NotNull String getString(@StringRes int resId);

    int getDimensionPixelSize(@DimenRes int resId);

    @NotNull Locale getSystemLocale();

    @NotNull String getCurrentLanguage();

    @NotNull String getSimpleLanguage();

    int getWidthPixels();

    int getHeightPixels();

    int dpToPx(int dp);

    @ColorInt
    int getColor(@ColorRes int resId);

    boolean isLandscape();

    boolean isRtl();

    @NotNull String getAppName();

}
