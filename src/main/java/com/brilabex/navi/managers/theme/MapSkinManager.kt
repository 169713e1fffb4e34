package com.brilabex.navi.managers.theme

import com.brilabex.navi.utils.rx.SignalingObservable

/**
 * Orientation, vehicle and day/night skins are set and read separately; none of the getters may
 * return null.
 */
interface MapSkinManager {
    fun setOrientationSkin(skin: String)
    fun setVehicleSkin(skin: String)
    fun setDayNightSkin(skin: String)
    fun getCurrentOrientationSkin(): String
    fun getCurrentDayNightSkin(): String
    fun getCurrentVehicleSkin(): String

    /**
     * Observable form of the current vehicle skin, itself never null.
     */
    val observeCurrentVehicleSkin: SignalingObservable<String>
}
