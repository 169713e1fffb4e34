package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.view.View
import android.view.ViewGroup
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.viewmodels.HeatmapOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.SecondaryMetricsOption
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import timber.log.Timber

abstract class LapDetailFragment :
    BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener, LPKoinComponent,
    RiderListener,
    LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction
{
    private var openedCompareLap: LapCompareView? = null
    private var zoomContainerCenter: ZoomViewResult? = null
    private var zoomScaleFactor = 0f


    // isZoomed acts as three states. Null runs both the primary and the compare updates. True runs
    // only the primary update, and false runs only the compare update.
    private fun onSliderChanged(isZoomed: Boolean?, progress: Int) {
        val cL = binding
        val zoomViewResult = getZoomViewCenter(progress)
        zoomContainerCenter = zoomViewResult

        // The !! throws if getZoomViewCenter returns null for this progress. The value is stored
        // first so both speed panels below are positioned against the same, latest center.
        val zoomedCenterCoord = zoomViewResult!!.coord
        // This route point comes from the primary rider's current index, not from progress. Both
        // speed panels are anchored to it.
        val routePointAtIndex = viewModel.getRoutePointAtIndex(cL.lapRiderLayers.primaryRider.currentIndex)

        // Containers follow the zoom center only while the view model reports zoom, and never on a
        // compare-only (false) update.
        if (isZoomed != false && viewModel.isZoomed()) {
            cL.viewContainer.x = zoomedCenterCoord.x
            cL.viewContainer.y = zoomedCenterCoord.y
            binding.lapRiderLayers.x = zoomedCenterCoord.x
            binding.lapRiderLayers.y = zoomedCenterCoord.y
            binding.draggableSpeedViewContainer.x = zoomedCenterCoord.x
            binding.draggableSpeedViewContainer.y = zoomedCenterCoord.y

            openedCompareLap?.updatePosition(zoomedCenterCoord)
        }

        if (isZoomed != false) {
            val primaryLapDataPoint = viewModel.getLapDataAtIndex(progress)
            viewModel.focusedPrimaryIndex = progress
            viewModel.lastPrimaryDataPoint = primaryLapDataPoint
            primarySpeedPanel.position(routePointAtIndex, zoomScaleFactor, zoomContainerCenter)
            primarySpeedPanel.updateData(primaryLapDataPoint)
        }

        if (lapDetailOptionsViewModel.isShowingComputedMetric) {
            // Passes the last compare index. With no compare data this is -1.
            handleLapUIForComputedMetrics(progress, viewModel.compareLapDataSize - 1, isZoomed)
        }

        if (hasCompareLap && isZoomed != true) {
            val compareRiderStartPoint = cL.lapRiderLayers.compareRider.currentRiderCoord()

            compareSpeedPanel.position(
                routePointAtIndex,
                compareRiderStartPoint,
                zoomScaleFactor,
                zoomContainerCenter
            )
            // When no compare data point exists at this index, lastCompareDataPoint and the
            // compare panel keep their previous values.
            viewModel.getCompareLapDataAtIndex(progress)?.also {
                viewModel.lastCompareDataPoint = it
                compareSpeedPanel.updateData(it)
            }

            // Diff calc
            if (showPrimaryExtension) {
                // The speed difference is shown only once a sync point index has been set.
                viewModel.positionSyncPointIndex?.let {
                    showSpeedDiffText(absoluteRiderIndex, it)
                }
            }
            if (showDistanceExtension) {
                showDistanceDiffText()
            }
        }

        updateDashboardIndex()
    }

    // Nothing advances unless animating. Each tick moves the primary rider one step and keeps the
    // compare rider and distance track in step with it.
    internal fun onTimerUpdate() {
        if (isAnimating()) {
            incrementAbsoluteRiderIndex()
            binding.lapRiderLayers.primaryRider.incrementRider()
            if (hasCompareLap) {
                updateCompareRiderIndex(false)
            }
            updateDistanceTrack()

            // Redraw last, after every index has moved, so layers render one consistent frame.
            invalidateLapRiderLayers("onTimerUpdate()")
        }
    }

    private fun openNewCompareLapSet(metadataFile: String?, goldLapSelected: String?, force: Boolean = false) {
        // With no previous request, every request counts as new. An unset persisted range reads as
        // "alltime", so it matches a previous request made with "alltime".
        fun isNewCompareLapRequest(metadataFile: String?, goldLapSelected: String?): Boolean = viewModel.lastCompareLapRequest?.let { previousDateRange ->
            //If the new request is exactly the same, we do not need to get laps
            val newDateRange = LPKeyValueData.getPersistedString(
                LPSessionManager.appContext,
                LPKeys.GOLD_LAP_DATE_RANGE_KEY
            ) ?: "alltime"
            val isSameDateRange = metadataFile == previousDateRange.metadataFile &&
                    goldLapSelected == previousDateRange.goldLapSelected &&
                    newDateRange == previousDateRange.dateRange
            !isSameDateRange // we want this expression to return the opposite of the true eval
        } ?: true

        // force reloads even when the request matches the last one.
        if (force || isNewCompareLapRequest(metadataFile, goldLapSelected)) {
            // Any partly opened hot lap is closed and zoom is cleared before the open compare lap
            // is reset to -1 indices.
            closePartiallyOpenedHotlap()
            if (viewModel.isZoomed()) {
                Timber.d("NZN_COMPARE_LAP: updateForOptions() clearing zoom")
                toggleZoomWithCallback()
            }
            LapCompareView.clearOpenLap(viewModel.isKTM)
            viewModel.compareLapOpened(-1, -1, -1)

            // A null metadataFile leaves the last requested session metadata unchanged.
            if (metadataFile != null) {
                lapDetailOptionsViewModel.setLastSessionMetadataRequested(metadataFile)
            }
            // clear the current compare laps before requesting new ones
            viewModel.compareLapsLD = listOf()
            viewModel.getCompareLaps(metadataFile, goldLapSelected)
        }
    }


    // Both modes are stored under separate keys as their enum constant names.
    private fun persistSelectedDataModes(dragOne: DraggableDataMode, dragTwo: DraggableDataMode) {
        LPKeyValueData.putLPValue(
            LPSessionManager.appContext,
            LPKeys.DATA_VIEW_MODE_1,
            dragOne.name
        )
        LPKeyValueData.putLPValue(
            LPSessionManager.appContext,
            LPKeys.DATA_VIEW_MODE_2,
            dragTwo.name
        )
    }

    private fun positionDraggables() {
        val cL = binding
        Timber.d("NZN_DASHBOARD: positionDraggables()")
        val dashboardHeight = resources.getDimensionPixelSize(R.dimen.stat_dashboard_height)
        val dashboardMargin = resources.getDimensionPixelSize(R.dimen.dashboard_margin)

        cL.statDashboard.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.apply {
                // The dashboard spans the container minus a margin on each side. For example, a
                // 1080 px container with a 16 px margin gives 1048 px.
                width = viewModel.compareLapContainerWidth - ((dashboardMargin) * 2)
                height = dashboardHeight
            }
            setLayoutParams(layoutParams)
        }

        // Places the dashboard so its bottom edge meets the toolbar's top. For example, a toolbar
        // at y 1800 with a 200 px dashboard puts it at y 1600.
        val stickyToolbarY = cL.toolbarContainer.y - dashboardHeight
        cL.statDashboard.updatePosition(dashboardMargin, stickyToolbarY)
    }

    private fun postLapDetailOptionsConfigEvents() {
        val optionsVM = lapDetailOptionsViewModel
        // No events are posted while lpInterface is null.
        lpInterface?.also { lpInterface ->
            when (optionsVM.speedMultipliers[optionsVM.speedMultiplierOption]) {
                1.0f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_1X)
                .5f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_2X)
                .25f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_4X)
                .125f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_8X)
                2.0f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_HALF)
            }
            // Heatmap options not listed here post nothing.
            when (optionsVM.heatmapOption) {
                HeatmapOption.None -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_NONE)
                HeatmapOption.Speed -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_SPEED)
                HeatmapOption.Accel -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_ACCEL)
                HeatmapOption.Decel -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_DECEL)
                HeatmapOption.Gear -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_GEARP)
                else -> {}
            }
            // Secondary metric options not listed here post nothing.
            when (optionsVM.secondaryMetricOption) {
                SecondaryMetricsOption.None -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_NONE)
                SecondaryMetricsOption.Accel -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_ACCEL)
                SecondaryMetricsOption.Decel -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_DECEL)
                SecondaryMetricsOption.Coast -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_COAST)
                else -> {}
            }
            // Each data mode posts at most once, even when both draggables show it. Two different
            // modes post two events.
            if (optionsVM.dataViewMode1 == DraggableDataMode.HeartRate || optionsVM.dataViewMode2 == DraggableDataMode.HeartRate) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_HEART_RATE)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.Speed || optionsVM.dataViewMode2 == DraggableDataMode.Speed) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_SPEED)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.Acceleration || optionsVM.dataViewMode2 == DraggableDataMode.Acceleration) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_ACCELERATION)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.Deceleration || optionsVM.dataViewMode2 == DraggableDataMode.Deceleration) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_DECELERATION)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.AvgSpeed || optionsVM.dataViewMode2 == DraggableDataMode.AvgSpeed) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_AVG_SPEED)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.GForce || optionsVM.dataViewMode2 == DraggableDataMode.GForce) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_G_FORCE)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.JumpHeight || optionsVM.dataViewMode2 == DraggableDataMode.JumpHeight) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_JUMP_HEIGHT)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.JumpDistance || optionsVM.dataViewMode2 == DraggableDataMode.JumpDistance) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_JUMP_DISTANCE)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.Intensity || optionsVM.dataViewMode2 == DraggableDataMode.Intensity) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_INTENSITY)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.GearPos || optionsVM.dataViewMode2 == DraggableDataMode.GearPos) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_GEAR_POS)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.RPM || optionsVM.dataViewMode2 == DraggableDataMode.RPM) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_ENGINE_RPM)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.ThrottlePos || optionsVM.dataViewMode2 == DraggableDataMode.ThrottlePos) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_THROTTLE_POS)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.WaterTemp || optionsVM.dataViewMode2 == DraggableDataMode.WaterTemp) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_WATER_TEMP)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.TractionControl || optionsVM.dataViewMode2 == DraggableDataMode.TractionControl) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_TRACTION_CONTROL)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.MapSwitchMode || optionsVM.dataViewMode2 == DraggableDataMode.MapSwitchMode) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_MAP_SWITCH_MODE)
            }
            if (optionsVM.dataViewMode1 == DraggableDataMode.QuickShift || optionsVM.dataViewMode2 == DraggableDataMode.QuickShift) {
                lpInterface.postEventNotification(EventNotification.DATA_VIEW_QUICK_SHIFT)
            }
        }
    }

    companion object

}
