package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.views.AbstractDraggableSpeedView
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.util.setPosition
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailToolbar
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlin.properties.Delegates
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

///
/// Analysis screen fragment
///
/// Base fragment for lap details, used for both LITPro and KTM.
///
abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(), View.OnTouchListener, LPKoinComponent, RiderListener, LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction {

    private var fullDraggableWidth = 0
    private var draggableMinWidth = 0
    private var athleteRequestManager: RequestManager? = null

    private var panelXOnDown: Float = 0f

    private var isRelaunch: Boolean = false

    companion object

    private var absoluteRiderIndex: Int by Delegates.notNull()

    private var viewXonDown: Float = 0f
    private var viewYonDown: Float = 0f
    private var downEventX: Float = 0f
    private var downEventY: Float = 0f

    private var currentAnimator: Animator? = null

    //
    // Display scaling
    //
    private var zoomScaleFactor = 0f

    lateinit var toolbar: LapDetailToolbar

    /**
     * Listeners are removed before cancel() because cancel() calls onAnimationCancel and
     * onAnimationEnd on any listeners still attached, which would run after the view is gone.
     */
    override fun onDestroyView() {
        Glide.with(this).clear(binding.satelliteView)
        athleteRequestManager?.onDestroy()
        athleteRequestManager = null
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        currentAnimator = null
        // toolbar is lateinit and is only set when onSafeViewCreated runs createThemedWidgets, so
        // it may not be set yet here.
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
        // The panel's x at touch-down is the base that onDragCompareLap adds deltaX to, so deltaX
        // counts from the down point rather than from the last move.
        panelXOnDown = compareSpeedPanel.x

        val isTouchingHotLap = view == hotLap

        Timber.d("NZN_HOTLAP: onDownTouch() isTouchingHotLap = $isTouchingHotLap")

        // Only a private hot lap raises the compare lap container. Otherwise the draggable speed
        // views go up. The hot lap panel is raised last in both cases so it stays on top.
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
        // Drag distance is divided by zoomScaleFactor, so at factor 2 a 60 px drag moves the panel
        // 30.
        compareSpeedPanel.x = (panelXOnDown + (deltaX / zoomScaleFactor))
        compareSpeedPanel.animateXPos(deltaX / zoomScaleFactor)
        binding.lapRiderLayers.compareRider.animateXPos(deltaX / zoomScaleFactor)
        invalidateLapRiderLayers("onDragCompareLap(deltaX = $deltaX)")
    }

    override fun onHotLapRiderTapped(hotLapRider: HotLapRider, hotLapInfo: HotLapInfo) {
        Timber.d("NZN_HOTLAP: onHotLapRiderTapped() ${hotLapRider.alias}")

        hotLapViewModel.waitingToShowNewHotlapPanel = true
        openNewCompareLapSet(null, hotLapRider.metadataFile)
    }

    /**
     * The panel moves left by distance over zoomScaleFactor. The animator is returned unstarted to
     * the caller.
     */
    override fun onHotlapFlingAnim(distance: Float): List<Animator> {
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
        lpInterface?.loggingForLITPro("LapDetailFragment", "onLowMemory()", JsonObject(
            mapOf("sessionStartTime" to JsonPrimitive(viewModel.sessionStartTime),
                  "deviceUDID" to JsonPrimitive(viewModel.detailSessionDeviceUDID))))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // A non-null bundle means the view is being recreated, which lets the setup below reuse
        // compare laps the view model still holds.
        isRelaunch = savedInstanceState != null
        createThemedWidgets()
        toolbar.zoomIcon.isSelected = true
        toolbar.settingsIcon.isSelected = true
        toolbar.customSegmentIcon.isSelected = true

        initRequiredData(savedInstanceState)

        lpInterface?.postEventNotification(EventNotification.LAP_ANALYSIS_VIEWED)
        if (viewModel.selectedLap.lapNum == 98) {
            lpInterface?.postEventNotification(EventNotification.LAP_99_VIEWED)
        }

        postLapDetailOptionsConfigEvents()

        draggableMinWidth = resources.getDimensionPixelSize(R.dimen.drag_panel_text_width)
        // The full width is always twice the minimum, e.g. 80 px gives 160 px.
        fullDraggableWidth = draggableMinWidth * 2

        LapCompareView.clearOpenLap(viewModel.isKTM)

        initTopToolbar()

        setupGlide()

        hotLapPanelView.configure(viewLifecycleOwner, athleteRequestManager, viewModel, sessionsViewModel, hotLapViewModel, this)

        if (!viewModel.isKTM && !viewModel.debugSubscriptionBypassed) {
            initSubPanel()
        } else {
            binding.subscriptionPanelView.visibility = View.GONE
        }

        lapDetailOptionsViewModel.isKTM = viewModel.isKTM
        lapDetailOptionsViewModel.resetToPrepareForNewLapDetail()

        viewModel.initSelectedLapAnalysis(viewModel.selectedLap.litFilePath)
        binding.spinner.visibility = View.VISIBLE
        // RUN/PAUSE button
        toolbar.playPauseButton.isSelected = false

        // If the container already has a valid size, setup runs now. Otherwise it waits for the
        // first layout pass below, and both branches must be kept the same.
        if (binding.compareLapContainer.isLaidOut && !binding.compareLapContainer.isLayoutRequested) {
            // The size is stored before observers and draggables are set up, so those steps run
            // after it is known.
            viewModel.compareLapContainerWidth = binding.compareLapContainer.width
            viewModel.compareLapContainerHeight = binding.compareLapContainer.height
            lapDetailOptionsViewModel.lastSessionMetadataRequested = viewModel.sessionMetadata
            // set hot lap panel x back to container width
            hotLapPanelView.x = viewModel.compareLapContainerWidth
            if (isRelaunch) {
                Timber.d("NZN_COMPARE_LAP: onViewCreated() isRelaunch - compareLapsLD ct: ${viewModel.compareLapsLD.value?.size}")
                subscribeObservers()
                // On relaunch the compare laps are fetched only when none are held, whether the
                // value is null or empty.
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
                    // The listener removes itself first so this setup runs once, not on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)

                    viewModel.compareLapContainerWidth = binding.compareLapContainer.width
                    viewModel.compareLapContainerHeight = binding.compareLapContainer.height
                    lapDetailOptionsViewModel.lastSessionMetadataRequested = viewModel.sessionMetadata
                    // set hot lap panel x back to container width
                    hotLapPanelView.x = viewModel.compareLapContainerWidth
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

        // Super is called after all keys are written.
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("NZN_COMPARE_LAP: onStart()")
        setupCompareLapViews(viewModel.compareLapsLD.value, viewModel.mapSnapshotLD.value)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("NZN_COMPARE_LAP: onStop()")
        // Compare laps and zoom are reset when the fragment stops. onStart rebuilds the compare
        // lap views from the values still held in the view model.
        if (hasCompareLap) {
            Timber.d("NZN_COMPARE_LAP: onStop() clearing compare lap")
            clearCompareLaps()
        }

        if (viewModel.isZoomed()) {
            Timber.d("NZN_COMPARE_LAP: onStop() clearing zoom")
            toggleZoomWithCallback()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        // While an animation runs, touches on draggable speed views are consumed and ignored. This
        // check is safe on a null view because is returns false.
        if (v is AbstractDraggableSpeedView && isAnimating()) {
            return true
        }

        if (motionEvent == null || v == null) {
            return false
        }

        when (motionEvent.action) {
            // Returning true on ACTION_DOWN is needed to receive the MOVE events that follow in
            // the gesture.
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

                // Raw screen coordinates are used because they do not shift as the view moves
                // under the finger. For example, down at rawX 100 with view x 50, then a move to
                // rawX 130, puts the view at x 80.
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

    override fun showHotLap(boolean: Boolean, xPos: Float?) {
        // A private hot lap never shows the panel, whatever the caller passes. A null xPos leaves
        // the position unchanged.
        hotLapPanelView.isVisible = boolean && !hotLapViewModel.isPrivateHotLap
        xPos?.let {
            hotLapPanelView.x = it
        }
    }

    override fun bind(): FragmentLapDetailBinding = FragmentLapDetailBinding.inflate(layoutInflater)

    private fun onCustomSegmentClicked(v: View) {
        viewModel.requestCustomSegment()
    }
}
