package com.zenribex.litpromx.modules.sharedanalytics.model;

import android.text.SpannableString;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one summary block's text. Value and subtitle are SpannableString so they can carry
 * styling; the title is a plain String. Getters never return null, and setters must not receive
 * null.
 */
public abstract class AbstractSummaryBlockParameters {
    @NotNull
    public abstract SpannableString getContentSubtitle();

    @NotNull
    public abstract SpannableString getValue();

    @NotNull
    public abstract String getContentTitle();

    public abstract void setContentSubtitle(@NotNull SpannableString contentSubtitle);

    public abstract void setValue(@NotNull SpannableString value);

    public abstract void setContentTitle(@NotNull String contentTitle);
}
