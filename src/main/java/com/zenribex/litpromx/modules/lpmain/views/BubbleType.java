/*
 * Names three bubble kinds, each bound at construction to a color resource id that
 * getFillColorResId returns. getEntries serves one list built from values() at class load, in
 * declaration order.
 */
package com.zenribex.litpromx.modules.lpmain.views;

import com.zenribex.litpromx.modules.lpmain.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BubbleType {
    MaxSpeed(R.color.bubble_max_speed),
    MaxJump(R.color.bubble_max_jump),
    MaxGs(R.color.bubble_max_gs);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BubbleType> getEntries() {
        return $ENTRIES;
    }
    /**
     * Color resource id from the module's R.color, assigned once per constant by the constructor
     * and never reassigned.
     */
    private final int fillColorResId;

    BubbleType(int fillColorResId) {
        this.fillColorResId = fillColorResId;
    }


    public final int getFillColorResId() {
        return this.fillColorResId;
    }
    
}
