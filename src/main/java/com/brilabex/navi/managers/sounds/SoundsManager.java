package com.brilabex.navi.managers.sounds;

import com.brilabex.sdk.audio.AudioManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * Controls whether voice guidance and audio alerts are played during navigation.
 */
public interface SoundsManager {

    /**
     * Source retention only lets tools check that arguments are one of these constants. At run
     * time these are plain ints, and nothing rejects other values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @interface SoundsState {
        int ENABLED = 0;
        int ALERTS_ONLY = 1;
        int DISABLED = 2;
    }

    /**
     * Get current Sounds state
     * @return current {@link SoundsState}
     */
    @SoundsState
    int getSoundState();

    /**
     * Override current sound state with one provided with parameter until default state is restored
     * @param soundsState new {@link SoundsState}
     * @param audioRouteType audio route for which this state is applied
     */
    void overrideSoundState(@SoundsState int soundsState, @AudioManager.AudioRoute int audioRouteType);

    /**
     * Override current sound state to provided one
     * @param soundsState new {@link SoundsState}
     */
    void setSoundState(@SoundsState int soundsState);

    /**
     * Restore sounds state to default one
     */
    void restoreDefaultSoundState();

    /**
     * Add new {@link SoundsManagerStateChangedListener} observer
     * @param listener {@link SoundsManagerStateChangedListener}
     */
    void addSoundsStateChangedListener(@NotNull SoundsManagerStateChangedListener listener);

    /**
     * Remove {@link SoundsManagerStateChangedListener} observer
     * @param listener {@link SoundsManagerStateChangedListener}
     */
    void removeSoundsStateChangedListener(@NotNull SoundsManagerStateChangedListener listener);

    interface SoundsManagerStateChangedListener {
        /**
         * Receives one of the SoundsState constants.
         */
        void onSoundStateChanged(@SoundsState int soundState);
    }
}
