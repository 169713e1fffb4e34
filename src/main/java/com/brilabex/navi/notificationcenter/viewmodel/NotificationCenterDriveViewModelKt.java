/*
 * Holds file-level constants for the drive notification center view model: a highway-exit distance
 * limit of 5000 and the settings keys it watches.
 */
package com.brilabex.navi.notificationcenter.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NotificationCenterDriveViewModelKt {
    private static final int HIGHWAY_EXIT_MAX_DISTANCE = 5000;

    @NotNull
    static final List<SettingsManager.PrefKey> WATCHED_PREFERENCE_KEYS =
            CollectionsKt.listOf(new SettingsManager.PrefKey[]{
                    SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE,
                    SettingsManager.PrefKey.NOTIFICATION_SHARP_CURVES,
                    SettingsManager.PrefKey.NOTIFICATION_RAILWAY_CROSSING,
                    SettingsManager.PrefKey.NOTIFICATION_PLACES_ON_ROUTE,
                    SettingsManager.PrefKey.NOTIFICATION_TRAFFIC
            });
}
