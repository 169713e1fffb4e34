package com.brilabex.navi.notificationcenter.items;

import androidx.annotation.DrawableRes;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.ColorInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An item shown in the Notification Center, carrying data of type T and a distance format, both
 * replaceable through setters.
 */
public interface NotificationCenterItem<T> {
    /**
     * Zero marks an absent value, such as no waypoint index.
     */
    int UNDEFINED = 0;

    @DrawableRes
    int getIcon();

    @NotNull
    SettingsManager.DistanceFormatType getDistanceFormatType();

    void setDistanceFormatType(@NotNull SettingsManager.DistanceFormatType updatedDistanceFormatType);

    int getTitleValue();

    int getItemUnitType();

    int getTextType();

    int getWaypointIndex();

    int getItemType();

    @Nullable
    ColorInfo getTintColor();

    @NotNull
    ColorInfo getItemBackground();

    @NotNull
    ColorInfo getTextColor();

    T getItemData();

    void setItemData(T updatedData);

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Duplicates UNDEFINED; keep both equal.
     */
    final class Companion {
        public static final int UNDEFINED = 0;
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    /*Java Interface Default Methods*/
    final class DefaultImpls {
        /**
         * @return Item's waypoint index, UNDEFINED by default
         */
        public static <T> int getWaypointIndex(@NotNull NotificationCenterItem<T> notificationCenterItem) {
            // Items with no waypoint report UNDEFINED, which is 0.
            return UNDEFINED;
        }
    }
}
