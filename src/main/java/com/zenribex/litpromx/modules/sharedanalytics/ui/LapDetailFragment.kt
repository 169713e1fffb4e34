package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.animation.Animator
import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.litpromx.modules.lpmain.LitProApplication
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.BillingHelper
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.CustomSegmentUIOverlay
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedView
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailToolbar
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates
import timber.log.Timber

abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener, LPKoinComponent, RiderListener,
    LapCompareView.CompareLapInteraction, HotLapPanelInteraction {

    protected val viewModel: LapDetailViewModel by viewModel()
    private val hotLapViewModel: HotLapViewModel by viewModel()
    private val sessionsViewModel: SessionsViewModel by sharedViewModel()
    private val lapDetailOptionsViewModel: LapDetailOptionsViewModel by sharedViewModel()
    private val athleteManagerViewModel: AthleteManagerViewModel by sharedViewModel()

    /**
     * The first LapCompareView child of the hot lap container, or null when it holds none.
     */
    val hotLap get() = binding.hotLapContainer.children.filterIsInstance<LapCompareView>().firstOrNull()

    private var isRelaunch = false

    private val hasCompareLap get() = comparisonLaps.isNotEmpty()

    private lateinit var toolbarTitle: String
    private lateinit var toolbarSubtitle: String

    private var zoomScaleFactor: Float = 1f

    private val comparisonLaps: MutableList<LapCompareView> = mutableListOf()
    private var openedCompareLap: LapCompareView? = null

    private var sliderRangeDeterminedByPrimary = true

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var absoluteRiderIndex: Int by Delegates.notNull<Int>()

    private var refreshAthletePicker = true

    private var athleteRequestManager: RequestManager? = null

    private var viewXonDown = 0f

    private var viewYonDown = 0f

    private var zoomContainerCenter: ZoomViewResult? = null

    lateinit var compareSpeedPanel: DraggableSpeedCompareView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>
    lateinit var primarySpeedPanel: DraggableSpeedView
    lateinit var customSegmentUIOverlay: CustomSegmentUIOverlay
    lateinit var toolbar: LapDetailToolbar

    private var downEventX = 0f
    private var panelXOnDown = 0f
    private var downEventY = 0f

    private var draggableMinWidth = 0
    private var fullDraggableWidth = 0

    private var currentAnimator: Animator? = null

    private fun areBothRidersComplete(isCurrentPrimaryIndex: Boolean): Boolean {
        val primaryCurrentIndex = binding.lapRiderLayers.primaryRider.currentIndex

        // The primary rider counts as complete at its last route index, or at its first route
        // index when the caller is checking the current primary index.
        val isPrimaryComplete =
            (isCurrentPrimaryIndex && primaryCurrentIndex == binding.lapRiderLayers.primaryRider.firstRouteIndex) || (primaryCurrentIndex == binding.lapRiderLayers.primaryRider.lastRouteIndex)

        // With no compare lap, the compare index is taken as its first route index, so the compare
        // side always counts as complete and only the primary rider decides.
        val compareCurrentIndex = if (hasCompareLap) {
            binding.lapRiderLayers.compareRider.currentIndex
        } else {
            binding.lapRiderLayers.compareRider.firstRouteIndex
        }

        val isCompareComplete =
            compareCurrentIndex == binding.lapRiderLayers.compareRider.firstRouteIndex || compareCurrentIndex == binding.lapRiderLayers.compareRider.lastRouteIndex

        return isPrimaryComplete && isCompareComplete
    }

    private var frameRateJob: Job? = null

    private fun beginDrawingTrackConfig(
        lapAnalysis: LapAnalysis,
        bgColor: Long,
        hdWidth: Float,
        hdHeight: Float,
        locationOfDrawing: LatLonCoord? = null,
        onTrackImageResourceReadyCallback: ((Boolean) -> Unit)?
    ) {
        // In segment view only the selected segment's offsets bound the map. Otherwise the whole
        // lap, from 0 to data.size, is used.
        val startIndex =
            if (viewModel.isSegmentView) viewModel.selectedSegmentStartOffset else 0
        val endIndex =
            if (viewModel.isSegmentView) viewModel.selectedSegmentEndOffset else lapAnalysis.data.size

        // A null drift correction adds 0.0 to each axis. With no drawing location, the drift
        // correction itself, possibly null, is passed on as the location.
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
        // An HD track map takes precedence over the plain track name.
        val trackNameOrHdTrackMap =
            lapAnalysis.trackConfiguration.hdTrackMap ?: lapAnalysis.trackConfiguration.trackName
        val mapSnapshot = MapSnapshotter.getMapSnapshotData(
            mapBounds,
            hdWidth,
            hdHeight,
            trackNameOrHdTrackMap,
            bgColor,
            "255,255,255"
        )
        // The overlay is drawn and the snapshot stored right after the image load is started,
        // without waiting for it to finish.
        loadTrackImage(mapSnapshot.mapUrl, onTrackImageResourceReadyCallback)
        drawTrackConfigOverlay(mapSnapshot, lapAnalysis, locationOfDrawing)
        viewModel.mapSnapshot = mapSnapshot
    }

    /**
     * Loads the track map snapshot as the track view background, using the placeholder that matches the night mode.
     */
    private fun loadTrackImage(
        mapSnapshotUri: String,
        onTrackImageResourceReadyCallback: ((Boolean) -> Unit)?
    ) {
        // A null application context counts as light mode.
        if (LitProApplication.sharedApplicationContext?.getBoolean(R.bool.isDarkMode) == true) {
            Glide.with(this)
                .load(mapSnapshotUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.drawable.nzn_track_map_default)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.trackMapView.background = resource
                        // The callback gets true on success and false on failure, and is not
                        // called when the load is cleared.
                        onTrackImageResourceReadyCallback?.invoke(true)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)

                        // Replaces the placeholder Glide passes in with the light default drawable
                        // while loading.
                        binding.trackMapView.background = AppCompatResources.getDrawable(
                            requireContext(), R.drawable.nzn_track_map_default_light
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // After a clear the previous resource must no longer be shown, so the
                        // placeholder is put back.
                        binding.trackMapView.background = placeholder
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onTrackImageResourceReadyCallback?.invoke(false)
                    }
                })

        } else {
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

    internal fun checkToShowSubPanel() {
        // Any one of these bypasses hides the panel, whatever the subscription level.
        val subLevelCheck = viewModel.debugSubscriptionBypassed || BillingHelper.isIAPWhitelisted
                || BillingHelper.subLevelLD.value == BillingHelper.SubLevel.UNLIMITED || isDemoAccountMode()

        if (subLevelCheck) {
            hideSubscriptionPanel()
        } else {
            binding.subscriptionPanelView.updateViewWithSubLevel(
                BillingHelper.subLevelLD.value ?: BillingHelper.SubLevel.NONE
            )
            // Not hideable, so the panel cannot be swiped away once shown.
            bottomSheetBehavior.isHideable = false
            lifecycleScope.launch {
                // The panel expands 1250 ms later. The job belongs to lifecycleScope, so it is
                // cancelled if the lifecycle ends first.
                delay(1250)
                withContext(Dispatchers.Main) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun clearCompareLaps() {
        Timber.d("NZN_COMPARE_LAP: clearCompareLaps()")
        showHotLap(false)
        LapCompareView.clearOpenLap(viewModel.isKTM)
        // -1 for every index marks that no compare lap is open.
        viewModel.compareLapOpened(-1, -1, -1)
        // The views are removed and the open-lap state reset only when compare laps exist. The
        // toggle and invalidation below always run.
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
        // Returning false means the close animation has started and onCompleteCallback runs after
        // it finishes. Returning true means nothing needed closing, and the callback is never
        // invoked, so the caller must continue on its own.
        if (viewModel.hotLapPanelIsPartiallyVisible) {
            hotLap?.performReleaseAnim(true)
            lifecycleScope.launch {
                // Waits the release animation length plus 10 ms. With no hot lap view the wait is
                // just 10 ms.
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

    }

    private var lapGhostDialog: AlertDialog? = null

    data class ZoomViewResult(val percentThrough: Double, val absoluteX: Float)
}
