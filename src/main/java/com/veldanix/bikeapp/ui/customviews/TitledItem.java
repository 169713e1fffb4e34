/*
 * Contract for an item shown with a required title, an optional subtitle, an optional icon
 * resource and an enabled flag.
 */
package com.veldanix.bikeapp.ui.customviews;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TitledItem {

    @NotNull
    String getTitle();

    @Nullable
    String getSubtitle();

    @Nullable
    Integer getIconRes();

    boolean isEnabled();

    /**
     * Static helpers that ignore their item argument and return fixed defaults: null subtitle,
     * null icon and enabled true.
     */
    public static final class TitledItemDefaults {
        @Nullable
        public static String getDefaultSubtitle(@NotNull TitledItem item) {
            return null;
        }

        @Nullable
        public static Integer getDefaultIconRes(@NotNull TitledItem item) {
            return null;
        }

        public static boolean isDefaultEnabled(@NotNull TitledItem item) {
            return true;
        }
    }
}
