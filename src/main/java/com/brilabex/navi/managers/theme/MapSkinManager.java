package com.brilabex.navi.managers.theme;

import com.brilabex.navi.utils.rx.SignalingObservable;

import org.jetbrains.annotations.NotNull;

/**
 * Orientation, vehicle and day/night skins are set and read separately; none of the getters may
 * return null.
 */
public interface MapSkinManager {

    void setOrientationSkin(@NotNull String skin);

    void setVehicleSkin(@NotNull String skin);

    void setDayNightSkin(@NotNull String skin);

    @NotNull
    String getCurrentOrientationSkin();

    @NotNull
    String getCurrentDayNightSkin();

    @NotNull
    String getCurrentVehicleSkin();

    /**
     * Observable form of the current vehicle skin, itself never null.
     */
    @NotNull
    SignalingObservable<String> getObserveCurrentVehicleSkin();
}
