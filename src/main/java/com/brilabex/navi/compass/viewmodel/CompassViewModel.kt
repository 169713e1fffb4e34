/*
 * Drives the map compass from camera callbacks. Position updates become a heading with a direction
 * label. Movement mode changes set whether the camera is unlocked. Both notify the visibility
 * binding, whose getter combines them. Listeners exist only between onStart and onStop, and a
 * click turns the map north.
 */
package com.brilabex.navi.compass.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.compass.CompassHeading
import com.brilabex.navi.compass.CompassVisibility
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.position.GeoCoordinates
import javax.inject.Inject

/**
 * ViewModel for the mapView Compass.
 *
 * The heading property corresponds to the heading of the compass DOT.
 */
open class CompassViewModel @Inject constructor(private val cameraManager: CameraManager) : BindableViewModel(),
        Camera.PositionChangedListener, DefaultLifecycleObserver, Camera.ModeChangedListener {

    @get:Bindable
    var heading: CompassHeading = CompassHeading.NONE
        /**
         * Visibility has no backing field and is derived from heading, so it is notified here too,
         * on every set, even when the value is unchanged.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.heading)
            notifyPropertyChanged(BR.visibility)
        }

    @get:Bindable
    open val visibility: CompassVisibility
        get() {
            // Example: unlocked with rotation 0.5 gives DELAYED_FADE_OUT, and unlocked with
            // rotation 30 gives VISIBLE. Locked movement or the NONE heading gives FADE_OUT.
            return if (isUnlocked && heading != CompassHeading.NONE) {
                if (isNorthUp(heading)) CompassVisibility.DELAYED_FADE_OUT else CompassVisibility.VISIBLE
            } else CompassVisibility.FADE_OUT
        }

    /**
     * Starts from the camera's current movement mode. The delegate notifies visibility only when
     * the flag actually changes.
     */
    private var isUnlocked: Boolean by bindable(cameraManager.movementMode == Camera.MovementMode.Free,
            BR.visibility)

    /**
     * Handle on-click event.
     */
    open fun onClick() {
        // Switch rotation mode 2 to mode 0 before turning the map north
        if (cameraManager.rotationMode == Camera.RotationMode.Attitude) {
            cameraManager.setCameraRotationMode(Camera.RotationMode.Free)
        }
        cameraManager.setRotationNorth()
    }

    open override fun onStart(owner: LifecycleOwner) {
        cameraManager.addModeChangedListener(this)
        cameraManager.addPositionChangedListener(this)
    }

    open override fun onStop(owner: LifecycleOwner) {
        cameraManager.removePositionChangedListener(this)
        cameraManager.removeModeChangedListener(this)
    }

    /**
     * Returns true if compass heading is in [-1, 1] interval. Otherwise returns false.
     */
    protected fun isNorthUp(heading: CompassHeading): Boolean {
        return heading.rotation in -1.0f..1.0f
    }

    override fun onMovementModeChanged(newMovementMode: Int) {
        isUnlocked = newMovementMode == Camera.MovementMode.Free
    }

    override fun onPositionChanged(geoCenter: GeoCoordinates, zoom: Float, rotation: Float, tilt: Float) {
        // Every camera move replaces the heading, so the bindings are notified on pans and zooms,
        // not only on rotation.
        heading = CompassHeading(rotation, getOrientationString(rotation))
    }

    override fun onPositionChangeCompleted() {
        // No need to handle
    }

    override fun onRotationModeChanged(newRotationMode: Int) {
        // No need to handle
    }

    /**
     * Branches are tried top to bottom, so the shared bounds 22 and -22 resolve to north. Positive
     * angles map to west-side labels and negative angles to east-side ones. Anything beyond ±157,
     * such as 170, falls through to south.
     */
    private fun getOrientationString(angle: Float) = when (angle) {
        in -22f..22f -> R.string.north_short
        in 22f..67f -> R.string.north_west_short
        in 67f..112f -> R.string.west_short
        in 112f..157f -> R.string.south_west_short
        in -67f..-22f -> R.string.north_east_short
        in -112f..-67f -> R.string.east_short
        in -157f..-112f -> R.string.south_east_short
        else -> R.string.south_short
    }
}
