/*
 * Holds a fixed list of four preference keys: sound state, distance format, railway-crossing
 * notification and sharp-curve notification.
 */
package com.brilabex.navi.managers.sounds;

import com.brilabex.navi.managers.settings.SettingsManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SoundsManagerImplKt {

    /**
     * Package-private, so only code in the sounds package reads it. The entries keep their
     * declaration order.
     */
    @NotNull
    static final List<SettingsManager.PrefKey> WATCHED_PREFERENCES = CollectionsKt.listOf(
            SettingsManager.PrefKey.SOUNDS_STATE,
            SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE,
            SettingsManager.PrefKey.NOTIFICATION_RAILWAY_CROSSING,
            SettingsManager.PrefKey.NOTIFICATION_SHARP_CURVES
    );
}
