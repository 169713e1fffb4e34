/*
 * Wraps an SDK CameraModel behind CameraManager: most calls forward to the model, and a boolean
 * flag picks either a named animation constant or MapAnimation.NONE. Mode-change callbacks from
 * the model become RxJava streams that start with the current value and drop repeats, and two of
 * these are combined into a movement/rotation pair. Tilt depends on the license: setTilt applies
 * the configured 3D tilt only when isPremium() is true, and a subscription made at construction
 * flattens the camera whenever a license emission is non-premium. Lock states and saved
 * CameraState snapshots set movement and rotation modes first, then tilt, position, zoom or
 * rotation depending on those modes.
 */
package com.brilabex.navi.managers.camera

import android.graphics.PointF
import androidx.core.util.Pair
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManagerImplKt.MAP_BOUNDING_BOX_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.MAP_CENTER_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.POSITION_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.ROTATION_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.TILT_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.ZOOM_ANIMATION
import com.brilabex.navi.managers.camera.CameraManagerImplKt.ZOOM_ANIMATION_SLOW
import com.brilabex.sdk.map.Camera.CameraModel
import com.brilabex.sdk.map.Camera.ModeChangedListener
import com.brilabex.sdk.map.Camera.MovementMode
import com.brilabex.sdk.map.Camera.PositionChangedListener
import com.brilabex.sdk.map.Camera.RotationMode
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapAnimation
import com.brilabex.sdk.map.MapCenter
import com.brilabex.sdk.map.MapCenterSettings
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.utils.Point3F
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.math.floor

class CameraManagerImpl(
    private val cameraModel: CameraModel,
    private val licenseManager: LicenseManager,
    tilt: Float = 60f
) : CameraManager {

    /**
     * Tilts outside 0..90 inclusive fall back to 60, as does NaN because the range check fails:
     * 95f gives 60f, while 90f is kept.
     */
    private val camera3DTilt = if (tilt in 0f..90f) tilt else 60f

    init {
        // Each emission is mapped to a fresh isPremium() call rather than to the emitted value,
        // and only non-premium results get through to reset the tilt.
        licenseManager.observeLicense(false)
            .map { licenseManager.isPremium() }
            .filter { premium -> !premium }
            .subscribe {
                // setTilt reads isPremium() again, so a still non-premium license takes its branch
                // that sets 0 with no animation argument.
                setTilt(0)
            }
    }

    override fun observeMovementMode(): Observable<Int> {
        // A new listener is registered for each subscriber. startWith emits the current mode
        // first, and distinctUntilChanged suppresses a callback that repeats it: a current mode of
        // 2 followed by a callback of 2 yields a single 2.
        return Observable.create<Int> { emitter ->
            val listener = object : ModeChangedListener {
                override fun onMovementModeChanged(@MovementMode movementMode: Int) {
                    // The guard drops callbacks that arrive after disposal but before the
                    // cancellable has removed the listener.
                    if (!emitter.isDisposed) {
                        emitter.onNext(movementMode)
                    }
                }

                // Rotation changes are ignored here; observeRotationMode reports them from its own
                // listener.
                override fun onRotationModeChanged(@RotationMode rotationMode: Int) {

                }
            }
            // Disposing the subscription removes exactly this listener, so listeners do not pile
            // up on the model across subscriptions.
            emitter.setCancellable { cameraModel.removeModeChangedListener(listener) }
            cameraModel.addModeChangedListener(listener)
        }.startWith(cameraModel.movementMode).distinctUntilChanged()
    }

    /**
     * Mirrors observeMovementMode for rotation, with the same per-subscriber listener, initial
     * value and duplicate filtering.
     */
    override fun observeRotationMode(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            val listener = object : ModeChangedListener {
                override fun onMovementModeChanged(@MovementMode movementMode: Int) {

                }

                override fun onRotationModeChanged(@RotationMode rotationMode: Int) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(rotationMode)
                    }
                }
            }
            emitter.setCancellable { cameraModel.removeModeChangedListener(listener) }
            cameraModel.addModeChangedListener(listener)
        }.startWith(cameraModel.rotationMode).distinctUntilChanged()
    }

    /**
     * combineLatest waits until both streams have emitted, which startWith makes happen at once on
     * subscribe. With rotation at 3, a movement change from 2 to 1 emits (1, 3). Each subscriber
     * registers two listeners on the model.
     */
    override fun getMovementAndRotation(): Observable<Pair<Int, Int>> {
        return Observable.combineLatest(
            observeMovementMode(),
            observeRotationMode(),
            BiFunction { movement: Int, rotation: Int ->
                return@BiFunction Pair(movement, rotation)
            }).distinctUntilChanged()
    }

    /**
     * Lock states 0 and 3 request 3D tilt, states 1, 2, 4 and 5 request flat tilt, and state 6
     * sets both modes to 0 and leaves tilt alone. Any other value changes nothing. Modes are
     * always written before the tilt.
     */
    override fun setCameraLockState(lockState: Int) {
        when (lockState) {
            0 -> {
                cameraModel.movementMode = 2
                cameraModel.rotationMode = 3
                // A tilt type of 1 still ends flat for non-premium licenses, because setTilt
                // applies the license check.
                setTilt(1)
            }
            1 -> {
                cameraModel.movementMode = 2
                cameraModel.rotationMode = 1
                setTilt(0)
            }
            2 -> {
                cameraModel.movementMode = 2
                cameraModel.rotationMode = 3
                setTilt(0)
            }
            3 -> {
                cameraModel.movementMode = 1
                cameraModel.rotationMode = 3
                setTilt(1)
            }
            4 -> {
                cameraModel.movementMode = 1
                cameraModel.rotationMode = 2
                setTilt(0)
            }
            5 -> {
                cameraModel.movementMode = 1
                cameraModel.rotationMode = 0
                setTilt(0)
            }
            6 -> {
                cameraModel.movementMode = 0
                cameraModel.rotationMode = 0
            }
        }
    }

    override fun setCameraRotationMode(rotationMode: Int) {
        cameraModel.rotationMode = rotationMode
    }

    override fun setMovementMode(movementMode: Int) {
        cameraModel.movementMode = movementMode
    }

    override fun getMovementMode() = cameraModel.movementMode

    @RotationMode
    override fun getRotationMode() = cameraModel.rotationMode

    override fun addPositionChangedListener(listener: PositionChangedListener) {
        cameraModel.addPositionChangedListener(listener)
    }

    override fun removePositionChangedListener(listener: PositionChangedListener) {
        cameraModel.removePositionChangedListener(listener)
    }

    override fun addModeChangedListener(listener: ModeChangedListener) {
        cameraModel.addModeChangedListener(listener)
    }

    override fun removeModeChangedListener(listener: ModeChangedListener) {
        cameraModel.removeModeChangedListener(listener)
    }

    override fun getPosition(): GeoCoordinates {
        return cameraModel.position
    }

    /**
     * true selects POSITION_ANIMATION and false selects MapAnimation.NONE; the work is done by the
     * MapAnimation overload below.
     */
    override fun setPosition(position: GeoCoordinates, animate: Boolean) {
        val animation = if (animate) POSITION_ANIMATION else MapAnimation.NONE
        setPosition(position, animation)
    }

    override fun setPosition(position: GeoCoordinates, customAnimation: MapAnimation) {
        cameraModel.setPosition(position, customAnimation)
    }

    override fun getZoomLevel() = cameraModel.zoomLevel

    /**
     * Absolute zoom uses ZOOM_ANIMATION_SLOW, whereas zoomIn and zoomOut use ZOOM_ANIMATION.
     */
    override fun setZoomLevel(level: Int, animate: Boolean) {
        if (animate) {
            cameraModel.setZoomLevel(level.toFloat(), ZOOM_ANIMATION_SLOW)
        } else {
            cameraModel.zoomLevel = level.toFloat()
        }
    }

    override fun zoomIn(animate: Boolean) {
        // The step is relative to the current float level, so 12.4 becomes 13.4. No clamping
        // happens here.
        val zoom = cameraModel.zoomLevel + 1
        if (animate) {
            cameraModel.setZoomLevel(zoom, ZOOM_ANIMATION)
        } else {
            cameraModel.zoomLevel = zoom
        }
    }

    override fun zoomOut(animate: Boolean) {
        // The step is one level down from the current value, so 12.4 becomes 11.4, with no lower
        // bound applied here.
        val zoom = cameraModel.zoomLevel - 1
        if (animate) {
            cameraModel.setZoomLevel(zoom, ZOOM_ANIMATION)
        } else {
            cameraModel.zoomLevel = zoom
        }
    }

    override fun getRotation(): Float {
        return cameraModel.rotation
    }

    override fun setRotation(angle: Float, animate: Boolean) {
        cameraModel.setRotation(angle, if (animate) ROTATION_ANIMATION else MapAnimation.NONE)
    }

    override fun setRotationNorth() {
        // Always animates back to an angle of 0.
        setRotation(0f, true)
    }

    override fun getLocalRotation(): Point3F {
        return cameraModel.localRotation
    }

    override fun setLocalRotation(angles: Point3F, animate: Boolean) {
        cameraModel.setLocalRotation(angles, if (animate) ROTATION_ANIMATION else MapAnimation.NONE)
    }

    override fun setLocalRotation(x: Float, y: Float, z: Float, animate: Boolean) {
        cameraModel.setLocalRotation(Point3F(x, y, z), if (animate) ROTATION_ANIMATION else MapAnimation.NONE)
    }

    override fun setLocalRotation(x: Float, y: Float, animate: Boolean) {
        // The z angle is fixed at 0 for this two-axis overload.
        cameraModel.setLocalRotation(Point3F(x, y, 0f), if (animate) ROTATION_ANIMATION else MapAnimation.NONE)
    }

    override fun getTiltValue() = cameraModel.tilt

    override fun setTiltValue(tilt: Float, animate: Boolean) {
        cameraModel.setTilt(tilt, if (animate) TILT_ANIMATION else MapAnimation.NONE)
    }

    override fun getTiltType(tilt: Float): Int {
        // Comparing floors makes any tilt in [0, 1) type 0 (flat): 0.7 floors to 0 and gives 0,
        // while 1.0 gives 1. A negative tilt such as -0.5 floors to -1 and so counts as type 1.
        return if (floor(tilt) == floor(0f)) 0 else 1
    }

    override fun getCurrentTiltType() = getTiltType(cameraModel.tilt)

    /**
     * For premium licenses, 1 animates to camera3DTilt, 0 animates to 0, and any other value is
     * ignored. For non-premium licenses, every value, 1 included, sets tilt 0 through the
     * single-argument call.
     */
    override fun setTilt(tiltType: Int) {
        if (licenseManager.isPremium()) {
            when (tiltType) {
                1 -> cameraModel.setTilt(camera3DTilt, TILT_ANIMATION)
                0 -> cameraModel.setTilt(0f, TILT_ANIMATION)
            }
        } else {
            cameraModel.setTilt(0f)
        }
    }

    override fun getCurrentCameraState(): Single<CameraState> {
        // Single.just takes an argument that has already been evaluated, so the CameraState
        // snapshot reflects the camera when this method is called, not when the Single is
        // subscribed.
        return Single.just(CameraState(cameraModel))
    }

    /**
     * The map center is applied first, then both modes. The remaining fields depend on the
     * restored modes: position only when movementMode is 0, zoom unless it is 2, and rotation only
     * when rotationMode is 0. Tilt is written straight to the model, not through setTilt, so the
     * premium check there does not apply.
     */
    override fun setCameraMapState(cameraState: CameraState, withAnimation: Boolean) {
        val animation = getDefaultMapCenterAnimation(withAnimation)
        setMapCenter(cameraState.mapCenterSettings, animation)

        cameraModel.movementMode = cameraState.movementMode
        cameraModel.rotationMode = cameraState.rotationMode
        if (withAnimation) {
            if (cameraState.movementMode == 0) {
                cameraModel.setPosition(cameraState.position, POSITION_ANIMATION)
            }
            if (cameraState.movementMode != 2) {
                cameraModel.setZoomLevel(cameraState.zoomLevel, ZOOM_ANIMATION)
            }
            if (cameraState.rotationMode == 0) {
                cameraModel.setRotation(cameraState.rotation, ROTATION_ANIMATION)
            }
            // Each field restored with animation uses its own constant, matching the one used by
            // the single-field setters.
            cameraModel.setTilt(cameraState.tilt, TILT_ANIMATION)
        } else {
            if (cameraState.movementMode == 0) {
                // This branch performs the same restoration without animation, using plain setters
                // and the single-argument setPosition.
                cameraModel.setPosition(cameraState.position)
            }
            if (cameraState.movementMode != 2) {
                cameraModel.zoomLevel = cameraState.zoomLevel
            }
            if (cameraState.rotationMode == 0) {
                cameraModel.rotation = cameraState.rotation
            }
            cameraModel.tilt = cameraState.tilt
        }
    }

    override fun setLocalTranslation(offset: Point3F, animate: Boolean) {
        cameraModel.setLocalTranslation(offset, if (animate) POSITION_ANIMATION else MapAnimation.NONE)
    }

    override fun getLocalTranslation(): Point3F {
        return cameraModel.localTranslation
    }

    override fun getMapCenter(): MapCenterSettings {
        return cameraModel.mapCenterSettings
    }

    private fun setMapCenter(mapCenterSettings: MapCenterSettings, animation: MapAnimation) {
        cameraModel.setMapCenterSettings(mapCenterSettings, animation)
    }

    override fun setLockedMapCenter(x: Float, y: Float, animate: Boolean) {
        // Settings are rebuilt with only the locked center replaced; the unlocked center and both
        // stored animations are copied from the current settings.
        val mapCenterSettings = cameraModel.mapCenterSettings
        val mapCenterSettingsLock = MapCenterSettings(
            MapCenter(x, y),
            mapCenterSettings.unlockedCenter,
            mapCenterSettings.lockedAnimation,
            mapCenterSettings.unlockedAnimation
        )
        val animation = getDefaultMapCenterAnimation(animate)
        setMapCenter(mapCenterSettingsLock, animation)
    }

    override fun setUnlockedMapCenter(x: Float, y: Float, animate: Boolean) {
        val animation = getDefaultMapCenterAnimation(animate)
        setUnlockedMapCenter(x, y, animation)
    }

    override fun setUnlockedMapCenter(x: Float, y: Float, customAnimation: MapAnimation) {
        // This mirrors setLockedMapCenter: only the unlocked center is replaced, and the caller's
        // animation is used for the change itself.
        val mapCenterSettings = cameraModel.mapCenterSettings
        val mapCenterSettingsUnlock = MapCenterSettings(
            mapCenterSettings.lockedCenter,
            MapCenter(x, y),
            mapCenterSettings.lockedAnimation,
            mapCenterSettings.unlockedAnimation
        )

        setMapCenter(mapCenterSettingsUnlock, customAnimation)
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox) {
        setMapRectangle(boundingBox, MapAnimation.NONE)
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox, animation: MapAnimation) {
        // Fits the box with zero padding on all four sides.
        cameraModel.setMapRectangle(boundingBox, 0, 0, 0, 0, animation)
    }

    /**
     * Set map rectangle with space from borders.
     */
    override fun setMapRectangle(
        boundingBox: GeoBoundingBox,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int,
        animate: Boolean
    ) {
        // The padded variant animates with MAP_BOUNDING_BOX_ANIMATION, not the center or position
        // animations.
        val animation = if (animate) MAP_BOUNDING_BOX_ANIMATION else MapAnimation.NONE
        setMapRectangle(boundingBox, animation, paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun setMapRectangle(
        boundingBox: GeoBoundingBox,
        animation: MapAnimation,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int
    ) {
        // The model takes the animation as its last argument, although this overload receives it
        // second.
        cameraModel.setMapRectangle(boundingBox, paddingLeft, paddingTop, paddingRight, paddingBottom, animation)
    }

    override fun zoomBy(factor: Float, animate: Boolean) {
        // The PointF argument is always (-1, -1); only the factor and the animation vary between
        // calls.
        cameraModel.zoomBy(factor, PointF(-1f, -1f), if (animate) ZOOM_ANIMATION else MapAnimation.NONE)
    }

    /**
     * Default map center animation based on "animate" value.
     */
    private fun getDefaultMapCenterAnimation(animate: Boolean): MapAnimation {
        return if (animate) MAP_CENTER_ANIMATION else MapAnimation.NONE
    }
}
