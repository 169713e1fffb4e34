/*
 * Keeps the map's skin as a list of layered skin names in MapDataModel and edits one slot at a
 * time. Setters copy the current list, replace one slot and write the whole list back. Only
 * vehicle changes are also pushed to subscribers of observeCurrentVehicleSkin.
 */
package com.brilabex.navi.managers.theme

import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.utils.rx.SignalingObservable
import javax.inject.Inject

class MapSkinManagerImpl @Inject constructor(private val mapDataModel: MapDataModel) : MapSkinManager {

    /**
     * Works on a copy so the list returned by getSkin is not mutated in place. The list must
     * already have an entry at layer.position, or the assignment throws IndexOutOfBoundsException.
     */
    private fun setSkinAtLayer(layer: SkinLayer, skin: String) {
        with(ArrayList(mapDataModel.getSkin())) {
            this[layer.position] = skin
            mapDataModel.setSkin(this)
        }
    }

    private val observeCurrentVehicleSkinSignal: SignalingObservable<String> = SignalingObservable()
    override val observeCurrentVehicleSkin: SignalingObservable<String>
        get() = observeCurrentVehicleSkinSignal


    override fun setVehicleSkin(vehicleSkin: String) {
        setSkinAtLayer(SkinLayer.Vehicle, vehicleSkin)

        // Emitted after the model is updated, so a subscriber calling getCurrentVehicleSkin sees
        // the new value.
        observeCurrentVehicleSkinSignal.onNext(vehicleSkin)
    }

    override fun getCurrentDayNightSkin(): String = mapDataModel.getSkin()[SkinLayer.DayNight.position]

    override fun getCurrentOrientationSkin(): String = mapDataModel.getSkin()[SkinLayer.Orientation.position]

    override fun getCurrentVehicleSkin(): String = mapDataModel.getSkin()[SkinLayer.Vehicle.position]

    override fun setDayNightSkin(dayNightSkin: String) {
        setSkinAtLayer(SkinLayer.DayNight, dayNightSkin)
    }

    override fun setOrientationSkin(orientationSkin: String) {
        setSkinAtLayer(SkinLayer.Orientation, orientationSkin)
    }

    /**
     * Positions index the skin list; for example, DayNight at 2 replaces the third entry.
     */
    sealed class SkinLayer(val position: Int) {
        object Vehicle : SkinLayer(0)
        object Orientation : SkinLayer(1)
        object DayNight : SkinLayer(2)
        object Base : SkinLayer(3)
    }
}
