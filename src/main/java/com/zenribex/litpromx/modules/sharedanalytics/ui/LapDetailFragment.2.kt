package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.util.safeNavigateWithBundle
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import kotlin.math.absoluteValue

abstract class LapDetailFragment :
    BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener,
    LPKoinComponent,
    RiderListener,
    LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction {

    //region Members
    private lateinit var toolbarTitle: String
    private lateinit var toolbarSubtitle: String

    private var zoomScaleFactor: Float = 0f
    private var zoomContainerCenter: ZoomViewResult? = null

    private var refreshAthletePicker: Boolean = false
    private var athleteRequestManager: RequestManager? = null

    //endregion
    @SuppressLint("ClickableViewAccessibility")
    private fun configureDraggables() {
        val biding = binding
        val deviceUdid = viewModel.detailSessionDeviceUDID
        val primaryDraggable = this.primarySpeedPanel.apply {
            // athleteRequestManager must already be set, or this throws. lapNum is zero-based, so
            // lap 0 is shown as lap 1.
            configure(
                athleteRequestManager!!,
                getString(
                    R.string.lap_spec,
                    viewModel.selectedLap.lapNum + 1
                ),
                deviceUdid,
                viewModel
            )
            setOnTouchListener(this@LapDetailFragment)
            // Kept hidden until drawTrackConfigOverlay positions it on the first route point.
            showOrHide("configureDraggables()", false)
        }
        biding.lapRiderLayers.primaryRider.speedPanel = primaryDraggable
        this.compareSpeedPanel.apply {
            configure(athleteRequestManager!!, "", deviceUdid, viewModel)
            setOnTouchListener(this@LapDetailFragment)
            // The compare panel is shown only when there is a compare lap.
            showOrHide("configureDraggables() respecting hasCompareLap", hasCompareLap)
        }
        biding.statDashboard.apply {
            setOnTouchListener(this@LapDetailFragment)
            setViewModels(viewModel, lapDetailOptionsViewModel)
        }
    }

    private fun configureListeners() {
        val lapDetailToolbar = this.toolbar
        lapDetailToolbar.zoomIcon.setOnClickListener {
            lpInterface?.postEventNotification(EventNotification.ZOOM_USED)
            toggleZoomWithCallback {
                setZoomIcon(viewModel.isZoomed)
            }
        }

        toolbar.settingsIcon.setOnClickListener {
            val args = bundleOf()
            args.putString("sessionMetadata", viewModel.sessionMetadata)
            // Throws if this is tapped before lapAnalysisLD holds a value.
            args.putString("trackName", viewModel.lapAnalysisLD.value!!.trackConfiguration.trackName)
            args.putBoolean("refreshAthletePicker", refreshAthletePicker)
            args.putString("toolbarTitle", toolbarTitle)
            args.putString("toolbarSubtitle", toolbarSubtitle)
            // Cleared after being passed, so only the next trip to the options screen is asked to
            // refresh the athlete picker.
            refreshAthletePicker = false
            findNavController().safeNavigateWithBundle(viewModel.optionsNavID, args)
        }

        toolbar.customSegmentIcon.setOnClickListener {
            viewModel.toggleCustomSegmentPanel()
        }

        toolbar.distanceMeasurementPanelIcon.setOnClickListener {
            lpInterface?.postEventNotification(EventNotification.LAP_LONGER_BY_TOGGLED)
            viewModel.toggleDistanceMeasurementPanel()
        }

        toolbar.compareExtensionPanelIcon.setOnClickListener {
            lpInterface?.postEventNotification(EventNotification.LAP_SYNC_POS_TOGGLED)
            viewModel.toggleCompareExtensionPanel()
        }

        toolbar.primaryExtensionPanelIcon.setOnClickListener {
            lpInterface?.postEventNotification(EventNotification.LAP_FASTER_BY_TOGGLED)
            viewModel.togglePrimaryExtensionPanel()
        }

        toolbar.playPauseButton.setOnClickListener {
            Timber.d("APP_LAP_DEBUG: playPause click listener")
            lpInterface?.postEventNotification(EventNotification.LAP_PLAYBACK_VIEWED)
            toolbar.playPauseButton.isSelected = !toolbar.playPauseButton.isSelected
            // When playback is already running and both riders have finished, both riders restart
            // from the primary rider's first route index. The compare rider is reset only when
            // there is a compare lap.
            if (isAnimating() && areBothRidersComplete(true)) {
                setAbsoluteRiderIndex(binding.lapRiderLayers.primaryRider.firstRouteIndex)
                binding.lapRiderLayers.primaryRider.resetRider()
                if (hasCompareLap) {
                    binding.lapRiderLayers.compareRider.resetRider()
                }
                invalidateLapRiderLayers("playPauseButton onClick()")
            }
        }

        this.setZoomIcon(viewModel.isZoomed)
    }

    /*
    * Opens a material dialog with 'load error' written on it
    */
    private fun displaySubErrorDialog() {
        MaterialDialog(requireActivity()).show {
            title(text = getString(R.string.something_went_wrong))
            message(text = getString(R.string.lap_detail_load_error))
            positiveButton(R.string.ok)
            // The dialog can only be dismissed with the OK button.
            cancelable(false)
        }
    }

    /*
    * Decode snapshot into list of XYCoord points.
    * Display the lap view, initialize riders and speed panels.
    * Last thing, deselect the play / pause button
    */
    private fun drawTrackConfigOverlay(
        snapshot: MapSnapshot,
        lapAnalysis: LapAnalysis,
        driftCorrection: LatLonCoord?
    ) {
        val binding = this.binding

        // DECODE DATA, CONVERT TO XYCoords
        viewModel.routePoints = TrackAssets.getRoutePoints(
            snapshot,
            lapAnalysis.data,
            driftCorrection = driftCorrection ?: viewModel.driftCorrection
        )

        // LAP VIEW
        val segments = lapAnalysis.trackConfiguration.segments
        val measuredDistances = segments?.let {
            TrackAssets.getSegmentMidpointList(
                segList = TrackAssets.getSegmentList(it, lapAnalysis.data),
                routePoints = viewModel.routePoints,
                snapshot = snapshot,
                lapData = lapAnalysis.data,
                driftCorrection = driftCorrection ?: viewModel.driftCorrection
            )
        } ?: emptyList()

        // the track configuration only feeds the gates when it has segments
        val gateTrackConfiguration: TrackConfiguration? = segments?.let { lapAnalysis.trackConfiguration }
        // Without segments, the gates get a null configuration, and the midpoint list is empty.
        if (segments == null) {
            Timber.e("sharedViewModel trackconfig would be used, but QM took it out")
        }

        // get point positions for start / finish, start & finish segments
        val trackGates = TrackAssets.getTrackGates(
            gateTrackConfiguration,
            snapshot = snapshot
        )

        // put it all together for the binding
        binding.lapView.setViewModels(viewModel, lapDetailOptionsViewModel)

        val shiftPointsJson =
            viewModel.selectedLap.ccuDataAnalysis?.get("shiftPoints")?.jsonArray

        val shiftPointList =
            if (
                shiftPointsJson != null && shiftPointsJson.isNotEmpty()
            ) {
                // Any entry that is not an integer is dropped rather than failing the whole list.
                shiftPointsJson.mapNotNull { it.jsonPrimitive.intOrNull }
            } else {
                listOf()
            }

        binding.lapView.initView(
            viewModel.selectedLap.lapNum,
            viewModel.routePoints, shiftPointList,
            lapAnalysis, measuredDistances, trackGates, shouldShowEmptyShiftPointsError = false
        )
        binding.lapView.setSegmentInfo(
            viewModel.selectedSegmentIndex,
            viewModel.selectedSegmentStartOffset,
            viewModel.selectedSegmentEndOffset
        )

        // RIDER
        this.binding.lapRiderLayers.primaryRider.initRider(
            true,
            viewModel.routePoints,
            this@LapDetailFragment,
            viewModel.selectedSegmentStartOffset,
            viewModel.selectedSegmentEndOffset
        )
        binding.lapRiderLayers.primaryRider.lapDetailLapView = binding.lapView

        //SPEED PANELS
        if (lapAnalysis.data.isNotEmpty()) {
            val primaryLapPoint = viewModel.getLapDataAtIndex(0)
            viewModel.focusedPrimaryIndex = 0
            viewModel.lastPrimaryDataPoint = primaryLapPoint
            // Cleared so no compare point from an earlier overlay is kept alongside the reset
            // primary index.
            viewModel.lastCompareDataPoint = null
            val primaryRoutePoint = viewModel.getRoutePointAtIndex(0)
            this.primarySpeedPanel.apply {
                position(primaryRoutePoint, zoomScaleFactor, zoomContainerCenter)
                updateData(primaryLapPoint)
                showOrHide("onSliderChanged() is positioned", true)
            }
        }

        //COMPLETE
        invalidateLapRiderLayers("drawTrackConfigOverlay()")
        resetAbsoluteRiderIndex()
        setFrameRate(lapDetailOptionsViewModel.frameDelay)
        this.toolbar.playPauseButton.isSelected = false
    }

    /**
     * Returns the compare-lap index nearest to primaryPoint, searched outward from starterIndex.
     * It returns -2 when the compare lap has no data and -1 when no point within the search window
     * lies under 150 feet away.
     */
    private fun findNearestComparePointTo(primaryPoint: LapDataPoint, starterIndex: Int): Int {
        val primaryLapPointIndexLimit = viewModel.lapDataSize
        // starterIndex is clamped to lapDataSize - 2 so the neighbour lookups below stay inside
        // the primary lap.
        val nearestLongitudinalPointIndex = if (starterIndex >= primaryLapPointIndexLimit) {
            primaryLapPointIndexLimit - 2
        } else {
            starterIndex
        }
        val longitudinalPointIndexBefore = nearestLongitudinalPointIndex - 1
        val longitudinalPointIndexAfter = nearestLongitudinalPointIndex + 1
        // At index 0 there is no earlier point, so the following point supplies the spacing
        // instead.
        val longitudinalPointBefore =
            if (nearestLongitudinalPointIndex > 0) {
                viewModel.getLapDataAtIndex(longitudinalPointIndexBefore)
            } else {
                viewModel.getLapDataAtIndex(longitudinalPointIndexAfter)
            }
        // This gap in dist between a neighbouring primary sample and primaryPoint is the
        // acceptance threshold. Any compare point at least this close ends the search at once.
        val longitudinalDistanceDelta = (longitudinalPointBefore.dist - primaryPoint.dist).absoluteValue
        val primaryLocation = Location("").apply {
            latitude = primaryPoint.lat
            longitude = primaryPoint.lon
        }

        var nearestIndex = -1
        var nearestDistance = Double.POSITIVE_INFINITY
        val maxRadius = 600
        val maxIndex = viewModel.compareLapDataSize - 1
        // Nothing to search when the compare lap has no data.
        if (maxIndex == -1) {
            return -2
        }

        // Steps forward and backward alternately for up to 600 steps each way. The first point
        // within the threshold wins, so nearer indices take priority over points further along the
        // lap.
        for (i in 0 until maxRadius) {
            // Check index forward
            val indexToCheck = nearestLongitudinalPointIndex + i
            if (indexToCheck <= maxIndex) {
                val comparePoint = viewModel.getCompareLapDataAtIndex(indexToCheck)!!
                val compareLocation = Location("").apply {
                    latitude = comparePoint.lat
                    longitude = comparePoint.lon
                }
                // Location.distanceTo gives metres, and 3.28084 converts to feet. For example, 10
                // m becomes about 32.8 ft.
                val distanceInFeet = primaryLocation.distanceTo(compareLocation) * 3.28084
                if (distanceInFeet <= longitudinalDistanceDelta) {
                    return indexToCheck
                }
                if (distanceInFeet < nearestDistance) {
                    nearestDistance = distanceInFeet
                    nearestIndex = indexToCheck
                }
            }

            // Check index backward
            val indexBackward = nearestLongitudinalPointIndex - 1 - i
            if (indexBackward in 0..maxIndex) {
                val comparePoint = viewModel.getCompareLapDataAtIndex(indexBackward)!!
                val compareLocation = Location("").apply {
                    latitude = comparePoint.lat
                    longitude = comparePoint.lon
                }
                val distanceInFeet = primaryLocation.distanceTo(compareLocation) * 3.28084
                if (distanceInFeet <= longitudinalDistanceDelta) {
                    return indexBackward
                }
                if (distanceInFeet < nearestDistance) {
                    nearestDistance = distanceInFeet
                    nearestIndex = indexBackward
                }
            }
        }

        // Without an early match, the closest point found is kept only if it is under 150 ft.
        return if (nearestDistance < 150) {
            nearestIndex
        } else {
            -1
        }
    }

    /**
     * Returns null for an unmeasured view, because Bitmap.createBitmap throws for a zero width or
     * height.
     */
    protected fun getCapturedBitmap(view: View): Bitmap? {
        if ((view.width > 0) && (view.height > 0)) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Lays the view out at its current bounds before drawing it into the bitmap.
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    /*
    * Create zoom points
    *
    *
    * @param index index to be changed into a points with respect to the route
    * @return ZoomViewResult statistics about the zoom operation
    * */
    private fun getZoomViewCenter(index: Int): ZoomViewResult {
        // Works out the translation that centres the route point at index under the current zoom,
        // clamped to the limits below. Example: container width 1000 (so width 500), scale 2,
        // point.x 100. Then x = (500 - 100) * 2 = 800 and leftLimit = 500 * 2 - 500 = 500, so newX
        // = 500 and the X correction is 500 - 800 = -300.
        val width: Int = viewModel.compareLapContainerWidth / 2
        val height: Int = viewModel.compareLapContainerHeight / 2

        val point = viewModel.getRoutePointAtIndex(index)
        val x = (width - point.x) * zoomScaleFactor
        val y = (height - point.y) * zoomScaleFactor

        val leftLimit = (width * zoomScaleFactor) - width
        val rightLimit = -width * zoomScaleFactor + width
        val upLimit = (height * zoomScaleFactor) - height
        val downLimit = -height * zoomScaleFactor + height

        val newX = when {
            x >= leftLimit -> leftLimit
            x <= rightLimit -> rightLimit
            else -> x
        }

        val newY = when {
            y >= upLimit -> upLimit
            y <= downLimit -> downLimit
            else -> y
        }

        // The last two values are how far the clamp moved the centre. They are zero when no limit
        // applied.
        return ZoomViewResult(
            XYCoord(newX, newY),
            (newX - x),
            (newY - y)
        )
    }
}
