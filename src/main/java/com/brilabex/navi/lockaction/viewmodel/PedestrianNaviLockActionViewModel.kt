/*
 * Lock button model for pedestrian navigation with a route: it starts locked with map
 * auto-rotation, lets every click advance the lock state without permission or GPS checks, applies
 * route-specific zoom levels, and shifts the horizontal map center in landscape.
 */
package com.brilabex.navi.lockaction.viewmodel

import android.view.View
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.extensions.landscapeNaviMapCenterX
import javax.inject.Inject

class PedestrianNaviLockActionViewModel @Inject constructor(
        cameraManager: CameraManager,
        currentPositionModel: CurrentPositionModel,
        private val resourcesManager: ResourcesManager,
        transportModeManager: TransportModeManager
) : LockActionBaseViewModel(cameraManager, currentPositionModel, transportModeManager) {

    /**
     * With this start, the first click follows the base cycle back to LOCKED and turns the map
     * north.
     */
    init {
        // Start locked with auto-rotation
        state = LockState.LOCKED_AUTOROTATE
    }

    public override fun canSetNextLockState(view: View): Boolean {
        return true
    }

    override val lockedZoom: Int = CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE
    override val lockedAutoRotateZoom: Int = CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE
    override val horizontalMapCenter: Float
        get() = when {
            // Landscape uses the extension's center, otherwise the base 0.5f.
            resourcesManager.isLandscape -> resourcesManager.landscapeNaviMapCenterX
            else -> super.horizontalMapCenter
        }
}
