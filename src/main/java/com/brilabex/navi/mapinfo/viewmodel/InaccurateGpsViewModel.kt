/*
 * Tracks whether the GPS position is inaccurate and swaps the map vehicle skin between its normal
 * and no-signal variants to match. The position and skin streams are subscribed in onResume and
 * cleared in onPause, so updates flow only while the owner is resumed. The class must be added as
 * a lifecycle observer for this to work. isGpsInaccurate is computed on each read and reports the
 * stored flag only when fine-location permission is granted and GPS is enabled.
 */
package com.brilabex.navi.mapinfo.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.theme.MapSkinManager
import com.brilabex.navi.utils.extensions.isPositionInaccurate
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.rx.position.RxPositionManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * ViewModel class providing information about whether GPS is inaccurate.
 */
class InaccurateGpsViewModel @Inject constructor(
    private val rxPositionManager: RxPositionManager,
    private val locationManager: LocationManager,
    private val permissionsManager: PermissionsManager,
    private val mapSkinManager: MapSkinManager
) : BindableViewModel(), DefaultLifecycleObserver {

    /**
     * Last value from the position stream; it is kept across pauses and reapplied on resume.
     */
    private var isPositionInaccurate: Boolean = false

    /**
     * Cleared rather than disposed in onPause, so the same container accepts subscriptions again
     * on the next resume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Permission and GPS state are read when binding reads this property, not observed; changes to
     * them show only on the next BR.gpsInaccurate notification.
     */
    @get:Bindable
    val isGpsInaccurate: Boolean
        get() = if (permissionsManager.hasPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) &&
            locationManager.isGpsEnabled
        ) {
            isPositionInaccurate
        } else {
            false
        }

    private fun setVehicleSkin(inaccurate: Boolean) {
        // Either variant of car or pedestrian maps to the variant that matches inaccurate; for
        // example, "pedestrian" with inaccurate true becomes "pedestrian_no_signal". Any other
        // skin name is left unchanged.
        when(mapSkinManager.getCurrentVehicleSkin()) {
            "car" -> {
                mapSkinManager.setVehicleSkin(
                    if (inaccurate) "car_no_signal" else "car")
            }
            "pedestrian" -> {
                mapSkinManager.setVehicleSkin(
                    if (inaccurate) "pedestrian_no_signal" else "pedestrian")
            }
            "car_no_signal" -> {
                mapSkinManager.setVehicleSkin(
                    if (inaccurate) "car_no_signal" else "car")
            }
            "pedestrian_no_signal" -> {
                mapSkinManager.setVehicleSkin(
                    if (inaccurate) "pedestrian_no_signal" else "pedestrian")
            }
        }
    }

    private fun setPositionInaccurate(isPositionInaccurate: Boolean) {
        // An unchanged value skips both the skin update and the binding notification.
        if (this.isPositionInaccurate != isPositionInaccurate) {
            this.isPositionInaccurate = isPositionInaccurate
            setVehicleSkin(isPositionInaccurate)
            notifyPropertyChanged(BR.gpsInaccurate)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Reapplies the matching variant whenever the current skin changes, so a newly chosen skin
        // takes its no-signal form while the position is inaccurate.
        disposables += mapSkinManager.observeCurrentVehicleSkin
            .distinctUntilChanged()
            .subscribe {
                setVehicleSkin(isPositionInaccurate)
            }
        disposables += rxPositionManager.isPositionInaccurate()
            .subscribe { isInaccurate -> setPositionInaccurate(isInaccurate) }
        // Applies the stored state right away so the skin and binding are correct before either
        // stream emits; the notification also picks up permission or GPS changes made while
        // paused.
        setVehicleSkin(isPositionInaccurate)
        notifyPropertyChanged(BR.gpsInaccurate)
    }

    override fun onPause(owner: LifecycleOwner) {
        disposables.clear()
    }
}
