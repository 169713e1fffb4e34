package com.zenribex.litpromx.modules.sharedanalytics.ui

import kotlinx.coroutines.coroutineScope
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.zenribex.litpromx.modules.lpmain.LitProApplication
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.CompareLapBundle
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.BillingHelper
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.dpToPixels
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.util.safeNavigateWithBundle
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.HeatmapOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SecondaryMetricsOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.lpmain.views.AbstractDraggableSpeedView
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelView
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.util.setPosition
import com.zenribex.litpromx.modules.sharedanalytics.views.CustomSegmentUIOverlay
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedView
import com.zenribex.litpromx.modules.sharedanalytics.views.DriftCorrectionOverlayView
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailRider
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailToolbar
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber


/**
 * Acts as the touch listener for both speed panels and the stat dashboard, as the RiderListener
 * that riders report index changes to, and as the callback target of the compare lap and hot lap
 * views. Subclasses supply the themed widgets, the zoom icon, the compare toggle, theming and
 * navigation back to sessions.
 */
abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener, LPKoinComponent, RiderListener,
    LapCompareView.CompareLapInteraction, HotLapPanelInteraction {

    /**
     * Scoped to this fragment, while the sessions, options and athlete view models are shared with
     * the activity through Koin's sharedViewModel, so options chosen on the options screen are
     * read here after it closes.
     */
    protected val viewModel: LapDetailViewModel by viewModel()
    private val hotLapViewModel: HotLapViewModel by viewModel()
    private val sessionsViewModel: SessionsViewModel by sharedViewModel()
    private val lapDetailOptionsViewModel: LapDetailOptionsViewModel by sharedViewModel()
    private val athleteManagerViewModel: AthleteManagerViewModel by sharedViewModel()

    /**
     * Null when hotLapContainer holds no LapCompareView; closePartiallyOpenedHotlap, onDownTouch
     * and setupCompareLapViews all use a safe call on it.
     */
    val hotLap get() = binding.hotLapContainer.children.filterIsInstance<LapCompareView>().firstOrNull()

    /**
     * Set in onSafeViewCreated from whether a saved state exists; on a relaunch, compare laps are
     * fetched again only when the cached list is empty.
     */
    private var isRelaunch = false

    /**
     * True as soon as any compare lap view exists, even when none is opened, so the extension
     * panels and diff texts depend on views being built rather than on a lap being open.
     */
    private val hasCompareLap get() = comparisonLaps.isNotEmpty()

    /**
     * Both are assigned by initTopToolbar and read by the settings click, so initTopToolbar has to
     * run before that click can happen.
     */
    private lateinit var toolbarTitle: String
    private lateinit var toolbarSubtitle: String

    /**
     * Either 1 or 2, switched by toggleZoomWithCallback; drag and fling distances are divided by
     * it so panels follow the finger at the zoomed scale.
     */
    private var zoomScaleFactor: Float = 1f

    /**
     * Filled by setupCompareLapViews in the order of the compare lap list, so an index from
     * compareLapOpenedLD picks the view at that position; emptied by clearCompareLaps.
     */
    private val comparisonLaps: MutableList<LapCompareView> = mutableListOf()
    /**
     * The compare lap view currently open, or null; handleOpenCompareLap sets it and
     * handleClosedCurrentCompareLap clears it.
     */
    private var openedCompareLap: LapCompareView? = null

    /**
     * Names which rider drives the slider. updateToolbar sets it to false when the compare lap
     * lasts longer, and riderIndexUpdated moves the slider only for reports from that rider.
     */
    private var sliderRangeDeterminedByPrimary = true

    /**
     * Primary rider index counted over the whole lap. Reading it before the first assignment
     * throws IllegalStateException; drawTrackConfigOverlay sets it to the segment start through
     * resetAbsoluteRiderIndex.
     */
    var absoluteRiderIndex: Int by Delegates.notNull<Int>()

    /**
     * True after fresh arguments are read; it is sent once to the options screen and then cleared,
     * so later visits leave the athlete picker as it was.
     */
    private var refreshAthletePicker = true

    /**
     * Created by setupGlide and destroyed in onDestroyView; configureDraggables dereferences it
     * with !!, so setupGlide must run first.
     */
    private var athleteRequestManager: RequestManager? = null

    /**
     * With viewYonDown, this is the touched view's position captured on ACTION_DOWN; every
     * ACTION_MOVE adds the finger's travel to these values rather than to the current position.
     */
    private var viewXonDown = 0f

    private var viewYonDown = 0f

    /**
     * Last result of getZoomViewCenter; null until the first zoom or slider change, and passed to
     * the speed panels whenever they are positioned.
     */
    private var zoomContainerCenter: ZoomViewResult? = null

    lateinit var compareSpeedPanel: DraggableSpeedCompareView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>
    lateinit var primarySpeedPanel: DraggableSpeedView
    lateinit var customSegmentUIOverlay: CustomSegmentUIOverlay
    lateinit var toolbar: LapDetailToolbar

    /**
     * Raw screen coordinates of the last ACTION_DOWN. panelXOnDown, below, is the compare speed
     * panel's x when a compare lap drag starts.
     */
    private var downEventX = 0f
    private var panelXOnDown = 0f
    private var downEventY = 0f

    /**
     * Assigned in onSafeViewCreated from the drag panel text width, with fullDraggableWidth twice
     * that.
     */
    private var draggableMinWidth = 0
    private var fullDraggableWidth = 0

    /**
     * The zoom AnimatorSet while it runs; its end and cancel listeners set this back to null, and
     * onDestroyView cancels it.
     */
    private var currentAnimator: Animator? = null

    /**
     * The primary rider counts as complete at its last route index, or also at its first one when
     * isCurrentPrimaryIndex is true. Without compare laps the compare check reads firstRouteIndex
     * and so always passes. The play button calls this with true so that a rider sitting at either
     * end restarts; riderIndexUpdated calls it with false to stop playback once the riders reach
     * their ends.
     */
    private fun areBothRidersComplete(isCurrentPrimaryIndex: Boolean): Boolean {
        val primaryCurrentIndex = binding.lapRiderLayers.primaryRider.currentIndex

        val isPrimaryComplete =
            (isCurrentPrimaryIndex && primaryCurrentIndex == binding.lapRiderLayers.primaryRider.firstRouteIndex) || (primaryCurrentIndex == binding.lapRiderLayers.primaryRider.lastRouteIndex)

        val compareCurrentIndex = if (hasCompareLap) {
            binding.lapRiderLayers.compareRider.currentIndex
        } else {
            binding.lapRiderLayers.compareRider.firstRouteIndex
        }

        val isCompareComplete =
            compareCurrentIndex == binding.lapRiderLayers.compareRider.firstRouteIndex || compareCurrentIndex == binding.lapRiderLayers.compareRider.lastRouteIndex

        return isPrimaryComplete && isCompareComplete
    }

    /**
     * Only one frame loop runs at a time: setFrameRate cancels this job before it launches a new
     * one.
     */
    private var frameRateJob: Job? = null

    /**
     * Draws the track for the whole lap, or for the selected segment in segment view, combining
     * any preview offset with the saved drift correction. drawTrackConfigOverlay uses the snapshot
     * geometry right away while the image loads asynchronously. The callback, when given, receives
     * true once the image is set and false when loading fails.
     */
    private fun beginDrawingTrackConfig(
        lapAnalysis: LapAnalysis,
        bgColor: Long,
        hdWidth: Float,
        hdHeight: Float,
        locationOfDrawing: LatLonCoord? = null,
        onTrackImageResourceReadyCallback: ((Boolean) -> Unit)?
    ) {
        // In segment view the map is bounded by the segment's data offsets; otherwise the whole
        // data list is used.
        val startIndex =
            if (viewModel.isSegmentView) viewModel.selectedSegmentStartOffset else 0
        val endIndex =
            if (viewModel.isSegmentView) viewModel.selectedSegmentEndOffset else lapAnalysis.data.size

        // locationOfDrawing is an offset added to the saved drift correction. For example, saved
        // (0.0001, -0.0002) plus a preview of (0.00005, 0.0) gives (0.00015, -0.0002); without a
        // preview the saved correction, possibly null, is used.
        val drawingLocationWithDrift = if (locationOfDrawing != null) {
            LatLonCoord(
                locationOfDrawing.lat + (viewModel.driftCorrection?.lat ?: 0.0),
                locationOfDrawing.lon + (viewModel.driftCorrection?.lon ?: 0.0)
            )
        } else viewModel.driftCorrection

        val mapBounds =
            TrackAssets.getTrackBoundsGivenLapAnalysis(
                lapAnalysis, drawingLocationWithDrift, startIndex, endIndex
            )
        // An HD track map, when the configuration has one, is preferred over the track name.
        val trackNameOrHdTrackMap =
            lapAnalysis.trackConfiguration.hdTrackMap ?: lapAnalysis.trackConfiguration.trackName
        val mapSnapshot = MapSnapshotter.getMapSnapshotData(
            mapBounds,
            hdWidth.toDouble(),
            hdHeight.toDouble(),
            trackNameOrHdTrackMap,
            bgColor,
            "255,255,255"
        )
        loadTrackImage(mapSnapshot.mapUrl, onTrackImageResourceReadyCallback)
        // Receives the uncombined locationOfDrawing; drawTrackConfigOverlay falls back to the
        // saved correction only when it is null.
        drawTrackConfigOverlay(mapSnapshot, lapAnalysis, locationOfDrawing)
        viewModel.setMapSnapshot(mapSnapshot)
    }

    /**
     * Loads the track map snapshot as the track view background, using the placeholder that matches the night mode.
     */
    private fun loadTrackImage(
        mapSnapshotUri: String,
        onTrackImageResourceReadyCallback: ((Boolean) -> Unit)?
    ) {
        // A null application context takes the light branch. The two branches differ only in their
        // placeholder and in the dark branch's onLoadStarted override.
        if (LitProApplication.sharedApplicationContext?.getBoolean(R.bool.isDarkMode) == true) {
            // Skips the disk cache so every snapshot URL is fetched again, while memory caching
            // stays on.
            Glide.with(this)
                .load(mapSnapshotUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.drawable.nzn_track_map_default)
                .into(object : CustomTarget<Drawable?>() {
                    // The callback reports success only after the background is set, so the code
                    // that receives it can capture the new map.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.trackMapView.background = resource
                        onTrackImageResourceReadyCallback?.invoke(true)
                    }

                    // While loading, the light default map is set as the background instead of the
                    // placeholder Glide passes in.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)

                        binding.trackMapView.background = AppCompatResources.getDrawable(
                            requireContext(), R.drawable.nzn_track_map_default_light
                        )
                    }

                    // Glide calls this when the target is cleared, for instance when its request
                    // manager is destroyed in onDestroyView.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.trackMapView.background = placeholder
                    }

                    // A false report makes redrawTrackConfigForDriftOverlay close the drift
                    // correction overlay.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onTrackImageResourceReadyCallback?.invoke(false)
                    }
                })

        } else {
            // Light mode uses the light placeholder and keeps Glide's placeholder while loading.
            Glide.with(this)
                .load(mapSnapshotUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.drawable.nzn_track_map_default_light)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.trackMapView.background = resource
                        onTrackImageResourceReadyCallback?.invoke(true)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.trackMapView.background = placeholder
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onTrackImageResourceReadyCallback?.invoke(false)
                    }
                })
        }
    }

    /**
     * The panel is forced (a tap beside it leaves it open) while no unlimited subscription,
     * whitelist, debug bypass or demo mode lets the user past it.
     */
    private val forceSubscriptionPanel: Boolean
        get() = !(viewModel.debugSubscriptionBypassed || BillingHelper.isIAPWhitelisted
                || BillingHelper.subLevelLD.value == BillingHelper.SubLevel.UNLIMITED || isDemoAccountMode())

    /**
     * Uses the same test as forceSubscriptionPanel. When no bypass applies, the panel shows the
     * current level (NONE when unknown), is made non-hideable so it cannot be swiped away, and
     * expands after 1250 ms. The delay runs on lifecycleScope, so it is dropped if the lifecycle
     * ends first.
     */
    internal fun checkToShowSubPanel() {
        val subLevelCheck = viewModel.debugSubscriptionBypassed || BillingHelper.isIAPWhitelisted
                || BillingHelper.subLevelLD.value == BillingHelper.SubLevel.UNLIMITED || isDemoAccountMode()

        if (subLevelCheck) {
            hideSubscriptionPanel()
        } else {
            binding.subscriptionPanelView.updateViewWithSubLevel(
                BillingHelper.subLevelLD.value ?: BillingHelper.SubLevel.NONE
            )
            bottomSheetBehavior.isHideable = false
            lifecycleScope.launch {
                delay(1250)
                withContext(Dispatchers.Main) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Hides the hot lap panel, clears LapCompareView's open lap and tells the view model that
     * nothing is open, then removes every compare view. The closed-lap path of
     * handleCompareLapOpened runs only when there were views to remove. Called before each rebuild
     * of the compare views and from onStop.
     */
    private fun clearCompareLaps() {
        Timber.d("NZN_COMPARE_LAP: clearCompareLaps()")
        showHotLap(false)
        LapCompareView.clearOpenLap(viewModel.isKTM)
        viewModel.compareLapOpened(-1, -1, -1)
        if (comparisonLaps.isNotEmpty()) {
            comparisonLaps.clear()
            binding.compareLapContainer.removeAllViews()
            // Handle the compare lap opening so that all is set back to normal
            handleCompareLapOpened(-1)
        }
        compareToggled(false)
        binding.compareLapContainer.invalidate()
        binding.root.invalidate()
    }

    /**
     * Required to hide the hot lap panel if it is partially visible.
     * Will return false if the hot lap panel was partially visible and is now being closed.
     */
    internal fun closePartiallyOpenedHotlap(onCompleteCallback: () -> Unit): Boolean {
        // Plays the release animation and runs the callback 10 ms after its duration; the false
        // return tells the caller the panel is still closing. When the panel is not partially
        // visible, the callback is not run at all.
        if (viewModel.hotLapPanelIsPartiallyVisible) {
            hotLap?.performReleaseAnim(true)
            lifecycleScope.launch {
                delay((hotLap?.releaseAnimDuration ?: 0L) + 10)
                withContext(Dispatchers.Main) {
                    onCompleteCallback()
                }
            }
            return false
        }
        return true
    }

    companion object {
        private const val GHOST_LAP_SYNC_FUNC_SEARCH_DIST = 600

        private const val SLIDER_SCALE_FACTOR = 20

        private const val showLapAsRiderNameForLitPro = true

    /**
     * Rider indices per slider unit, used by determineSliderValues; riderIndexUpdated and
     * onSliderValueChanged use the same 20 as a literal.
     */
    const val MULTIPLIER = 20

        // toggles the sub panel between collapsed and expanded
        private fun initSubPanelToggleClick(fragment: LapDetailFragment, it: View?) {
            fragment.bottomSheetBehavior.state =
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else BottomSheetBehavior.STATE_COLLAPSED
        }

        private fun hideOrShowCustomSegmentUIRenavigateClick(
            fragment: LapDetailFragment,
            v: View?
        ) {
            // Accept button of the custom segment overlay: reopens the lap detail for the chosen
            // segment.
            fragment.renavigateForCustomSegment()
        }

        private fun hideOrShowCustomSegmentUIBackClick(
            fragment: LapDetailFragment,
            v: View?
        ) {
            // Cancel button: goes through the activity's back dispatcher, the same route a system
            // back press takes.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

            private fun onCompareLapFlingAnimUpdate(
                fragment: LapDetailFragment,
                animation: ValueAnimator
            ) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                }
            }

            private fun handleCompareLapOpenedIsInvalidIndex(
                fragment: LapDetailFragment,
                i: Int
            ): Boolean {
                return i > fragment.comparisonLaps.lastIndex
            }
    }

    /**
     * Kept so that a second position sync error dialog is not opened while one is already showing.
     */
    private var lapGhostDialog: AlertDialog? = null

    /**
     * coord is the clamped translation for the zoomed containers; offsetX and offsetY are how far
     * clamping moved it, clamped minus unclamped.
     */
    data class ZoomViewResult(
        val coord: XYCoord,
        val offsetX: Float,
        val offsetY: Float
    )

    //endregion
    @SuppressLint("ClickableViewAccessibility")
    private fun configureDraggables() {
        /**
         * Needs athleteRequestManager, so it runs after setupGlide. The primary panel gets a
         * one-based lap label and stays hidden until drawTrackConfigOverlay positions it. The
         * compare panel gets an empty label that handleOpenCompareLap fills in. Both panels and
         * the dashboard send their touches to onTouch.
         */
        val binding = this.binding
        val deviceUdid = viewModel.detailSessionDeviceUDID
        val primaryDraggable = this.primarySpeedPanel.apply {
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
            showOrHide("configureDraggables()", false)
        }
        /**
         * The primary rider holds its speed panel from here; the compare rider gets its panel in
         * handleOpenCompareLap.
         */
        binding.lapRiderLayers.primaryRider.speedPanel = primaryDraggable
        this.compareSpeedPanel.apply {
            configure(athleteRequestManager!!, "", deviceUdid, viewModel)
            setOnTouchListener(this@LapDetailFragment)
            showOrHide("configureDraggables() respecting hasCompareLap", hasCompareLap)
        }
        binding.statDashboard.apply {
            setOnTouchListener(this@LapDetailFragment)
            setViewModels(viewModel, lapDetailOptionsViewModel)
        }
    }

    private fun configureListeners() {
        val lapDetailToolbar = this.toolbar
        // The zoom icon is refreshed from the callback, so it changes again when the animation
        // ends or is cancelled; toggleZoomWithCallback also sets it right after the animation
        // starts.
        lapDetailToolbar.zoomIcon.setOnClickListener {
            lpInterface?.postEventNotification(EventNotification.ZOOM_USED)
            toggleZoomWithCallback({
                setZoomIcon(viewModel.isZoomed)
            })
        }

        // This listener is set from the lapAnalysisLD observer, so an analysis has arrived before
        // it can be clicked; the track name comes from that analysis.
        toolbar.settingsIcon.setOnClickListener {
            val args = bundleOf()
            args.putString("sessionMetadata", viewModel.sessionMetadata)
            args.putString("trackName", viewModel.lapAnalysisLD.value!!.trackConfiguration.trackName)
            args.putBoolean("refreshAthletePicker", refreshAthletePicker)
            args.putString("toolbarTitle", toolbarTitle)
            args.putString("toolbarSubtitle", toolbarSubtitle)
            // Only the first visit after initRequiredData asks the options screen to refresh its
            // athlete picker.
            refreshAthletePicker = false
            findNavController().safeNavigateWithBundle(viewModel.optionsNavID, args)
        }

        toolbar.customSegmentIcon.setOnClickListener {
            viewModel.requestCustomSegment()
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

        // The selected state is the playing flag that isAnimating reads, so it is flipped first.
        // When playback has just started and both riders sit at their ends, both riders are reset
        // and absoluteRiderIndex goes back to the primary's first route index, so the lap replays
        // from the start.
        toolbar.playPauseButton.setOnClickListener {
            Timber.d("APP_LAP_DEBUG: playPause click listener")
            lpInterface?.postEventNotification(EventNotification.LAP_PLAYBACK_VIEWED)
            toolbar.playPauseButton.isSelected = !toolbar.playPauseButton.isSelected
            if (isAnimating() && areBothRidersComplete(true)) {
                absoluteRiderIndex = binding.lapRiderLayers.primaryRider.firstRouteIndex
                binding.lapRiderLayers.primaryRider.resetRider()
                if (hasCompareLap) {
                    binding.lapRiderLayers.compareRider.resetRider()
                }
                invalidateLapRiderLayers("playPauseButton onClick()")
            }
        }

        // Sets the icon for the current zoom state each time the listeners are configured.
        this.setZoomIcon(viewModel.isZoomed)
    }

    /*
    * Opens a material dialog with 'load error' written on it
    */
    private fun displaySubErrorDialog() {
        // Shown when a purchase or upgrade flow cannot be launched; with cancelable(false) it is
        // closed through its OK button rather than by back or an outside tap.
        MaterialDialog(requireActivity()).show {
            title(text = getString(R.string.something_went_wrong))
            message(text = getString(R.string.lap_detail_load_error))
            positiveButton(R.string.ok)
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
        // Builds routePoints itself before the lap view, the rider and the speed panel read them,
        // so the order of the steps below matters.
        val binding = this.binding

        // DECODE DATA, CONVERT TO XYCoords
        viewModel.routePoints = TrackAssets.getRoutePoints(
            snapshot,
            lapAnalysis.data,
            driftCorrection = driftCorrection ?: viewModel.driftCorrection
        )

        // LAP VIEW
        val segments = lapAnalysis.trackConfiguration.segments
        // One midpoint per segment, used by the lap view; a configuration without segments gives
        // an empty list.
        val measuredDistances = segments?.let {
            TrackAssets.getSegmentMidpointList(
                segmentList = TrackAssets.getSegmentList(it, lapAnalysis.data),
                routePoints = viewModel.routePoints,
                mapSnapshot = snapshot,
                routeData = lapAnalysis.data,
                driftCorrection = driftCorrection ?: viewModel.driftCorrection
            )
        } ?: emptyList()

        // the track configuration only feeds the gates when it has segments
        val gateTrackConfiguration: TrackConfiguration? = segments?.let { lapAnalysis.trackConfiguration }
        // Only logged; without segments, getTrackGates receives null.
        if (segments == null) {
            Timber.e("sharedViewModel trackconfig would be used, but QM took it out")
        }

        // get point positions for start / finish, start & finish segments
        val trackGates = TrackAssets.getTrackGates(
            gateTrackConfiguration,
            mapSnapshot = snapshot
        )

        // put it all together for the binding
        binding.lapView.setViewModels(viewModel, lapDetailOptionsViewModel)

        // Shift point indices come from the lap's ccuDataAnalysis JSON.
        val shiftPointsJson =
            viewModel.selectedLap.ccuDataAnalysis?.get("shiftPoints")?.jsonArray

        // Entries that are not integers are dropped: for example, [12, 40.5, 88] gives [12, 88]. A
        // missing or empty array gives an empty list.
        val shiftPointList =
            if (
                shiftPointsJson != null && shiftPointsJson.isNotEmpty()
            ) {
                shiftPointsJson.mapNotNull { it.jsonPrimitive.intOrNull }
            } else {
                listOf()
            }

        // Initializes the lap view for the primary lap rather than a compare lap; the segment
        // bounds are applied right after.
        binding.lapView.initView(
            viewModel.selectedLap.lapNum,
            viewModel.routePoints, shiftPointList,
            lapAnalysis, measuredDistances, trackGates, isCompareLap = false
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
        // Gives the rider the lap view it moves across.
        binding.lapRiderLayers.primaryRider.setLapDetailLapView(binding.lapView)

        //SPEED PANELS
        if (lapAnalysis.data.isNotEmpty()) {
            val primaryLapPoint = viewModel.getLapDataAtIndex(0)
            viewModel.focusedPrimaryIndex = 0
            viewModel.lastPrimaryDataPoint = primaryLapPoint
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
     * Returns the compare lap index nearest to primaryPoint, searching outward from starterIndex:
     * i = 0 checks starterIndex and starterIndex - 1, i = 1 checks +1 and -2, and so on for up to
     * 600 steps each way. The first compare point within the tolerance wins; otherwise the nearest
     * point is kept if it is under 150 ft. Returns -1 when nothing is close enough and -2 when the
     * compare lap has no data.
     */
    private fun findNearestComparePointTo(primaryPoint: LapDataPoint, starterIndex: Int): Int {
        val primaryLapPointIndexLimit = viewModel.lapDataSize
        // A start beyond the primary lap is pulled back to two before its end: with 500 points,
        // 520 becomes 498.
        val nearestLongitudinalPointIndex = if (starterIndex >= primaryLapPointIndexLimit) {
            primaryLapPointIndexLimit - 2
        } else {
            starterIndex
        }
        val longitudinalPointIndexBefore = nearestLongitudinalPointIndex - 1
        val longitudinalPointIndexAfter = nearestLongitudinalPointIndex + 1
        // The tolerance comes from the primary lap point just before the start index, or just
        // after it when the start index is 0.
        val longitudinalPointBefore =
            if (nearestLongitudinalPointIndex > 0) {
                viewModel.getLapDataAtIndex(longitudinalPointIndexBefore)
            } else {
                viewModel.getLapDataAtIndex(longitudinalPointIndexAfter)
            }
        // Tolerance in feet: the gap in dist between that neighbour and primaryPoint. Dist values
        // of 1200 and 1195 give 5 ft.
        val longitudinalDistanceDelta = (longitudinalPointBefore.dist - primaryPoint.dist).absoluteValue
        val primaryLocation = Location("").apply {
            latitude = primaryPoint.lat
            longitude = primaryPoint.lon
        }

        var nearestIndex = -1
        var nearestDistance = Double.POSITIVE_INFINITY
        // Each direction checks at most 600 indices, the same number
        // ghostLapSyncOnPositionIsAllowed allows as a size gap between the laps.
        val maxRadius = 600
        val maxIndex = viewModel.compareLapDataSize - 1
        // Nothing to search when the compare lap has no data.
        if (maxIndex == -1) {
            return -2
        }

        for (i in 0 until maxRadius) {
            // Check index forward
            val indexToCheck = nearestLongitudinalPointIndex + i
            if (indexToCheck <= maxIndex) {
                val comparePoint = viewModel.getCompareLapDataAtIndex(indexToCheck)!!
                val compareLocation = Location("").apply {
                    latitude = comparePoint.lat
                    longitude = comparePoint.lon
                }
                // distanceTo returns metres; 3.28084 converts them to feet so they compare with
                // dist.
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

        // After a full search, a best match of 150 ft or more counts as no match.
        return if (nearestDistance < 150) {
            nearestIndex
        } else {
            -1
        }
    }

    /**
     * Returns null for a view that has not been measured yet. The view is laid out at its current
     * bounds and drawn into a new ARGB_8888 bitmap that the caller owns.
     */
    internal fun getCapturedBitmap(view: View): Bitmap? {
        if ((view.width > 0) && (view.height > 0)) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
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
        // Centres the route point at the given index in the container at the current
        // zoomScaleFactor, then clamps so the scaled content still covers the viewport. With width
        // 1000 (half 500) and factor 2, point x 100 gives (500 - 100) * 2 = 800; the limit is 500
        // * 2 - 500 = 500, so x becomes 500 and offsetX is -300. At factor 1 every limit is 0,
        // which puts the container back at the origin.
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

        return ZoomViewResult(
            XYCoord(newX, newY),
            (newX - x),
            (newY - y)
        )
    }

  /**
   * Position sync is refused when the two laps differ by more than 600 data points. A dialog
   * explains this, and its positive button switches the option to Time. Without compare laps there
   * is nothing to check.
   */
  private fun ghostLapSyncOnPositionIsAllowed(): Boolean {
    if (!hasCompareLap) {
      return true
    } else {
      if (abs(
          viewModel.compareLapDataSize - viewModel.lapDataSize
        ) > 600
      ) {
        // Only one dialog at a time; repeated calls while it is showing just return false.
        if (lapGhostDialog?.isShowing != true) {
          lapGhostDialog =
            DialogHelper.displayDialog(
              requireActivity(),
              message = getString(
                R.string.lap_ghosting_sync_error_message
              ),
              title = getString(
                R.string.lap_ghosting_error_title
              ),
              cancelable = true,
              onPositive = {
                lapDetailOptionsViewModel.ghostLapSyncFuncOption =
                  GhostLapSyncOption.Time
              },
              useKtmTheme = viewModel.isKTM
            )
        }

        return false
      }
    }

    return true
  }

  /**
   * -1 closes the open compare lap; an index outside comparisonLaps returns without touching the
   * UI; any other index opens that lap. After closing or opening, the toolbar, the distance track,
   * the riders and the dashboard are refreshed.
   */
  private fun handleCompareLapOpened(idx: Int) {
    val closed = idx == -1
    Timber.d("NZN_COMPARE_LAP: handleCompareLapOpened($idx)")

    if (closed) {
      handleClosedCurrentCompareLap()
    } else if (!isInvalidCompareLapIndex(idx)) {
      handleOpenCompareLap(idx)
    } else {
      return
    }

    updateToolbar()
    updateDistanceTrack()
    invalidateLapRiderLayers("handleCompareLapOpened()")
    updateDashboardData("handleCompareLapOpened()")
  }

  /**
   * True for an index that names no compare lap view.
   */
  private fun isInvalidCompareLapIndex(idx: Int) = idx !in comparisonLaps.indices

  /**
   * Also clears the compare data in the view model, so the dashboard and the diff texts stop using
   * it.
   */
  private fun handleClosedCurrentCompareLap() {
    openedCompareLap?.updateForOpenState(false)
    openedCompareLap = null
    viewModel.compareLapMetaData = null
    viewModel.compareLapAnalysis = null
    binding.lapRiderLayers.isCompareRiderVisible = false
  }

  /**
   * Sets openedCompareLap, computes the position sync point, posts the view events, attaches the
   * compare panel and lap view to the compare rider and labels the panel. It then aligns the
   * compare rider with the segment start.
   */
  private fun handleOpenCompareLap(idx: Int) {
    val compareLapView = comparisonLaps[idx]
    openedCompareLap = compareLapView

    if (openedCompareLap == null) {
      return
    }
    updateRiderPositionSyncPointIndex()

    if (compareLapView.isHotLap) {
      lpInterface?.let { lp ->
        lp.postEventNotification(EventNotification.HOTLAP_OVERLAY_VIEWED)
      }
    }

    lpInterface?.let { lp ->
      lp.postEventNotification(EventNotification.LAP_OVERLAY_VIEWED)
    }
    binding.lapRiderLayers.isCompareRiderVisible = true
    compareLapView.updateForOpenState(true)
    binding.lapRiderLayers.compareRider.speedPanel = compareSpeedPanel
    binding.lapRiderLayers.compareRider.setLapDetailLapView(openedCompareLap!!.lapView)

    // The label and image are set only when compare metadata is present. Four cases are tried in
    // order: a gold hot lap, a learning hot lap, a chosen athlete other than this session's rider,
    // and otherwise this session's own rider.
    viewModel.compareLapMetaData?.let {
      compareSpeedPanel.riderName.text =
        getString(
          R.string.vs_lap_spec,
          compareLapView.lapNumber + 1
        )

      // The status check is case-insensitive and matches "ok" anywhere in the string, so "OK"
      // passes as well.
      if (compareLapView.isHotLap &&
        // A hot lap with an "ok" status that is a gold lap shows the gold lap rider
        viewModel.goldLapInfo?.status?.lowercase()?.contains("ok") == true &&
        viewModel.goldLapInfo?.type == "GoldLap"
      ) {
        viewModel.goldLapInfo!!.apply {
          compareSpeedPanel.riderName.text = getString(R.string.vs_spec, alias)
          /** look up the gold lap rider in the miniLeaderboard to use its partnerProfilePic */
          var partnerProfilePicUrlOptimized: String?

          val emailHash = LPConstants.getEmailHashFromDeviceUDID(deviceUDID)
          // The leaderboard rider is matched by the email hash derived from the gold lap's device
          // UDID.
          val riderInMiniLeaderBoard =
            miniLeaderboard.firstOrNull { it.uhash == emailHash }

          partnerProfilePicUrlOptimized =
            riderInMiniLeaderBoard?.partnerProfilePic

          // Fall back to the profile pic derived from the device UDID
          if (riderInMiniLeaderBoard == null || partnerProfilePicUrlOptimized == null) {
            partnerProfilePicUrlOptimized =
              LPConstants.getProfilePicUrlOptimized(
                LPConstants.getEmailHashFromDeviceUDID(deviceUDID),
                isHashed = true
              )
          }

          compareSpeedPanel.setProfileImage(partnerProfilePicUrlOptimized)
        }
      } else if (compareLapView.isHotLap &&
        viewModel.goldLapInfo?.status?.lowercase()?.contains("ok") == true &&
        viewModel.goldLapInfo?.type == "LearningLap"
      ) {
        // A learning lap keeps the lap-number label and sets no profile image
      } else if (lapDetailOptionsViewModel.compareAthleteSelected != null &&
        lapDetailOptionsViewModel.compareAthleteSelected!!.pk != LPConstants.getEmailHashFromDeviceUDID(
          viewModel.detailSessionDeviceUDID
        )
      ) {
        // The chosen athlete's pk has already been compared with the hash of this session's device
        // UDID, and the leaderboard is searched by that pk.
        run {
          val compAthlete = lapDetailOptionsViewModel.compareAthleteSelected!!
          compareSpeedPanel.riderName.text =
            getString(
              R.string.vs_spec,
              compAthlete.getFirstNameWithLastNameInitial()
            )

          /** look up the compared athlete in the miniLeaderboard to use its partnerProfilePic */

          val riderInMiniLeaderBoard =
            viewModel.goldLapInfo?.miniLeaderboard?.firstOrNull { it.uhash == compAthlete.pk }

          // The leaderboard picture is used when present; otherwise a picture derived from the
          // athlete's pk.
          val partnerProfilePicUrlOptimized =
            riderInMiniLeaderBoard?.partnerProfilePic
              ?: LPConstants.getProfilePicUrlOptimized(
                compAthlete.pk,
                isHashed = true
              )

          compareSpeedPanel.setProfileImage(partnerProfilePicUrlOptimized)
        }
      } else {
        // Same rider as the primary lap: with the isKTM flag set the stored profile bitmap is
        // used, otherwise the picture derived from the device UDID.
        val detailSessionDeviceUDID = viewModel.detailSessionDeviceUDID
        if (viewModel.isKTM) {
          val ktmAuthUserProfileBitmap =
            LPSessionManager.ktmAuthUserProfileBitmap

          compareSpeedPanel.setProfileImage(null, ktmAuthUserProfileBitmap)
        } else {
          compareSpeedPanel.setProfileImage(
            LPConstants.getProfilePicUrlOptimized(
              LPConstants.getEmailHashFromDeviceUDID(detailSessionDeviceUDID),
              isHashed = true
            )
          )
        }
      }
    }

    // ORs in the compare lap's IMU flag; the lapAnalysisLD observer overwrites the flag with the
    // primary lap's value.
    viewModel.compareLapAnalysis?.let {
      lapDetailOptionsViewModel.hasIMUDataForAirtime =
        lapDetailOptionsViewModel.hasIMUDataForAirtime || it.hasImu
    }

    // Skipped for hot laps without permission. The compare rider's offset is the gap in indices
    // between the segment start and its nearest compare point: start 120 matched to compare index
    // 135 gives 15, which time sync adds to absoluteRiderIndex.
    if (!viewModel.isLapANoPermissionHotLap(viewModel.compareLapMetaData)) {
      val startPoint = viewModel.getLapDataAtIndex(viewModel.selectedSegmentStartOffset)

      val idxWithinCompareLap = viewModel.selectedSegmentStartOffset

      val nearestPt =
        findNearestComparePointTo(
          startPoint,
          idxWithinCompareLap
        )

      viewModel.segmentCompareRiderStartOffset =
        nearestPt - viewModel.selectedSegmentStartOffset

      compareLapView.initRider(
        binding.lapRiderLayers.compareRider,
        this
      )

      // Returns -1 only without compare laps, in which case the panel is not positioned.
      val startIndex = updateCompareRiderIndex()

      if (startIndex != -1) {
        val rp = viewModel.getRoutePointAtIndex(startIndex)

        val riderCoord =
          binding.lapRiderLayers.compareRider.currentRiderCoord()

        compareSpeedPanel.position(
          rp,
          riderCoord,
          zoomScaleFactor,
          zoomContainerCenter
        )

        // After the panel is positioned, the tag line between panel and rider is recomputed.
        compareSpeedPanel.updateTagLineXY()
      }
    }
    // Each view is revealed only once.
    if (!compareLapView.isRevealed) {
      compareLapView.revealLap()
    }
  }

  /**
   * In segment view this only logs, leaving the slider range set by initSlider. Otherwise the
   * slider spans the longer of the two laps, and the longer lap's rider drives it. A missing
   * compare duration reads as -1 and so never wins: 62.5 s against 64.0 s sets valueTo to 64.0
   * with the compare rider driving.
   */
  private fun updateToolbar() {
    compareToggled(hasCompareLap)

    if (viewModel.isSegmentView) {
      Timber.d("Here we go again" + viewModel.selectedSegmentDuration)
      val value = viewModel.compareLapMetaData

      val selectedComparedLapData =
        viewModel.compareLapOpenedLD.value

      val compareLapAnalysis =
        viewModel.compareLapAnalysis

      Timber.d("Here we go again$value $selectedComparedLapData $compareLapAnalysis")
    } else {
      val compareLapDuration =
        viewModel.compareLapMetaData?.get("duration")
          ?.jsonPrimitive?.floatOrNull

      if (hasCompareLap && (compareLapDuration ?: -1f) > viewModel.selectedLap.duration) {
        toolbar.slider.value =
          determineSliderValues(compareLapDuration!!, binding.lapRiderLayers.compareRider)

        sliderRangeDeterminedByPrimary = false
      } else {
        toolbar.slider.value =
          determineSliderValues(viewModel.selectedLap.duration, binding.lapRiderLayers.primaryRider)
        sliderRangeDeterminedByPrimary = true
      }
    }

    compareSpeedPanel.showOrHide(
      "observer - respecting hasCompareLap",
      hasCompareLap
    )
    // The lap difference icons are offered only while compare laps exist.
    toolbar.distanceMeasurementPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE
    toolbar.primaryExtensionPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE
    toolbar.compareExtensionPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE

    handleExtensionPanelLogic()
  }

  /**
   * Sets valueTo before computing the value so the clamp uses the new range; the Material Slider
   * does not accept a value outside valueFrom..valueTo. Index 1300 with segment start 100 gives
   * 1200 / 20 = 60.0, which valueTo 58 clamps to 58.
   */
  private fun determineSliderValues(
    idealValue: Float,
    riderConsidered: LapDetailRider
  ): Float {
    toolbar.slider.valueTo = idealValue

    val currentFoundPointProgressSnapped =
      (riderConsidered.currentIndex - viewModel.selectedSegmentStartOffset).toFloat() / MULTIPLIER

    // Clamp the rider's progress into the slider's range
    val currentProgressSnappedDetermineProbPtAndClamp =
      max(toolbar.slider.valueFrom, min(toolbar.slider.valueTo, currentFoundPointProgressSnapped))

    return currentProgressSnappedDetermineProbPtAndClamp
  }


    /**
     * Derives the sync option again from the compare panel toggle (on means Position) and refuses
     * position sync when ghostLapSyncOnPositionIsAllowed fails. It then updates the icons, the
     * panel visibility, the diff texts, the distance track, the dashboard's sync mode and the
     * compare rider.
     */
    private fun handleExtensionPanelLogic() {
        if (hasCompareLap)
            // Refreshed first so the diff texts below read a current sync point.
            updateRiderPositionSyncPointIndex()

        lapDetailOptionsViewModel.ghostLapSyncFuncOption = if (isComparePanelEnabled()) GhostLapSyncOption.Position else GhostLapSyncOption.Time

        // A refused position sync flips the compare panel toggle back and returns before any icon
        // or panel changes.
        if(isSyncdByPosition() && !ghostLapSyncOnPositionIsAllowed()){
            viewModel.toggleCompareExtensionPanel()
            return
        }

        toolbar.distanceMeasurementPanelIcon.isSelected = isDistancePanelEnabled()
        toolbar.primaryExtensionPanelIcon.isSelected = isPrimaryPanelEnabled()
        toolbar.compareExtensionPanelIcon.isSelected = isComparePanelEnabled()

        // Each extension is visible only while compare laps exist and its toggle is on.
        primarySpeedPanel.extensionSecondPanel.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionSecondTitle.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionSecondValue.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE

        primarySpeedPanel.extensionPanel.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionTitle.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionValue.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE

        compareSpeedPanel.extensionPanel.visibility = if (showCompareExtension) View.VISIBLE else View.GONE
        compareSpeedPanel.extensionCircle.visibility = if (showCompareExtension) View.VISIBLE else View.GONE
        compareSpeedPanel.extensionTitle.visibility = if (showCompareExtension) View.VISIBLE else View.GONE

        // The speed diff is shown when the compare lap has more than one point and the sync index
        // is null (read as 0) or not -1.
        if (showPrimaryExtension) {
            val currentIndex = binding.lapRiderLayers.primaryRider.currentIndex
            if (viewModel.compareLapDataSize - 1 > 0) {
                var compareIndex = viewModel.positionSyncPointIndex
                if (compareIndex == null || compareIndex != -1) {
                    showSpeedDiffText(currentIndex, viewModel.positionSyncPointIndex)
                }

            } else {
                // A compare lap with fewer than two points ends the method here, skipping the
                // distance text, the distance track, the sync mode and the compare rider update.
                return
            }

        }
        if (showDistanceExtension) {
            showDistanceDiffText()
        }

        updateDistanceTrack()

        // Changed only when the mode really differs, since toggleSyncByPosition takes no value and
        // switches the dashboard each time it is called.
        if (showCompareExtension != viewModel.isSyncByPosition) {
            viewModel.isSyncByPosition = showCompareExtension
            binding.statDashboard.toggleSyncByPosition()
        }

        // Moves the compare rider under the sync mode now in force and redraws.
        updateCompareRiderIndex(reason = "handleExtensionPanelLogic()")

    }

    /**
     * Averages speed and accelMag over up to 61 primary points centred on primaryIndex and clipped
     * to the lap, and over the compare points matched to the window's ends. For example, index 10
     * in a 500-point lap uses 0..40, which is 41 points. An isBadGPS value of true skips the
     * compare averages.
     */
    private fun handleLapUIForComputedMetrics(primaryIndex: Int, prevCompareDataSize: Int, isBadGPS: Boolean?) {
        var avgIntensity = 0f
        var avgSpeed = 0f

        var startRange = 0
        var endRange = 0

        // The window is computed only when a computed metric is shown; otherwise startRange and
        // endRange stay 0.
        if (lapDetailOptionsViewModel.isShowingComputedMetric()) {
            startRange = max(0, primaryIndex - 30)
            endRange = min(viewModel.lapDataSize - 1, primaryIndex + 30)

            for (it in startRange..endRange) {
                avgSpeed += viewModel.getLapDataAtIndex(it).speed
                avgIntensity += viewModel.getLapDataAtIndex(it).accelMag
            }

            avgSpeed /= (endRange - startRange + 1).toFloat()
            avgIntensity /= (endRange - startRange + 1).toFloat()
            viewModel.computedDataBundle.avgRangeSpeed = avgSpeed
            viewModel.computedDataBundle.avgRangeIntensity = avgIntensity
        }

        var compareAvgIntensity = 0f
        var compareAvgSpeed = 0f
        if (hasCompareLap && isBadGPS != true) {
            // The compare range runs from the point nearest the window start to the point nearest
            // its end, clamped to 0 and prevCompareDataSize.
            val compareStartPosition = max(0, findNearestComparePointTo(viewModel.getLapDataAtIndex(startRange), startRange))
            val compareEndPosition = min(prevCompareDataSize, findNearestComparePointTo(viewModel.getLapDataAtIndex(endRange), endRange))

            val truePointCount = (compareEndPosition - compareStartPosition + 1)

            for (it in compareStartPosition..compareEndPosition) {
                compareAvgSpeed += viewModel.getCompareLapDataAtIndex(it)!!.speed
                compareAvgIntensity += viewModel.getCompareLapDataAtIndex(it)!!.accelMag
            }

            compareAvgSpeed /= truePointCount.toFloat()
            compareAvgIntensity /= truePointCount.toFloat()
            viewModel.computedDataBundle.compareAvgRangeSpeed = compareAvgSpeed
            viewModel.computedDataBundle.compareAvgRangeIntensity = compareAvgIntensity
        }

    }

    /**
     * Showing the overlay hides the map, riders, panels, compare laps, dashboard and toolbar;
     * hiding it restores them. Each show initializes the overlay and its lap view again, which
     * needs the analysis and viewModel.trackGates to be set.
     */
    private fun hideOrShowCustomSegmentUI(shouldShow: Boolean) {
        val viewInv = if (shouldShow) View.GONE else View.VISIBLE

        binding.lapView.visibility = viewInv
        binding.lapRiderLayers.visibility = viewInv
        binding.draggableSpeedViewContainer.visibility = viewInv
        binding.compareLapContainer.visibility = viewInv
        binding.statDashboard.visibility = viewInv
        binding.toolbarContainer.visibility = viewInv

        viewModel.isShowingCustomSegmentUI = shouldShow

        binding.customSegmentUIOverlayContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            customSegmentUIOverlay.init(viewModel)
            customSegmentUIOverlay.cancelButton.setOnClickListener { hideOrShowCustomSegmentUIBackClick(this, it) }
            customSegmentUIOverlay.acceptButton.setOnClickListener { hideOrShowCustomSegmentUIRenavigateClick(this, it) }
            customSegmentUIOverlay.segmentSelectionLapView.setThemedStuff(customSegmentUIOverlay.startFinishBitmap)
            customSegmentUIOverlay.segmentSelectionLapView.setViewModels(viewModel, lapDetailOptionsViewModel)
            customSegmentUIOverlay.segmentSelectionLapView.initView(
                viewModel.selectedLap.lapNum,
                viewModel.routePoints,
                viewModel.lapAnalysisLD.value!!,
                viewModel.segmentMidpointList,
                viewModel.trackGates!!
            )
            customSegmentUIOverlay.segmentSelectionLapView.invalidate()
        }
    }

    /**
     * Hiding discards a preview that was rendered but not saved, by restoring the saved correction
     * and redrawing. Showing stores the current correction (zero when there is none), zeroes the
     * pending offsets, seeds the overlay with a capture of the satellite view and the route, and
     * wires the listener.
     */
    internal fun hideOrShowDriftCorrectionUI(shouldShow: Boolean): Unit = binding.run {
        // Discard a previewed correction that was not saved
        if (viewModel.didRenderTrackWithCorrection && !shouldShow) {
            viewModel.driftCorrection = viewModel.savedDriftCorrection
            redrawTrackConfigForDriftOverlay(viewModel.savedDriftCorrection)
        }

        viewModel.isShowingDriftCorrectionUI = shouldShow

        driftCorrectionOverlayView.visibility = if (shouldShow) View.VISIBLE else View.GONE

        if (!shouldShow) return@run
        viewModel.savedDriftCorrection = (viewModel.driftCorrection ?: LatLonCoord(0.0, 0.0))
        viewModel.driftLatCorrection = 0.0
        viewModel.driftLongCorrection = 0.0


        val bitmap = getCapturedBitmap(binding.satelliteView)
        if (bitmap != null) {
            driftCorrectionOverlayView.setSatelliteBitmap(bitmap)
        }

        driftCorrectionOverlayView.getTrackConfig().initTrack(viewModel.routePoints)

        // Each successful redraw from redrawTrackConfigForDriftOverlay posts trackImageReadyLD,
        // and the waiting flag makes only those posts refresh the overlay. doOnLayout waits for
        // any pending layout so the capture shows the new map.
        viewModel.trackImageReadyLD.observe(viewLifecycleOwner) {
            if (!viewModel.waitingForDriftTrackImageUpdate) return@observe
            viewModel.waitingForDriftTrackImageUpdate = false

            binding.satelliteView.doOnLayout { view ->
                getCapturedBitmap(view)?.let {
                    binding.driftCorrectionOverlayView.setSatelliteBitmap(it)
                }
            }

            binding.driftCorrectionOverlayView.getTrackConfig().initTrack(viewModel.routePoints)
        }

        driftCorrectionOverlayView.setListener(viewModel, object : DriftCorrectionOverlayView.DriftCorrectionListener {
            // Zeroes the pending offsets; with checkForAndClearSaved the correction itself becomes
            // zero. The track is redrawn only if a preview was rendered or a non-zero saved
            // correction is being cleared.
            override fun reset(checkForAndClearSaved: Boolean) {
                viewModel.driftLongCorrection = 0.0
                viewModel.driftLatCorrection = 0.0
                if (checkForAndClearSaved) {
                    viewModel.driftCorrection = LatLonCoord(0.0, 0.0)
                }
                val areAnyChangesMade = checkForAndClearSaved && !(viewModel.savedDriftCorrection.run { lat == 0.0 && lon == 0.0 })
                if (viewModel.didRenderTrackWithCorrection || areAnyChangesMade) {
                    redrawTrackConfigForDriftOverlay(null)
                }
            }

            // A non-zero offset is a preview: the dp values become pixels and then coordinate
            // offsets, which add up in the view model, and the track is redrawn with them. A zero
            // offset is the accept step, which saves unless nothing differs from the saved state;
            // in that case the overlay just closes.
            override fun onReviewOrAccept(latCorrection: Double, longCorrection: Double) {
                val anyChanges = !(latCorrection == 0.0 && longCorrection == 0.0)
                val pixelLatCorrection = requireContext().dpToPixels(latCorrection.toFloat())
                val pixelLongCorrection = requireContext().dpToPixels(longCorrection.toFloat())
                viewModel.driftLongCorrection += viewModel.toOffsetLongFromPixels(pixelLatCorrection.toDouble())
                viewModel.driftLatCorrection += viewModel.toOffsetLatFromPixels(pixelLongCorrection.toDouble())

                if (anyChanges) {
                    viewModel.didRenderTrackWithCorrection = true
                    redrawTrackConfigForDriftOverlay(LatLonCoord(viewModel.driftLatCorrection, viewModel.driftLongCorrection))
                } else {
                    if(viewModel.driftLongCorrection == 0.0 && viewModel.driftLatCorrection == 0.0 && viewModel.driftCorrection == viewModel.savedDriftCorrection){
                        Timber.e("Should not be here. No change in drift correction when saving.")
                        hideOrShowDriftCorrectionUI(false)
                        return
                    }

                    // The loading state stays on until DriftSaveResultHandler reports the save
                    // result.
                    binding.driftCorrectionOverlayView.setLoading(true)
                    viewModel.saveDriftCorrection(DriftSaveResultHandler(this@LapDetailFragment))
                }
            }
        })

        // The hints dialog follows the isKTM flag.
        if (viewModel.isKTM) {
            DriftHintsKTMDialog(requireContext()).show()
        } else {
            DriftHintsDialog(requireContext()).show()
        }

    }

    /**
     * The panel is made hideable first, then collapsed with a zero peek height so it leaves the
     * screen, and the scrim is removed.
     */
    private fun hideSubscriptionPanel() {
        bottomSheetBehavior.isHideable = true
        binding.panelBG.visibility = View.GONE
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * A saved state, when present, replaces the arguments, so a restore and a first launch read
     * the same keys that onSaveInstanceState and renavigateForCustomSegment write. Missing segment
     * keys give index -1, duration 0 and offsets 0. The arguments are set to null afterwards, so a
     * later call without saved state keeps the view model's values.
     */
    private fun initRequiredData(bundle: Bundle?) {
        var savedInstanceState = bundle
        if (savedInstanceState != null) {
            arguments = savedInstanceState
        }
        arguments?.let {
            viewModel.isKTM = it.getBoolean("isKTM")
            it.getParcelable<Lap>("selectedLap")?.let { nn ->
                viewModel.selectedLap = nn
            }
            it.getString("metadataFile")?.let { nn ->
                viewModel.sessionMetadata = nn
            }
            viewModel.sessionStartTime = it.getLong("sessionStartTime")
            it.getParcelable<LatLonCoord>("driftCorrection")?.let { nn ->
                viewModel.driftCorrection = nn
            }
            viewModel.optionsNavID = it.getInt("optionsNavID")
            it.getString("detailSessionDeviceUDID")?.let { nn ->
                viewModel.detailSessionDeviceUDID = nn
            }
            it.getString("viewingAccountEmail")?.let { nn ->
                viewModel.viewingAccountEmail = nn
            }
            it.getString("selectedDeviceUDID")?.let { nn ->
                viewModel.selectedDeviceUDID = nn
            }
            // Copied to LPSessionManager, which isDemoAccountMode reads.
            LPSessionManager.selectedDeviceUDID = viewModel.selectedDeviceUDID
            viewModel.selectedSegmentIndex = if (it.containsKey("selectedSegmentIndex")) {
                it.getInt("selectedSegmentIndex")
            } else {
                -1
            }
            viewModel.selectedSegmentDuration = if (it.containsKey("selectedSegmentDuration")) {
                it.getFloat("selectedSegmentDuration")
            } else {
                0f
            }
            viewModel.selectedSegmentStartOffset = if (it.containsKey("selectedSegmentStartOffset")) {
                it.getInt("selectedSegmentStartOffset")
            } else {
                0
            }
            viewModel.selectedSegmentEndOffset = if (it.containsKey("selectedSegmentEndOffset")) {
                it.getInt("selectedSegmentEndOffset")
            } else {
                0
            }
            viewModel.selectedSegmentRangeType = if (it.containsKey("selectedSegmentRangeType")) {
                // When the key is present it must hold a non-null parcelable.
                it.getParcelable("selectedSegmentRangeType")!!
            } else {
                LapDetailViewModel.SegmentRangeType()
            }
            // Fresh arguments make the next options visit refresh its athlete picker.
            refreshAthletePicker = true
            arguments = null
        }

        lapDetailOptionsViewModel.viewingAccountEmail = viewModel.viewingAccountEmail
    }

    /**
     * Slider values are seconds, from 0 to the lap or segment duration; onSliderValueChanged turns
     * them into rider indices.
     */
    private fun initSlider() {
        toolbar.slider.apply {
            addOnChangeListener { slider, value, fromUser -> onSliderValueChanged(slider, value, fromUser) }
            valueFrom = 0f
            valueTo = when {
                viewModel.isSegmentView -> viewModel.selectedSegmentDuration
                else -> viewModel.selectedLap.duration
            }
            value = 0f
        }
    }

    /**
     * Only user drags move the riders; value changes set in code by riderIndexUpdated and
     * updateToolbar are ignored. Seconds times 20 give an index offset, capped by the larger last
     * route index and added to the primary's first route index: 12.3 s gives 246, so with a first
     * route index of 100 the rider goes to 346.
     */
    private fun onSliderValueChanged(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            // lap slice end compare to start
            val lrlSliceEndIndex = max(
                binding.lapRiderLayers.primaryRider.lastRouteIndex,
                binding.lapRiderLayers.compareRider.lastRouteIndex
            )
            val absoluteRiderIndex =
                binding.lapRiderLayers.primaryRider.firstRouteIndex + min(lrlSliceEndIndex, (value * 20).roundToInt())
            this.absoluteRiderIndex = absoluteRiderIndex
            binding.lapRiderLayers.primaryRider.setCurrentIndex(absoluteRiderIndex, true)
            updateCompareRiderIndex(false)
            updateDistanceTrack()
            invalidateLapRiderLayers("slider onChange()")
            // A null first argument makes onSliderChanged position both speed panels.
            onSliderChanged(null, absoluteRiderIndex)
        }
    }

    /**
     * Subscription levels are observed only once the panel has been laid out, and any level other
     * than NONE hides it. A tap on the scrim hides the panel unless forceSubscriptionPanel holds,
     * and the scrim's alpha follows the sheet's slide.
     */
    private fun initSubPanel() {
        with(binding) {
            // The subscription level is only observed once the panel has been laid out
            if (subscriptionPanelView.isLaidOut && !subscriptionPanelView.isLayoutRequested) {
                BillingHelper.subLevelLD.observe(viewLifecycleOwner) { subLevel ->
                    if (subLevel != BillingHelper.SubLevel.NONE) {
                        hideSubscriptionPanel()
                    }
                }
            } else {
                subscriptionPanelView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        BillingHelper.subLevelLD.observe(viewLifecycleOwner) { subLevel ->
                            if (subLevel != BillingHelper.SubLevel.NONE) {
                                hideSubscriptionPanel()
                            }
                        }
                    }
                })
            }

            panelBG.setOnClickListener {
                if (!forceSubscriptionPanel) {
                    hideSubscriptionPanel()
                }
            }

            bottomSheetBehavior = BottomSheetBehavior.from(subscriptionPanelView).apply {
                isDraggable = true
                isHideable = false
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        bindingNullable()?.panelBG?.alpha = slideOffset
                    }
                })
            }

            // Without a subscription this starts a purchase, otherwise an upgrade. When the flow
            // cannot start, the billing client is initialized again and an error dialog is shown.
            subscriptionPanelView.limitedButton.setOnClickListener {
                val isQuerySuccessful: Boolean =
                    if (BillingHelper.subLevelLD.value == BillingHelper.SubLevel.NONE) {
                        BillingHelper.launchPurchaseFlow(BillingHelper.ProductIDs.LIMITED_MONTHLY.productID, requireActivity())
                    } else {
                        BillingHelper.launchSubUpdateFlow(BillingHelper.ProductIDs.LIMITED_MONTHLY.productID, requireActivity())
                    }
                if (!isQuerySuccessful) {
                    BillingHelper.initSubscriptionBillingClient(lifecycleScope)
                    displaySubErrorDialog()
                }
                Timber.d(
                    "NZN_BILLING: unlimitedButtonClicked. Success: $isQuerySuccessful"
                )
            }

            // Same flow as above for the unlimited product.
            subscriptionPanelView.unlimitedButton.setOnClickListener {
                val isQuerySuccessful: Boolean =
                    if (BillingHelper.subLevelLD.value == BillingHelper.SubLevel.NONE) {
                        BillingHelper.launchPurchaseFlow(BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID, requireActivity())
                    } else {
                        BillingHelper.launchSubUpdateFlow(BillingHelper.ProductIDs.UNLIMITED_MONTHLY.productID, requireActivity())
                    }
                if (!isQuerySuccessful) {
                    BillingHelper.initSubscriptionBillingClient(lifecycleScope)
                    displaySubErrorDialog()
                }
                Timber.d(
                    "NZN_BILLING: unlimitedButtonClicked. Success: $isQuerySuccessful"
                )
            }

            // Sets the debug bypass that forceSubscriptionPanel and checkToShowSubPanel read.
            subscriptionPanelView.bypassButton.setOnClickListener {
                viewModel.debugSubscriptionBypassed = true
                hideSubscriptionPanel()
            }
        }
    }

    /**
     * Builds the title and subtitle from the lap duration, the one-based lap number and the
     * session start date. A segment index of 999 marks a custom segment, segment view adds the
     * one-based segment number, and a whole lap shows only the lap; lapNum 4 is shown as lap 5.
     */
    fun initTopToolbar() {
        val lapTime = DateUtils.convertSecondsToLapTimeString(viewModel.selectedLap.duration)
        val lapDetailTitle = getString(R.string.string_plus_s, lapTime).lowercase()
        val lap = viewModel.selectedLap.lapNum
        val isViewingLapSegment = viewModel.selectedSegmentIndex
        val startAt = viewModel.sessionStartTime
        toolbarSubtitle = "/" + DateUtils.ddMMMyyyy(startAt)

        // set the correct title based on which of these conditions is true
        if (isViewingLapSegment == 999)
        // Custom segment
            toolbarTitle = this.requireContext().getString(R.string.lap_detail_title_with_custom_segment_spec, lap + 1, lapDetailTitle)
        else if (viewModel.isSegmentView) {
            toolbarTitle =
                this.requireContext().getString(R.string.lap_detail_title_with_segment_spec, isViewingLapSegment + 1, lap + 1, lapDetailTitle)
        } else {
            toolbarTitle = this.requireContext().getString(R.string.lap_detail_title_with_lap_spec, lap + 1, lapDetailTitle)
        }
        setToolbarTitle(toolbarTitle, false)
        setToolbarSubtitle(toolbarSubtitle, true)
    }

    /**
     * Converts finger travel to unzoomed units (40 px at factor 2 is 20) and stores it as the
     * panel's offset from its rider. The primary offset grows to the right and upward; the compare
     * offset is measured leftward from its rider, less the panel width. The panel is then
     * repositioned and its tag line redrawn.
     */
    private fun onDraggableViewTouch(view: AbstractDraggableSpeedView, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                var viewX: Float
                var viewY: Float

                val dx = (event.rawX - downEventX) / zoomScaleFactor
                val dy = (event.rawY - downEventY) / zoomScaleFactor

                val newX = viewXonDown + dx
                val newY = viewYonDown + dy

                val baseViewPointPrimaryRider = binding.lapRiderLayers.primaryRider.currentRiderCoord()
                if (view is DraggableSpeedView)
                    with(view) {
                        viewX = newX - baseViewPointPrimaryRider.x
                        viewY = baseViewPointPrimaryRider.y - newY
                    }
                else
                    with(binding.lapRiderLayers.compareRider) {
                        val anchorPointCompare = currentRiderCoord()
                        viewModel.compareSpeedPanelWidth
                        view.panelWidth
                        viewX = anchorPointCompare.x - newX - viewModel.compareSpeedPanelWidth
                        viewY = anchorPointCompare.y - newY
                    }
                view.updatePrimaryOffset(viewX, viewY)

                when (view) {
                    is DraggableSpeedView -> view.position(baseViewPointPrimaryRider, zoomScaleFactor, zoomContainerCenter)
                    is DraggableSpeedCompareView -> {
                        val anchorViewPointCompareRider = binding.lapRiderLayers.compareRider.currentRiderCoord()
                        view.position(baseViewPointPrimaryRider, anchorViewPointCompareRider, zoomScaleFactor, zoomContainerCenter)
                    }
                }
                view.updateTagLineXY()
                invalidateLapRiderLayers("ACTION_MOVE")
            }
        }
    }


    /**
     * progress is a primary index. The isZoomed argument, which riderIndexUpdated fills with
     * isPrimary, picks the panels: null (from the slider) or true updates the primary panel, and
     * null or false updates the compare panel. While zoomed, the containers and the opened compare
     * lap follow the new centre.
     */
    private fun onSliderChanged(isZoomed: Boolean?, progress: Int) {
        val cL = binding
        val zoomViewResult = getZoomViewCenter(progress)
        zoomContainerCenter = zoomViewResult

        val zoomedCenterCoord = zoomViewResult!!.coord
        val routePointAtIndex = viewModel.getRoutePointAtIndex(cL.lapRiderLayers.primaryRider.currentIndex)

        // The containers move only while zoomed, and not when the call comes from the compare
        // rider.
        if (isZoomed != false && viewModel.isZoomed) {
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

        if (lapDetailOptionsViewModel.isShowingComputedMetric()) {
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
            // Compare data is read at the same index as the primary; if there is no point there,
            // the compare panel keeps its values.
            viewModel.getCompareLapDataAtIndex(progress)?.also {
                viewModel.lastCompareDataPoint = it
                compareSpeedPanel.updateData(it)
            }

            // Diff calc
            if (showPrimaryExtension) {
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

    /**
     * Called from the frame loop; does nothing while paused. One tick advances absoluteRiderIndex
     * and the primary rider by one step, moves the compare rider without a redraw of its own, and
     * then redraws once.
     */
    internal fun onTimerUpdate() {
        if (isAnimating()) {
            incrementAbsoluteRiderIndex()
            binding.lapRiderLayers.primaryRider.incrementRider()
            if (hasCompareLap) {
                updateCompareRiderIndex(false)
            }
            updateDistanceTrack()

            invalidateLapRiderLayers("onTimerUpdate()")
        }
    }

    /**
     * Requests a new set of compare laps unless the request matches the last one in metadata file,
     * gold lap and persisted date range; force skips that check. Before fetching, it closes a
     * half-open hot lap panel, zooms out, clears the open lap and empties compareLapsLD.
     */
    private fun openNewCompareLapSet(metadataFile: String?, goldLapSelected: String?, force: Boolean = false) {
        // With no previous request the request counts as new; a missing persisted date range reads
        // as "alltime".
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

        if (force || isNewCompareLapRequest(metadataFile, goldLapSelected)) {
            closePartiallyOpenedHotlap {}
            if (viewModel.isZoomed) {
                Timber.d("NZN_COMPARE_LAP: updateForOptions() clearing zoom")
                toggleZoomWithCallback()
            }
            LapCompareView.clearOpenLap(viewModel.isKTM)
            viewModel.compareLapOpened(-1, -1, -1)

            if (metadataFile != null) {
                lapDetailOptionsViewModel.lastSessionMetadataRequested = metadataFile
            }
            // clear the current compare laps before requesting new ones
            viewModel.setCompareLapsLD(listOf())
            viewModel.getCompareLaps(metadataFile, goldLapSelected)
        }
    }


    /**
     * Saved by enum name under the two data view keys.
     */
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

    /**
     * Sizes the dashboard to the container width less a margin on each side and places it directly
     * above the toolbar: a width of 1080 with a margin of 16 gives 1048.
     */
    private fun positionDraggables() {
        val cL = binding
        Timber.d("NZN_DASHBOARD: positionDraggables()")
        val dashboardHeight = resources.getDimensionPixelSize(R.dimen.stat_dashboard_height)
        val dashboardMargin = resources.getDimensionPixelSize(R.dimen.dashboard_margin)

        cL.statDashboard.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.apply {
                width = viewModel.compareLapContainerWidth - ((dashboardMargin) * 2)
                height = dashboardHeight
            }
            setLayoutParams(layoutParams)
        }

        val stickyToolbarY = cL.toolbarContainer.y - dashboardHeight
        cL.statDashboard.updatePosition(dashboardMargin.toFloat(), stickyToolbarY)
    }

    /**
     * Posts one analytics event for each current option. Speed multipliers 1, .5, .25, .125 and 2
     * map to the 1x, 2x, 4x, 8x and half playback events; other values, and heatmap or metric
     * options not listed, post nothing. Each data mode is reported once, even when both slots use
     * it.
     */
    private fun postLapDetailOptionsConfigEvents() {
        val optionsVM = lapDetailOptionsViewModel
        lpInterface?.also { lpInterface ->
            when (optionsVM.speedMultipliers[optionsVM.speedMultiplierOption]) {
                1.0f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_1X)
                .5f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_2X)
                .25f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_4X)
                .125f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_8X)
                2.0f -> lpInterface.postEventNotification(EventNotification.LAP_PLAYBACK_HALF)
            }
            when (optionsVM.heatmapOption) {
                HeatmapOption.None -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_NONE)
                HeatmapOption.Speed -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_SPEED)
                HeatmapOption.Accel -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_ACCEL)
                HeatmapOption.Decel -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_DECEL)
                HeatmapOption.Gear -> lpInterface.postEventNotification(EventNotification.HEATMAP_FUNCTION_GEARP)
                else -> {}
            }
            when (optionsVM.secondaryMetricOption) {
                SecondaryMetricsOption.None -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_NONE)
                SecondaryMetricsOption.Accel -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_ACCEL)
                SecondaryMetricsOption.Decel -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_DECEL)
                SecondaryMetricsOption.Coast -> lpInterface.postEventNotification(EventNotification.SECONDARY_METRIC_COAST)
                else -> {}
            }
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


    /**
     * Zooms out first when zoomed and shows the overlay once the animation ends.
     */
    private fun setupCustomSegmentUI() {
        if (viewModel.isZoomed) {
            toggleZoomWithCallback({
                hideOrShowCustomSegmentUI(true)
            })
        } else {
            hideOrShowCustomSegmentUI(true)
        }
    }

    /**
     * screenPoint is the preview offset handed to beginDrawingTrackConfig. A failed image load
     * closes the overlay; a successful one marks the overlay as waiting and posts
     * trackImageReadyLD so its bitmap is captured again.
     */
    private fun redrawTrackConfigForDriftOverlay(screenPoint: LatLonCoord?) {
        binding.driftCorrectionOverlayView.setLoading(true)
        beginDrawingTrackConfig(
            viewModel.lapAnalysisLD.value!!,
            viewModel.selectedLap.startTime,
            viewModel.compareLapContainerWidth.toFloat(),
            viewModel.compareLapContainerHeight.toFloat(),
            screenPoint,
            {
                binding.driftCorrectionOverlayView.setLoading(false)

                if(!it) {
                    hideOrShowDriftCorrectionUI(false)
                } else {
                    viewModel.waitingForDriftTrackImageUpdate = true
                    viewModel.trackImageReadyLD.postValue(Unit)
                }
            })
    }

    /**
     * Zooms out first when zoomed and shows the drift overlay once the animation ends.
     */
    private fun setupDriftCorrectionUI() {
        if (viewModel.isZoomed) {
            toggleZoomWithCallback({
                hideOrShowDriftCorrectionUI(true)
            })
        } else {
            hideOrShowDriftCorrectionUI(true)
        }
    }

    /**
     * Builds the same argument keys initRequiredData reads and marks the segment as custom with
     * index 999, then pops this screen before the overlay navigates.
     */
    private fun renavigateForCustomSegment()
    {
        val args = Bundle()
        args.putBoolean("isKTM", viewModel.isKTM)
        args.putInt("selectedSegmentIndex", 999)

        val startPt = viewModel.customSegmentSelectionPoints[viewModel.customSegmentSelectionPointStartIndex]
        val endPt = viewModel.customSegmentSelectionPoints[viewModel.customSegmentSelectionPointEndIndex]

        val startIndex = startPt.trackOffset
        val endIndex = endPt.trackOffset
        // Each track offset step is one 0.05 s sample
        val duration = (endIndex - startIndex).toFloat() * 0.05f

        // Offsets 200 and 560 give 360 * 0.05 = 18.0 s.
        args.putFloat("selectedSegmentDuration", duration)
        args.putInt("selectedSegmentStartOffset", startIndex)
        args.putInt("selectedSegmentEndOffset", endIndex)

        args.putParcelable("selectedLap", viewModel.selectedLap)
        args.putString("metadataFile", viewModel.sessionMetadata)
        args.putLong("sessionStartTime", viewModel.sessionStartTime)

        args.putParcelable("driftCorrection", viewModel.driftCorrection)
        args.putInt("optionsNavID", viewModel.optionsNavID)
        args.putString("detailSessionDeviceUDID", viewModel.detailSessionDeviceUDID)
        args.putString("viewingAccountEmail", viewModel.viewingAccountEmail)
        args.putString("selectedDeviceUDID", viewModel.selectedDeviceUDID)

        findNavController().popBackStack()
        customSegmentUIOverlay.navigate(args, true)
    }

    /**
     * Always clears first, then builds only with a non-empty list and a snapshot. Both
     * compareLapsLD and mapSnapshotLD call this, so whichever arrives last builds the views. Views
     * are built in list order with sessionId 0, 1, 2 and so on, added only after all are built,
     * and the hot lap is brought to the front.
     */
    private fun setupCompareLapViews(compareLaps: List<CompareLapBundle>?, mapSnapshot: MapSnapshot?) {
        clearCompareLaps()

        if (compareLaps == null) {
            return
        }
        if (compareLaps.isEmpty()) {
            return
        }
        if (mapSnapshot == null) {
            return
        }
        Timber.d("NZN_COMPARE_LAP: setupCompareLapViews() ct: ${compareLaps.size}")
        var sessionId = 0
        // A compare session is one whose metadata differs from the last set requested.
        val isCompareSession = viewModel.sessionMetadata != lapDetailOptionsViewModel.lastSessionMetadataRequested
         compareLaps.forEach { compareLapBundle ->
            val compareLapCmp = LapCompareView(requireContext()).apply {
                val metadata: JsonObject = compareLapBundle.lapMetaData

                this.isCompareSession = isCompareSession

                metadata["goldLapInfo"]?.let {
                    Timber.d("NZN_HOTLAP: setupCompareLapViews() found hot/gold lap")
                    // Gold lap info is parsed with Gson and stored in the view model; when several
                    // laps carry it, the last one parsed is kept.
                    val info = Gson().fromJson(it.toString(), HotLapInfo::class.java)

                    viewModel.goldLapInfo = info

                    // A "no permissions" status marks a private hot lap and shows its overlay.
                    // Other statuses feed the public hot lap panel, and an exception there leaves
                    // the view as a normal compare lap.
                    if (info.status == "no permissions") {
                        isHotLap = true
                        hotLapViewModel.isPrivateHotLap = true
                        showPrivateHotLapOverlay(visible = true)

                        privateHotLapPanelView.configure(
                            viewLifecycleOwner,
                            athleteRequestManager,
                            viewModel,
                            sessionsViewModel,
                            hotLapViewModel,
                            this@LapDetailFragment
                        )
                        privateHotLapPanelView.infoIsAvailable()
                    } else {
                        showPrivateHotLapOverlay(visible = false)
                        try {
                            hotLapViewModel.info = info
                            isHotLap = true

                            hotLapViewModel.isPrivateHotLap = false
                            hotLapPanelView.infoIsAvailable()
                        } catch (e: Exception) {
                            Timber.e("NZN_PARSE: " + e.message)
                            isHotLap = false
                        }
                    }
                } ?: run { isHotLap = false }

                updateForOpenState(false)
                setViewModels(viewModel, lapDetailOptionsViewModel, hotLapViewModel)
                layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                initLapCompareView(
                    compareLapBundle.lapAnalysis,
                    metadata,
                    viewModel.driftCorrection,
                    sessionId,
                    this@LapDetailFragment,
                    mapSnapshot
                )
            }
             sessionId += 1

            comparisonLaps.add(compareLapCmp)
        }
        comparisonLaps.forEach { compareLapCmp ->
            binding.compareLapContainer.addView(compareLapCmp)
        }

        hotLap?.bringToFront()
        doUIThemingForLapCompareViews()
    }

    private fun setupGlide() {
        //The generic placeholder when no image is present
        val placeholderOpts = RequestOptions
                .circleCropTransform()
                .placeholder(com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon)
                .fallback(com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon)
                .error(com.zenribex.litpromx.modules.sharedanalytics.R.drawable.blank_profile_icon)

        // A request manager of its own: default options applied to this fragment's shared one
        // (Glide.with(this)) would crop and replace the track map too. It runs from the start and
        // is destroyed with the view, in onDestroyView.
        athleteRequestManager = RequestManager(Glide.get(requireContext()), object : com.bumptech.glide.manager.Lifecycle {
            // Each listener is started when added and stopped when removed, so this manager does
            // not pause with the fragment.
            override fun addListener(listener: LifecycleListener) = listener.onStart()
            override fun removeListener(listener: LifecycleListener) = listener.onStop()
        }, { emptySet() }, requireContext()).applyDefaultRequestOptions(placeholderOpts)
    }

    /**
     * Runs the loop on Dispatchers.Default inside lifecycleScope, so it ends with the lifecycle as
     * well as on the next call.
     */
    private fun setFrameRate(frameRate: Long) {
        frameRateJob?.cancel()
        frameRateJob = lifecycleScope.launch(Dispatchers.Default) {
            frameRateLoop(frameRate)
        }
    }

    /**
     * Ticks onTimerUpdate every frameRate milliseconds until the calling job is cancelled.
     */
    protected suspend fun frameRateLoop(frameRate: Long) = coroutineScope {
        SetFrameRateLoop(frameRate, this@LapDetailFragment)(this)
    }

    /**
     * The peek height is 200 scaled pixels.
     */
    fun showSubscriptionPanel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.panelBG.isVisible = true
        bottomSheetBehavior.peekHeight = subPanelPeekHeight
    }

    /**
     * Compares the distance travelled, in feet, at the primary rider with the stored compare
     * point: 1520.4 against 1532.0 gives -11.6, shown as shorter by 11.6 ft or about 3.5 m. A
     * difference of zero counts as longer. Nothing changes when there is no compare point.
     */
    private fun showDistanceDiffText() {
        val rider = viewModel.getLapDataAtIndex(absoluteRiderIndex)
        val comparison = viewModel.computedDataBundle.comparePoint ?: return

        val diff = rider.dist - comparison.dist

        val labelRes = when {
            diff < 0 -> if (lapDetailOptionsViewModel.isKTM) R.string.shorter_by else R.string.shorter_by_linebreak
            else -> if (lapDetailOptionsViewModel.isKTM) R.string.longer_by else R.string.longer_by_linebreak
        }

        val diffFormatted = if (LPSessionManager.unitTypeIsImperial) {
            getString(R.string.ft_spec, Rounding.roundToOneDecimalReturnString(abs(diff), true))
        } else {
            getString(R.string.m_spec, ImperialMetricConversions.feetToMeterOneDecimal(abs(diff), true))
        }

        primarySpeedPanel.extensionSecondTitle.setText(getString(labelRes))
        primarySpeedPanel.extensionSecondValue.setText(diffFormatted)
    }

    /**
     * Each index step is 0.05 s, and a primary index ahead of the compare index reads as slower:
     * 400 against 370 gives 30 steps, so 1.5 s slower. Gaps above 29.99 s get a ">" prefix and a
     * fixed info text. Null indices count as 0.
     */
    private fun showSpeedDiffText(riderIdxRaw: Int?, prevRiderIdxRaw: Int?) {
        val riderIdx = riderIdxRaw ?: 0
        val prevRiderIdx = prevRiderIdxRaw ?: 0

        val diffIndex = riderIdx - prevRiderIdx
        val diffTime = abs(diffIndex * 0.05f)

        val isKTM = lapDetailOptionsViewModel.isKTM

        val labelRes: Int
        val diffFormatted: String
        val infoText: String

        if (diffIndex > 0) {
            labelRes = if (isKTM) R.string.slower_by else R.string.slower_by_linebreak

            if (diffTime > 29.99f) {
                diffFormatted = ">" + Rounding.roundToOneDecimalReturnString(diffTime, true)
                infoText = getString(R.string.slower_than_30)
            } else {
                diffFormatted = Rounding.roundToOneDecimalReturnString(diffTime, true)
                val diff2Dp = Rounding.roundToTwoDecimalReturnString(diffTime, true)
                infoText = getString(R.string.speed_compare_format_slower_info, diff2Dp)
            }
        } else {
            labelRes = if (isKTM) R.string.faster_by else R.string.faster_by_linebreak

            if (diffTime > 29.99f) {
                diffFormatted = ">" + Rounding.roundToOneDecimalReturnString(diffTime, true)
                infoText = getString(R.string.faster_than_30)
            } else {
                diffFormatted = Rounding.roundToOneDecimalReturnString(diffTime, true)
                val diff2Dp = Rounding.roundToTwoDecimalReturnString(diffTime, true)
                infoText = getString(R.string.speed_compare_format_faster_info, diff2Dp)
            }
        }

        // Also stored in computedDataBundle for other views to read.
        viewModel.computedDataBundle.syncPointInfoStr = infoText

        primarySpeedPanel.extensionTitle.setText(getString(labelRes))
        primarySpeedPanel.extensionValue.setText("${diffFormatted}s")
    }

    // Subscribes the fragment to the live events of its view models and reacts to them.
    private fun subscribeObservers() {
        // All opening and closing of compare laps goes through this observer.
        viewModel.compareLapOpenedLD.observe(viewLifecycleOwner) {
            Timber.d("NZN_COMPARE_LAP: compareLapOpenedLD observed $it")
            handleCompareLapOpened(it)
        }

        // After the options screen closes, the analysis is requested again, changed options are
        // applied, and any drift request made from the options is run.
        lapDetailOptionsViewModel.onLapDetailOptionsDismissed.observe(viewLifecycleOwner) {
            Timber.d("NZN_DEBUG: onLapDetailOptionsDismissed observed")
            lifecycleScope.launch {
                viewModel.initSelectedLapAnalysis(viewModel.selectedLap.litFilePath)
            }

            updateForOptions()

            if (lapDetailOptionsViewModel.isDismissingForDriftCorrection) {
                lapDetailOptionsViewModel.isDismissingForDriftCorrection = false
                viewModel.requestDriftCorrection()
            }
        }

        hotLapViewModel.likeClickedLD.observe(viewLifecycleOwner) {
            Toast
                .makeText(requireContext(), "TODO: toggle like status for user", Toast.LENGTH_SHORT)
                .show()
        }

        // Each analysis sets up the slider and listeners again, places the dashboard and redraws
        // the track. The dashboard needs the container width, which is known because observers are
        // registered only after layout.
        viewModel.lapAnalysisLD.observe(viewLifecycleOwner) {
            initSlider()
            configureListeners()
            positionDraggables()

            beginDrawingTrackConfig(
                lapAnalysis = it,
                bgColor = viewModel.selectedLap.startTime,
                hdWidth = viewModel.compareLapContainerWidth.toFloat(),
                hdHeight = viewModel.compareLapContainerHeight.toFloat(),
                onTrackImageResourceReadyCallback = null,
            )

            updateDashboardData("primary lap data observed")

            lapDetailOptionsViewModel.hasIMUDataForAirtime = it.hasImu
        }

        // Rebuilds the compare views; a pending hot lap panel opens only when the new list is not
        // empty.
        viewModel.compareLapsLD.observe(viewLifecycleOwner) {
            Timber.d("NZN_COMPARE_LAP NZN_HOTLAP: compareLapsLD observed, ct: ${it.size}")

            setupCompareLapViews(it, viewModel.mapSnapshotLD.value)

            if (hotLapViewModel.isWaitingToShowNewHotlapPanel && it.isNotEmpty()) {
                Timber.d("NZN_HOTLAP: isWaitingToShowNewRider is true, forcing open hot lap panel")
                hotLapViewModel.isWaitingToShowNewHotlapPanel = false
                lifecycleScope.launch(Dispatchers.Default) {
                    withContext(Dispatchers.Main) { hotLap?.forceOpenHotLapPanel() }
                }
            }
        }

        // A change to team settings forces a refetch, even for an identical request.
        sessionsViewModel.teamSettingsUpdatedLD.observe(viewLifecycleOwner) {
            openNewCompareLapSet(null, null, force = true)
        }

        // A new snapshot rebuilds the compare views from the cached list.
        viewModel.mapSnapshotLD.observe(viewLifecycleOwner) {
            Timber.d("NZN_MAP_SNAPSHOT: mapSnapshotLD observed")
            setupCompareLapViews(viewModel.compareLapsLD.value, it)
        }

        viewModel.customSegmentRequestedLD.observe(viewLifecycleOwner) {
            setupCustomSegmentUI()
        }

        viewModel.driftCorrectionRequestedLD.observe(viewLifecycleOwner) {
            setupDriftCorrectionUI()
        }

        viewModel.distanceMeasurementPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        viewModel.primaryExtensionPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        viewModel.compareExtensionPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        // Any message closes the screen after a toast.
        viewModel.message.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_loading_analysis_data_spec),
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        }

        sessionsViewModel.message.observe(viewLifecycleOwner) {
            it?.apply {
                onResponseReceived(this, null)
            }
        }

        viewModel.customSegmentIndicesChangedLD.observe(viewLifecycleOwner) {
            customSegmentUIOverlay.indicesChanged()
        }

        // The lap is loaded only now: lapAnalysisLD is a LiveEvent, which drops a value set
        // before its observer above is registered, and a lap that arrived before the first
        // layout was never drawn.
        viewModel.initSelectedLapAnalysis(viewModel.selectedLap.litFilePath)
    }

    /**
     * Animate the view to Zoom on the specified rider and then execute the specified callback method.
     * Nothing happens when the condition returns false.
     */
    internal fun toggleZoomWithCallback(onDoneCallback: (() -> Unit)? = null, condition: (() -> Boolean)? = null) {
        // A condition returning false skips the zoom entirely; with no condition the zoom always
        // runs.
        if (condition?.invoke() == false) {
            return
        }

        val content = binding
        val startBounds = XYCoord(binding.viewContainer.x, binding.viewContainer.y)
        // The target is 2 when zooming in and 1 when zooming out, decided from isZoomed before it
        // flips below.
        val startScaleFactor = zoomScaleFactor
        // When zooming out, go back to 1.0f; when zooming in, use 2.0f
        zoomScaleFactor = if (viewModel.isZoomed) 1.0f else 2.0f
        // The centre is computed at the target scale for the primary rider's current index.
        zoomContainerCenter = getZoomViewCenter(binding.lapRiderLayers.primaryRider.currentIndex)
        val finalCenter = zoomContainerCenter!!.coord

        val currentPrimaryRiderPosition = content.lapRiderLayers.primaryRider.currentRiderCoord()

        // Animate the scale and position of the layers in parallel.
        val set = AnimatorSet()

        val zoomAnimationResults = mutableListOf<Animator>()
        // Animate the zoomScaleFactor on the map, rider and speed panel layers.
        zoomAnimationResults += ObjectAnimator.ofFloat(content.viewContainer, View.SCALE_X, startScaleFactor, zoomScaleFactor)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.viewContainer, View.SCALE_Y, startScaleFactor, zoomScaleFactor)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.lapRiderLayers, View.SCALE_X, startScaleFactor, zoomScaleFactor)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.lapRiderLayers, View.SCALE_Y, startScaleFactor, zoomScaleFactor)

        zoomAnimationResults += ObjectAnimator.ofFloat(content.draggableSpeedViewContainer, View.SCALE_X, startScaleFactor, zoomScaleFactor)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.draggableSpeedViewContainer, View.SCALE_Y, startScaleFactor, zoomScaleFactor)

        openedCompareLap?.zoomAnimation(startScaleFactor, zoomScaleFactor, startBounds, finalCenter)?.forEach {
            zoomAnimationResults += it
        }

        // Hide the Compare Heatmap Labels while Zooming
        comparisonLaps.forEach { if (it != openedCompareLap) it.toggleLabelVisibility(viewModel.isZoomed) }
        primarySpeedPanel.zoomAnimation(startScaleFactor, zoomScaleFactor, currentPrimaryRiderPosition, zoomContainerCenter).forEach {
            zoomAnimationResults += it
        }

        // If the rider is not visible in the second lapRiderLayers, then the route index will be -1.
        if (content.lapRiderLayers.compareRider.lastRouteIndex != -1) {
            compareSpeedPanel.zoomAnimation(startScaleFactor, zoomScaleFactor, currentPrimaryRiderPosition, content.lapRiderLayers.compareRider.currentRiderCoord(), zoomContainerCenter).forEach {
                zoomAnimationResults += it
            }
        }

        // Now move the layers to the zoom center
        zoomAnimationResults += ObjectAnimator.ofFloat(content.viewContainer, View.X, startBounds.x, finalCenter.x)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.viewContainer, View.Y, startBounds.y, finalCenter.y)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.lapRiderLayers, View.X, startBounds.x, finalCenter.x)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.lapRiderLayers, View.Y, startBounds.y, finalCenter.y)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.draggableSpeedViewContainer, View.X, startBounds.x, finalCenter.x)
        zoomAnimationResults += ObjectAnimator.ofFloat(content.draggableSpeedViewContainer, View.Y, startBounds.y, finalCenter.y)

        // play().with() chains every animator onto the first, so they all run together; the list
        // always holds at least the twelve container animators.
        with(set) {
            val builder = play(zoomAnimationResults.first())

            zoomAnimationResults.drop(1).forEach {
                builder.with(it)
            }

            // Uses the platform's short animation time.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null

                    // When zooming out, redraw the opened compare lap once the animation is done.
                    if (zoomScaleFactor < startScaleFactor) {
                        openedCompareLap?.lapView?.invalidate()
                    }

                    onDoneCallback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                    onDoneCallback?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    invalidateLapRiderLayers("onAnimationStart()")
                }
            })
            start()
        }
        // isZoomed flips right after start, so anything reading it during the animation sees the
        // target state.
        currentAnimator = set
        viewModel.isZoomed = !viewModel.isZoomed

        setZoomIcon(viewModel.isZoomed)

        content.lapView.invalidate()

        // Zooming in redraws the compare lap now; zooming out waits for the end listener.
        if (zoomScaleFactor > startScaleFactor) {
            openedCompareLap?.lapView?.invalidate()
        }
    }

    /**
     * Move the compare rider to the index matching the primary rider and return it, or -1 without a compare lap.
     */
    private fun updateCompareRiderIndex(invalidate: Boolean = true, reason: String? = null): Int {
        // Time sync adds the segment offset set in handleOpenCompareLap to absoluteRiderIndex.
        // Position sync uses the sync point, or absoluteRiderIndex when no sync point was found.
        // The sync point is refreshed for the primary rider's current index first.
        if (hasCompareLap) {
            updateRiderPositionSyncPointIndex()
            var compareIndex = absoluteRiderIndex + viewModel.segmentCompareRiderStartOffset
            if (isSyncdByPosition()) {
                compareIndex = viewModel.positionSyncPointIndex ?: absoluteRiderIndex
            }
            binding.lapRiderLayers.compareRider.setCurrentIndex(compareIndex)
            if (invalidate) {
                invalidateLapRiderLayers(reason ?: "(default) updateCompareRiderIndex")
            }
            return compareIndex
        }
        return -1
    }

    /**
     * Reads the points under both riders' current indices into the view model before the dashboard
     * reads them; does nothing until an analysis exists.
     */
    private fun updateDashboardData(reason: String) {
        if (viewModel.lapAnalysisLD.value != null) {
            val content = binding
            val currentIndex = content.lapRiderLayers.primaryRider.currentIndex
            val lapDataAtIndex = viewModel.getLapDataAtIndex(currentIndex)
            val compareLapDataAtIndex = if (hasCompareLap) {
                val compareIndex = content.lapRiderLayers.compareRider.currentIndex
                viewModel.getCompareLapDataAtIndex(compareIndex)
            } else {
                null
            }
            viewModel.focusedPrimaryIndex = currentIndex
            viewModel.lastPrimaryDataPoint = lapDataAtIndex
            viewModel.lastCompareDataPoint = compareLapDataAtIndex
            content.statDashboard.updateData("LDF.updateDashboardData() from $reason", false, true)
        }
    }

    private fun updateDashboardIndex() {
        if (viewModel.lapAnalysisLD.value != null) {
            binding.statDashboard.updateData("LDF.updateDashboardIndex()", true, false)
        }
    }

    /**
     * An index is passed only when the distance extension is shown with compare laps; otherwise
     * null is passed.
     */
    private fun updateDistanceTrack() {
        val index = if (showDistanceExtension && hasCompareLap) absoluteRiderIndex else null
        binding.lapView.invalidateDistanceTrackIfNecessary(index)
    }

    /**
     * Apply the options that changed since the last time and post the config events if any did.
     */
    private fun updateForOptions() {
        // Each option is compared with its previous value, and only changed options are applied. A
        // changed session selection goes through openNewCompareLapSet, which skips repeated
        // requests on its own. Heatmap and secondary metric redraws wait for a zoom-out.
        val options = lapDetailOptionsViewModel
        options.compareLapSessionSelected?.let {
            openNewCompareLapSet(it.metadataFile, null)
        }

        var optionsChanged = false
        if (options.dataViewMode1 != options.dataViewMode1Prev ||
            options.dataViewMode2 != options.dataViewMode2Prev
        ) {
            persistSelectedDataModes(options.dataViewMode1, options.dataViewMode2)
            binding.statDashboard.updateForModeChange("updateForOptions()")
            updateDashboardData("handleCompareLapOpened()")
            optionsChanged = true
        }
        if (options.speedMultiplierOption != options.speedMultiplierOptionPrev) {
            setFrameRate(options.frameDelay)
            optionsChanged = true
        }
        if (options.heatmapOption != options.heatmapOptionPrev) {
            // Zoom out first, then redraw
            if (viewModel.isZoomed) {
                toggleZoomWithCallback({ updateHeatmap() })
            } else {
                updateHeatmap()
            }
            optionsChanged = true
        }
        if (options.secondaryMetricOption != options.secondaryMetricOptionPrev) {
            if (viewModel.isZoomed) {
                toggleZoomWithCallback({ updateSecondaryMetric() })
            } else {
                updateSecondaryMetric()
            }
            optionsChanged = true
        }
        // The compare extension toggle is what handleExtensionPanelLogic reads to choose the sync
        // option, so it is flipped here.
        if (options.ghostLapSyncFuncOption != options.ghostLapSyncFuncOptionPrev) {
            viewModel.toggleCompareExtensionPanel()
            optionsChanged = true
        }
        if (optionsChanged) {
            postLapDetailOptionsConfigEvents()
        }
    }

    /**
     * Redraws the heatmap on the primary lap view and on every compare lap view.
     */
    private fun updateHeatmap() {
        binding.lapView.invalidateHeatmap()
        comparisonLaps.forEach {
            it.lapView.invalidateHeatmap()
        }
    }

    /**
     * Find the compare point nearest to the primary rider and store the matching compare data points.
     */
    private fun updateRiderPositionSyncPointIndex(
        index: Int = binding.lapRiderLayers.primaryRider.currentIndex,
        option: GhostLapSyncOption = lapDetailOptionsViewModel.ghostLapSyncFuncOption,
    ) {
        // A negative result from findNearestComparePointTo sets positionSyncPointIndex to null and
        // leaves computedDataBundle as it was. Otherwise the compare index is the primary index
        // under Time sync or the nearest point under Position sync, capped at the compare lap's
        // last index: index 900 against 850 points gives 849 under Time.
        val lapDataAtIndex = viewModel.getLapDataAtIndex(index)
        val lastCompareIndex = viewModel.compareLapDataSize - 1
        val nearestCompareIndex = findNearestComparePointTo(lapDataAtIndex, index)
        viewModel.positionSyncPointIndex = nearestCompareIndex
        if (nearestCompareIndex < 0) {
            viewModel.positionSyncPointIndex = null
            return
        }
        val syncIndex = if (option == GhostLapSyncOption.Time) index else nearestCompareIndex
        val compareIndex = syncIndex.coerceAtMost(lastCompareIndex)

        viewModel.computedDataBundle.comparePoint = viewModel.getCompareLapDataAtIndex(compareIndex)
        viewModel.computedDataBundle.compareMaxgPoint =
            viewModel.compareLapAnalysis?.maxg?.data?.get(compareIndex)
        viewModel.computedDataBundle.compareAirPoint =
            viewModel.compareLapAnalysis?.airtime?.data?.get(compareIndex)
    }

    private fun updateSecondaryMetric() {
        binding.lapView.invalidateSecondaryMetric()
        comparisonLaps.forEach {
            it.lapView.invalidateSecondaryMetric()
        }
    }

    /**
     * Session filters and viewer names, for subclasses that navigate back to the sessions list.
     */
    protected fun getNavigateToSessionBundle() = Bundle().apply {
        putString("trackName", sessionsViewModel.trackFilterQuery.value)
        putString("dateFilter", sessionsViewModel.dateFilterQuery.value)
        putString("email", sessionsViewModel.viewingAccountEmail)
        putString("firstName", sessionsViewModel.firstName)
        putString("lastName", sessionsViewModel.lastName)
    }

    /**
     * Adjust the State, return true if we should continue processing other callbacks.
     */
    override fun handleBackPress(): Boolean {
        // The custom segment overlay is checked before the drift overlay, and closing either one
        // consumes the back press.
        var backPressHandled = true
        if (viewModel.isShowingCustomSegmentUI) {
            hideOrShowCustomSegmentUI(false)
            backPressHandled = false
        } else if (viewModel.isShowingDriftCorrectionUI) {
            hideOrShowDriftCorrectionUI(false)
            backPressHandled = false
        }
        return backPressHandled
    }

    /**
     * Moves the compare panel left by the fling distance in unzoomed units, while a second
     * animator feeds the shrinking offset to animateXPos on each frame; the caller plays both.
     */
    override fun onCompareLapFlingAnim(distance: Float): List<Animator> {
        val flingAnimation = listOf(
                ObjectAnimator.ofFloat(
                        compareSpeedPanel,
                        View.X,
                        compareSpeedPanel.x,
                        compareSpeedPanel.x - distance / zoomScaleFactor
                ),
                ValueAnimator.ofFloat(distance / zoomScaleFactor, 0f).apply {
                    addUpdateListener { valueAnimator ->
                        val updatedRight = valueAnimator.animatedValue as Float

                        compareSpeedPanel.animateXPos(updatedRight)
                        compareSpeedPanel.invalidate()
                    }
                }
        )
        return flingAnimation
    }

    /**
     * The hot lap panel is set to open once the refetched laps arrive.
     */
    override fun onDateRangeChanged(hotLapInfo: HotLapInfo) {
        Timber.d("DEV_HOTLAP: onDateRangeChanged() ${hotLapInfo.dateRange}")
        hotLapViewModel.isWaitingToShowNewHotlapPanel = true
        openNewCompareLapSet(null, null)
    }

    override fun onDestroyView() {
        Glide.with(this).clear(binding.satelliteView)
        // The track map loads go through the fragment's request manager and the profile images
        // through their own; both end with the view, while the binding their targets use is there.
        Glide.with(this).onDestroy()
        athleteRequestManager?.onDestroy()
        athleteRequestManager = null
        // Listeners are removed before cancelling, so a zoom callback does not run after the view
        // is gone.
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        currentAnimator = null
        // Toolbar listeners are detached only if createThemedWidgets got as far as assigning the
        // toolbar.
        if (::toolbar.isInitialized) {
            toolbar.zoomIcon.setOnClickListener(null)
            toolbar.settingsIcon.setOnClickListener(null)
            toolbar.customSegmentIcon.setOnClickListener(null)
            toolbar.distanceMeasurementPanelIcon.setOnClickListener(null)
            toolbar.compareExtensionPanelIcon.setOnClickListener(null)
            toolbar.primaryExtensionPanelIcon.setOnClickListener(null)
            toolbar.playPauseButton.setOnClickListener(null)
        }

        athleteRequestManager = null
        LapCompareView.cleanup(viewModel.isKTM)
        super.onDestroyView()
    }

    //
    // LapCompareView - TOUCH
    //

    override fun onDownTouch(view: LapCompareView) {
        // Remembers the compare panel's x for onDragCompareLap. A private hot lap brings the
        // compare laps forward, anything else brings the speed panels forward, and the hot lap
        // panel always ends on top.
        panelXOnDown = compareSpeedPanel.x

        val isTouchingHotLap = view == hotLap

        Timber.d("NZN_HOTLAP: onDownTouch() isTouchingHotLap = $isTouchingHotLap")

        if (isTouchingHotLap && hotLapViewModel.isPrivateHotLap) {
            binding.compareLapContainer.bringToFront()
        } else {
            binding.draggableSpeedViewContainer.bringToFront()
        }
        binding.hotLapPanelView.bringToFront()
    }

    //
    // LapCompareView - Touch
    //

    // DragCompareLap ...
    override fun onDragCompareLap(deltaX: Float) {
        // The panel and the compare rider both shift by the drag in unzoomed units.
        compareSpeedPanel.x = (panelXOnDown + (deltaX / zoomScaleFactor))
        compareSpeedPanel.animateXPos(deltaX / zoomScaleFactor)
        binding.lapRiderLayers.compareRider.animateXPos(deltaX / zoomScaleFactor)
        invalidateLapRiderLayers("onDragCompareLap(deltaX = $deltaX)")
    }

    override fun onHotLapRiderTapped(hotLapRider: HotLapRider, hotLapInfo: HotLapInfo) {
        Timber.d("NZN_HOTLAP: onHotLapRiderTapped() ${hotLapRider.alias}")

        hotLapViewModel.isWaitingToShowNewHotlapPanel = true
        // The tapped rider's lap file becomes the gold lap selection, and its panel opens when the
        // laps arrive.
        openNewCompareLapSet(null, hotLapRider.metadataFile)
    }

    override fun onHotlapFlingAnim(distance: Float): List<Animator> {
        // Moves the hot lap panel left by the fling distance in unzoomed units.
        val animator = ObjectAnimator.ofFloat(
            hotLapPanelView,
            View.X,
            hotLapPanelView.x,
            (hotLapPanelView.x - (distance / zoomScaleFactor))
        )

        return listOf(animator)
    }


    //
    // Touch events - GRAPH, SPEED LAYER, GLOBAL
    //

    override fun onLowMemory() {
        super.onLowMemory()
        // Logs the session start time and device UDID when memory runs low.
        lpInterface?.loggingForLITPro("LapDetailFragment", "onLowMemory()", JsonObject(
            mapOf("sessionStartTime" to JsonPrimitive(viewModel.sessionStartTime),
                  "deviceUDID" to JsonPrimitive(viewModel.detailSessionDeviceUDID))))
    }

    /**
     * The order of these steps matters. createThemedWidgets has to assign toolbar before the lines
     * right after it use it. initRequiredData fills the view model that most later steps read.
     * setupGlide runs before the hot lap panel and the draggables take athleteRequestManager.
     * Observers are registered only once compareLapContainer has a size, either now or on its
     * first layout change, because zoom and map drawing use that size.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        isRelaunch = savedInstanceState != null
        createThemedWidgets()
        toolbar.zoomIcon.isSelected = true
        toolbar.settingsIcon.isSelected = true
        toolbar.customSegmentIcon.isSelected = true

        initRequiredData(savedInstanceState)

        lpInterface?.postEventNotification(EventNotification.LAP_ANALYSIS_VIEWED)
        // lapNum is zero-based, so 98 is the 99th lap.
        if (viewModel.selectedLap.lapNum == 98) {
            lpInterface?.postEventNotification(EventNotification.LAP_99_VIEWED)
        }

        postLapDetailOptionsConfigEvents()

        draggableMinWidth = resources.getDimensionPixelSize(R.dimen.drag_panel_text_width)
        fullDraggableWidth = draggableMinWidth * 2

        LapCompareView.clearOpenLap(viewModel.isKTM)

        initTopToolbar()

        setupGlide()

        hotLapPanelView.configure(viewLifecycleOwner, athleteRequestManager, viewModel, sessionsViewModel, hotLapViewModel, this)

        // The subscription panel is set up only without the isKTM flag and without the debug
        // bypass; otherwise it is hidden.
        if (!viewModel.isKTM && !viewModel.debugSubscriptionBypassed) {
            initSubPanel()
        } else {
            binding.subscriptionPanelView.visibility = View.GONE
        }

        lapDetailOptionsViewModel.isKTM = viewModel.isKTM
        lapDetailOptionsViewModel.resetToPrepareForNewLapDetail()

        binding.spinner.visibility = View.VISIBLE
        // RUN/PAUSE button
        toolbar.playPauseButton.isSelected = false

        if (binding.compareLapContainer.isLaidOut && !binding.compareLapContainer.isLayoutRequested) {
            viewModel.compareLapContainerWidth = binding.compareLapContainer.width
            viewModel.compareLapContainerHeight = binding.compareLapContainer.height
            lapDetailOptionsViewModel.lastSessionMetadataRequested = viewModel.sessionMetadata
            // set hot lap panel x back to container width
            hotLapPanelView.x = viewModel.compareLapContainerWidth.toFloat()
            // On a relaunch, compare laps are fetched only when none are cached.
            if (isRelaunch) {
                Timber.d("NZN_COMPARE_LAP: onViewCreated() isRelaunch - compareLapsLD ct: ${viewModel.compareLapsLD.value?.size}")
                subscribeObservers()
                if (viewModel.compareLapsLD.value.isNullOrEmpty())
                    viewModel.getCompareLaps()
                configureDraggables()
            } else {
                Timber.d("NZN_COMPARE_LAP: onViewCreated() is new launch")
                subscribeObservers()
                viewModel.getCompareLaps()
                configureDraggables()
            }
        } else {
            binding.compareLapContainer.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this setup runs only once.
                    v.removeOnLayoutChangeListener(this)

                    viewModel.compareLapContainerWidth = binding.compareLapContainer.width
                    viewModel.compareLapContainerHeight = binding.compareLapContainer.height
                    lapDetailOptionsViewModel.lastSessionMetadataRequested = viewModel.sessionMetadata
                    // set hot lap panel x back to container width
                    hotLapPanelView.x = viewModel.compareLapContainerWidth.toFloat()
                    if (isRelaunch) {
                        Timber.d("NZN_COMPARE_LAP: onViewCreated() isRelaunch - compareLapsLD ct: ${viewModel.compareLapsLD.value?.size}")
                        subscribeObservers()
                        if (viewModel.compareLapsLD.value.isNullOrEmpty())
                            viewModel.getCompareLaps()
                        configureDraggables()
                    } else {
                        Timber.d("NZN_COMPARE_LAP: onViewCreated() is new launch")
                        subscribeObservers()
                        viewModel.getCompareLaps()
                        configureDraggables()
                    }
                }
            })
        }

        doUITheming()
        compareToggled(hasCompareLap)
    }


    //
    // Session state handlers
    //
    override fun onSaveInstanceState(outState: Bundle) {
        // The keys match initRequiredData; the segment range type is not saved and comes back as
        // its default.
        outState.putBoolean("isKTM", viewModel.isKTM)
        outState.putParcelable("selectedLap", viewModel.selectedLap)
        outState.putString("metadataFile", viewModel.sessionMetadata)
        outState.putLong("sessionStartTime", viewModel.sessionStartTime)
        outState.putParcelable("driftCorrection", viewModel.driftCorrection)
        outState.putInt("optionsNavID", viewModel.optionsNavID)
        outState.putString("detailSessionDeviceUDID", viewModel.detailSessionDeviceUDID)
        outState.putString("viewingAccountEmail", viewModel.viewingAccountEmail)
        outState.putString("selectedDeviceUDID", viewModel.selectedDeviceUDID)

        outState.putInt("selectedSegmentIndex", viewModel.selectedSegmentIndex)

        outState.putFloat("selectedSegmentDuration", viewModel.selectedSegmentDuration)
        outState.putInt("selectedSegmentStartOffset", viewModel.selectedSegmentStartOffset)
        outState.putInt("selectedSegmentEndOffset", viewModel.selectedSegmentEndOffset)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Rebuilds the compare views from the cached LiveData values, undoing the clear done in
        // onStop.
        super.onStart()
        Timber.d("NZN_COMPARE_LAP: onStart()")
        setupCompareLapViews(viewModel.compareLapsLD.value, viewModel.mapSnapshotLD.value)
    }

    override fun onStop() {
        // Clears the compare laps and the zoom when the screen leaves view.
        super.onStop()
        Timber.d("NZN_COMPARE_LAP: onStop()")
        if (hasCompareLap) {
            Timber.d("NZN_COMPARE_LAP: onStop() clearing compare lap")
            clearCompareLaps()
        }

        if (viewModel.isZoomed) {
            Timber.d("NZN_COMPARE_LAP: onStop() clearing zoom")
            toggleZoomWithCallback()
        }
    }

    /**
     * Speed panels ignore touches while playing but still consume them. A down event records the
     * start; a move on a speed panel goes to onDraggableViewTouch, and other views such as the
     * dashboard move by the raw finger travel without zoom scaling. An up event is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        if (v is AbstractDraggableSpeedView && isAnimating()) {
            return true
        }

        if (motionEvent == null || v == null) {
            return false
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downEventX = motionEvent.rawX
                downEventY = motionEvent.rawY

                viewXonDown = v.x
                viewYonDown = v.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (v is AbstractDraggableSpeedView) {
                    onDraggableViewTouch(v, motionEvent)
                    return true
                }

                val deltaX: Float = (motionEvent.rawX - downEventX)
                val deltaY: Float = (motionEvent.rawY - downEventY)

                val newX = (viewXonDown + deltaX)
                val newY = (viewYonDown + deltaY)

                v.setPosition(newX, newY)
                return true
            }
            else -> return false
        }
    }

    /**
     * Never visible for a private hot lap; xPos, when given, places the panel.
     */
    override fun showHotLap(show: Boolean, xPos: Float?) {
        hotLapPanelView.isVisible = show && !hotLapViewModel.isPrivateHotLap
        xPos?.let {
            hotLapPanelView.x = it
        }
    }

    override fun bind(): FragmentLapDetailBinding = FragmentLapDetailBinding.inflate(layoutInflater)

    private fun onCustomSegmentClicked(v: View) {
        viewModel.requestCustomSegment()
    }

    /**
     * Null until createThemedWidgets assigns the toolbar.
     */
    val safeToolbar: LapDetailToolbar?
        get() = if (::toolbar.isInitialized) toolbar else null

    val hotLapPanelView: HotLapPanelView
        get() = binding.hotLapPanelView

    // 200 scaled pixels converted to pixels
    private val subPanelPeekHeight: Int
        get() = (200 * resources.displayMetrics.scaledDensity).toInt()

    /**
     * Computed on each read, so panel visibility follows the compare views and the toggles as they
     * change.
     */
    private val showPrimaryExtension: Boolean
        get() = hasCompareLap && isPrimaryPanelEnabled()

    private val showDistanceExtension: Boolean
        get() = hasCompareLap && isDistancePanelEnabled()

    private val showCompareExtension: Boolean
        get() = hasCompareLap && isComparePanelEnabled()

    /**
     * A null LiveData value counts as off.
     */
    private fun isPrimaryPanelEnabled(): Boolean {
        return viewModel.primaryExtensionPanelEnabledLD.value == true
    }

    private fun isDistancePanelEnabled(): Boolean {
        return viewModel.distanceMeasurementPanelEnabledLD.value == true
    }

    private fun isComparePanelEnabled(): Boolean {
        return viewModel.compareExtensionPanelEnabledLD.value == true
    }

    /**
     * The playing state is the play button's selected flag.
     */
    private fun isAnimating(): Boolean {
        return toolbar.playPauseButton.isSelected
    }

    private fun isDemoAccountMode(): Boolean {
        return LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID)
    }

    private fun isSyncdByTime(): Boolean {
        return lapDetailOptionsViewModel.ghostLapSyncFuncOption == GhostLapSyncOption.Time
    }

    /**
     * Any option other than Time counts as position sync.
     */
    private fun isSyncdByPosition(): Boolean {
        return !isSyncdByTime()
    }

    private fun incrementAbsoluteRiderIndex() {
        absoluteRiderIndex = absoluteRiderIndex + 1
    }

    /**
     * Counting starts from the segment start, which is 0 for a whole lap.
     */
    private fun resetAbsoluteRiderIndex() {
        absoluteRiderIndex = viewModel.selectedSegmentStartOffset
    }

    /**
     * Only the rider layer is invalidated here.
     */
    fun invalidateLapRiderLayers(reason: String) {
        binding.lapRiderLayers.invalidate()
    }

    /**
     * State counts as lost when the process was restarted or no device UDID is known.
     */
    override fun hasLostState(savedInstanceState: Bundle?, args: Bundle?): Boolean {
        val manager = LPSessionManager
        return !manager.isProcessAlive || manager.safeSelectedDeviceUDID == null
    }

    internal abstract fun navigateBackToSessions()

    /**
     * The work is posted to the main thread. While playing, playback stops once both riders are at
     * their ends. The slider follows only the rider chosen by sliderRangeDeterminedByPrimary:
     * index 700 with segment start 100 gives 30.0 s, clamped to the slider's range. Rider moves
     * not caused by the slider reposition the panels through onSliderChanged.
     */
    override fun riderIndexUpdated(
        isPrimary: Boolean,
        index: Int,
        triggeredBySlider: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.Main) {

            val toolbar = toolbar

            if (isAnimating()) {
                if (areBothRidersComplete(false)) {
                    toolbar.playPauseButton.setSelected(false)
                }
            }

            if (sliderRangeDeterminedByPrimary == isPrimary) {
                val sliderReportIndex = index.minus(viewModel.selectedSegmentStartOffset)
                // set the slider, one step per 20 rider indices
                val slider = toolbar.slider
                val progressPercentage = sliderReportIndex.toFloat() / 20f
                slider.value = max(slider.valueFrom, min(slider.valueTo, progressPercentage))
            }

            if (!triggeredBySlider)
                onSliderChanged(isPrimary, index)

        }

    }


    // callbacks
    abstract fun setZoomIcon(inZoomMode: Boolean)
    /**
     * Called with hasCompareLap whenever the compare views change; clearCompareLaps passes false.
     */
    abstract fun compareToggled(easeEnabled: Boolean)

    /**
     * doUITheming runs at the end of onSafeViewCreated; doUIThemingForLapCompareViews runs after
     * each set of compare views is added.
     */
    protected abstract fun doUITheming()
    protected abstract fun doUIThemingForLapCompareViews()
    /**
     * The toolbar is used immediately after this call in onSafeViewCreated, so it has to be
     * assigned by then.
     */
    abstract fun createThemedWidgets()
}
