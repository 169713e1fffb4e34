package com.brilabex.navi.lockaction.viewmodel

import android.view.View
import androidx.annotation.IntDef
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.managers.transport.TransportModeManager.Mode
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.sdk.map.Camera
import io.reactivex.disposables.Disposable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * View model for controlling camera lock state.
 * A click moves UNLOCKED -> LOCKED -> LOCKED_AUTOROTATE -> LOCKED,
 * camera movement and rotation updates set the state directly.
 */
abstract class LockActionBaseViewModel(
    protected val cameraManager: CameraManager,
    protected val currentPositionModel: CurrentPositionModel,
    protected val transportModeManager: TransportModeManager
) : BindableViewModel(), DefaultLifecycleObserver {

    @get:Bindable
    @LockState
    var state: Int = LockState.UNKNOWN
        /**
         * isLocked is read before and after the write, so BR.locked fires only when the locked
         * flag flips. For example, LOCKED -> LOCKED_AUTOROTATE notifies BR.state alone, while
         * UNLOCKED -> LOCKED notifies both.
         */
        internal set(value) {
            val previousIsLocked = isLocked
            field = value
            notifyPropertyChanged(BR.state)
            if (previousIsLocked != isLocked) {
                notifyPropertyChanged(BR.locked)
            }
        }

    @get:Bindable
    var transportMode: Mode = Mode.PEDESTRIAN
        set(mode) {
            field = mode
            notifyPropertyChanged(BR.transportMode)
        }

    /**
     * Returns whether current camera state is LOCKED or LOCKED_AUTOROTATE
     */
    @get:Bindable
    val isLocked: Boolean
        get() = state == LockState.LOCKED || state == LockState.LOCKED_AUTOROTATE

    /**
     * Subscribed at construction and disposed only in onCleared, so every emitted mode re-applies
     * the locked camera state, even while paused.
     */
    private val transportChangeDisposable: Disposable =
        transportModeManager.observeTransportMode.subscribe { mode ->
            transportMode = mode
            setLockedMode()
        }

    private var cameraChangeDisposable: Disposable? = null

    /**
     * Zoom level used when the camera gets locked.
     */
    protected abstract val lockedZoom: Int

    /**
     * Zoom level used when the camera gets locked with auto-rotation.
     */
    protected abstract val lockedAutoRotateZoom: Int

    /**
     * Used to decide if current lock state can be changed (or if it has to be deferred). Gives a chance
     * for gps connection dialog check, etc.
     */
    protected abstract fun canSetNextLockState(view: View): Boolean

    /**
     * Used to determine center of map (horizontally). Defaults to 0.5f = real map center,
     * but might return a different position in landscape.
     */
    protected open val horizontalMapCenter: Float
        get() = 0.5f

    /**
     * Reads the mode from the observable's value, not from the transportMode property.
     */
    private fun setLockedMode() {
        // Pedestrian mode uses its own camera lock state
        val state = if (transportModeManager.observeTransportMode.value == Mode.PEDESTRIAN) CameraManager.CameraLockState.PEDESTRIAN_ROTATE_INDICATOR else CameraManager.CameraLockState.CAR_WITH_AUTO_ZOOM
        cameraManager.setCameraLockState(state)
    }

    private fun setAutoRotateMode() {
        cameraManager.setCameraLockState(CameraManager.CameraLockState.PEDESTRIAN_ROTATE_MAP)
    }

    /**
     * Without a valid last known position the lock state still changes but the zoom is left as is.
     */
    private fun setZoom(zoomLevel: Int) {
        if (currentPositionModel.lastKnownPosition.isValid) {
            cameraManager.setZoomLevel(zoomLevel, true)
        }
    }

    /**
     * Subscribed on every resume and disposed on pause, so state follows the camera only while
     * resumed.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // first is the movement mode, second the rotation mode
        cameraChangeDisposable = cameraManager.movementAndRotation
            .subscribe { (movementMode, rotationMode) ->
                state = when {
                    // Rotation mode 2 counts as auto-rotate only when movement is also nonzero.
                    movementMode != Camera.MovementMode.Free && rotationMode == Camera.RotationMode.Attitude -> {
                        LockState.LOCKED_AUTOROTATE
                    }
                    movementMode != Camera.MovementMode.Free -> {
                        LockState.LOCKED
                    }
                    else -> {
                        LockState.UNLOCKED
                    }
                }
            }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cameraChangeDisposable?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        transportChangeDisposable.dispose()
    }

    fun onClick(view: View) {
        if (!canSetNextLockState(view)) {
            return
        }

        // Clicks never assign state directly; the new state arrives through the
        // movementAndRotation subscription. UNKNOWN matches no branch, so a click in that state
        // does nothing.
        when (state) {
            LockState.UNLOCKED -> {
                setLockedMode()
                setZoom(lockedZoom)
            }
            LockState.LOCKED -> {
                setAutoRotateMode()
                setZoom(lockedAutoRotateZoom)
            }
            LockState.LOCKED_AUTOROTATE -> {
                setLockedMode()
                setZoom(lockedZoom)

                // Rotate to north
                cameraManager.setRotationNorth()
            }
        }
    }

    @IntDef(LockState.UNKNOWN, LockState.UNLOCKED, LockState.LOCKED, LockState.LOCKED_AUTOROTATE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LockState {
        companion object {
            const val UNKNOWN = -1
            const val UNLOCKED = 0
            const val LOCKED = 1
            const val LOCKED_AUTOROTATE = 2
        }
    }
}
