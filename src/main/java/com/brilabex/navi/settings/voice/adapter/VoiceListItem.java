/*
 * Declares the contract for voice list entries, each of which reports one of two item types.
 */
package com.brilabex.navi.settings.voice.adapter;

import org.jetbrains.annotations.NotNull;

public interface VoiceListItem {
    int VOICE_ITEM_TYPE = 0;
    int GROUP_ITEM_TYPE = 1;

    int getListItemType();

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Repeats both type constants with the same values, reachable through COMPANION; if a type is
     * added, both sets must stay in step.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final int VOICE_ITEM_TYPE = 0;
        public static final int GROUP_ITEM_TYPE = 1;

        private Companion() {
        }
    }
}
