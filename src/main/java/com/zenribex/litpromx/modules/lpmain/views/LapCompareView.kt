/*
 * Shows one comparison lap as a label chip plus a track drawing container that slide sideways
 * together between CLOSED (x at the container width), OPEN (x 0) and, for the hot lap, a partial
 * HOTLAP position. Call setViewModels before initLapCompareView. initLapCompareView parses the
 * shift points, places the label, draws the track and installs the chip's touch listener. Drags
 * move the chip and the container directly. A fling or release goes through performReleaseAnim,
 * which picks a ViewPosition, animates to its x together with animators from
 * CompareLapInteraction, and on end records or clears this view in a companion slot shared by all
 * instances for the same KTM flag.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeCompareLapChipBinding
import com.zenribex.litpromx.modules.lpmain.databinding.ViewLapCompareBinding
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.TrackAssets
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LapCompareThemingParams
import com.zenribex.litpromx.modules.lpmain.util.isAClick
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailRider
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import org.koin.core.component.KoinComponent

import timber.log.Timber

import kotlin.math.abs

/**
 * The chip's touch listener detects clicks itself through isAClick and never calls performClick,
 * which is what this suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
class LapCompareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * performReleaseAnim maps each position to an x: OPEN to 0, CLOSED to
     * compareLapContainerWidth, and HOTLAP to the container width minus the hot-lap panel width.
     */
    enum class ViewPosition {
        OPEN,
        CLOSED,
        HOTLAP
    }

    /**
     * Set by initLabel from the index argument; it picks the label's vertical slot and is reported
     * through compareLapOpened when this lap opens.
     */
    var lapIndex = -1
    private var isZoomed = false // true while the lap view is zoomed in
    var isHotLap = false
    var isCompareSession = false

    private var currentAnimator: AnimatorSet? = null
    /**
     * Screen density, used to turn the dp constants below into pixels.
     */
    private var scale = resources.displayMetrics.density

    /**
     * Horizontal offset of the chip from the container, measured once after layout; drags and
     * animations keep chip x equal to container x plus this value.
     */
    private var labelXDiff = 0f
    /**
     * Time of ACTION_DOWN, passed to isAClick on ACTION_UP.
     */
    private var timestampOnDown = 0L
    /**
     * Recomputed on every touch as "this is the open lap and it is zoomed". When true it bypasses
     * fling detection, turns a click into a bounce and skips the hot-lap snap.
     */
    private var zoomedOpenLap = false

    /**
     * Raw screen coordinates of ACTION_DOWN, used both for the drag distance and for click
     * detection.
     */
    private var downEventX = 0F
    private var downEventY = 0F

    /**
     * Written only by performReleaseAnim, before its animation starts; click toggling and the
     * hot-lap panel logic read it.
     */
    var currentViewPosition: ViewPosition = ViewPosition.CLOSED

    /**
     * Zero-based lap number read from "lapNum"; the label shows it plus one.
     */
    var lapNumber = -1
    /**
     * Taken from the metadata "startTime", or 0 when absent; reported through compareLapOpened.
     */
    var startTime = -1L

    private val litProRed = ContextCompat.getColor(context, R.color.red)
    private val litProYellow = ContextCompat.getColor(context, R.color.bright_yellow)
    /**
     * Panel width used for the HOTLAP position unless the hot lap is private.
     */
    private val hotLapPanelWidth = resources.getDimensionPixelSize(R.dimen.hot_lap_panel_width)

    private lateinit var binding: ViewLapCompareBinding
    /**
     * Assigned in initLapCompareView; touch handling and performReleaseAnim call it, so they need
     * that call first. updateForOpenState checks isInitialized before using it.
     */
    private lateinit var compareLapInteraction: CompareLapInteraction

    /**
     * Lets the host add its own animators to a release animation and react to drags. The offset
     * passed to the fling callbacks is the container's current x minus its target x.
     */
    interface CompareLapInteraction {
        fun onCompareLapFlingAnim(offset: Float): List<Animator>
        fun onHotlapFlingAnim(offset: Float) : List<Animator>
        fun showHotLap(show: Boolean, initialX: Float? = null)
        fun onDownTouch(view: LapCompareView)
        fun onDragCompareLap(currentTranslationX: Float)
    }

    /**
     * Assigned by setViewModels; initLabel already reads compareLapContainerWidth, so
     * setViewModels must run before initLapCompareView.
     */
    private lateinit var lapDetailViewModel: LapDetailViewModel
    private lateinit var hotLapViewModel: HotLapViewModel

    /**
     * Set only in drawTrackConfig, which runs only for a non-null lapAnalysis; initRider reads it
     * and needs that to have happened.
     */
    private lateinit var routePoints: List<XYCoord>
    /**
     * Decoded in initLapCompareView before drawTrackConfig passes it to the lap view.
     */
    private lateinit var shiftPoints: List<Int>

    /**
     * Chip x at ACTION_DOWN; drags offset from it and onFling measures the travelled distance
     * against it.
     */
    internal var viewXonDown = 0f
    /**
     * 150 dp of travel and 80 dp per second of speed; at density 2 these are 300 px and 160 px/s.
     */
    internal val SWIPE_DISTANCE_THRESHOLD = (150 * scale).toInt()
    internal val SWIPE_VELOCITY_THRESHOLD = 80 * scale
    /**
     * Raw-x limit beyond which a zoomed open lap ignores moves.
     */
    private val MAX_ZOOMED_X_DIFF = 150 * scale

    init {
        binding = ViewLapCompareBinding.inflate((context as Activity).layoutInflater, this, true)
    }

    /**
     * Only onFling is overridden. Every touch event is fed to it unless zoomedOpenLap is true.
     */
    private var gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {

                // A fling faster vertically than horizontally is left unhandled.
                if (abs(velocityY) > abs(velocityX)) return false

                // Positive velocityX means rightward, which performReleaseAnim treats as closing;
                // leftward opens.
                val flingIsRight = velocityX > 0

                // Both the travel since ACTION_DOWN and the horizontal speed must pass their
                // thresholds. At density 2, a chip moved 250 px is not a fling and falls through
                // to the ACTION_UP release logic.
                if (abs(binding.compareChipCard.root.x - viewXonDown) > SWIPE_DISTANCE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (flingIsRight && velocityX < -SWIPE_VELOCITY_THRESHOLD) {
                        return false
                    }
                    if (!flingIsRight && velocityX > SWIPE_VELOCITY_THRESHOLD) {
                        return false
                    }
                    // Here a rightward fling becomes CLOSED and a leftward one becomes OPEN.
                    performReleaseAnim(flingIsRight)
                    return true
                }
                return false
            }
        })

    /**
     * Converts the lap samples to screen route points. It builds segment label midpoints only when
     * the track configuration has segments, otherwise it uses an empty list. It then hands
     * everything to the lap view in compare mode.
     */
    private fun drawTrackConfig(
        data: LapAnalysis,
        startTime: Long,
        keyringCoords: LatLonCoord?,
        mapSnapshot: MapSnapshot
    ) {
        // Kept in the field so initRider can pass the same points to the rider.
        routePoints = TrackAssets.getRoutePoints(mapSnapshot, data.data, keyringCoords)
        val labelLocations = data.trackConfiguration?.segments?.let { segments ->
            TrackAssets.getSegmentList(segments, data.data).let { segmentRoutePoints ->
                TrackAssets.getSegmentMidpointList(
                    segmentList = segmentRoutePoints,
                    routePoints = routePoints,
                    mapSnapshot = mapSnapshot,
                    routeData = data.data,
                    driftCorrection = keyringCoords,
                )
            }
        } ?: listOf()

        // a track configuration without segments is not passed on
        val trackGates = TrackAssets.getTrackGates(
            data.trackConfiguration?.takeIf { it.segments != null },
            mapSnapshot
        )

        // initView also receives shiftPoints, which initLapCompareView sets before calling this
        // method.
        binding.lapView.apply {
            initView(
                localLapNum = lapNumber,
                _routePoints = routePoints,
                _shiftPoints = shiftPoints,
                _lapAnalysis = data,
                _segmentMidpointList = labelLocations,
                _trackGates = trackGates,
                isCompareLap = true,
            )
        }
    }

    /**
     * Runs when a release animation ends at x 0. If this view is already the open lap, nothing
     * happens. Otherwise it replaces whatever the slot held, without notifying that view, and
     * reports this lap's index, start time and number.
     */
    private fun handleFinalXClosure(view: LapCompareView) {
        if (openLap != null) {
            if (openLap == view) {
                return
            }
        }
        setOpenLap(lapDetailViewModel.isKTM, lapCompareView = view)
        lapDetailViewModel.compareLapOpened(lapIndex, startTime, lapNumber)
    }

    @SuppressLint("SetTextI18n")
    private fun initLabel(
        lapMetaData: JsonObject, index: Int
    ) {
        val labelYPosition = setLabelHeight(index = index)
        lapIndex = index
        startTime = lapMetaData["startTime"]?.jsonPrimitive?.long ?: 0L
        // "lapNum" and "duration" must be present; the non-null assertions throw otherwise.
        lapNumber = lapMetaData["lapNum"]!!.jsonPrimitive.int
        val duration = lapMetaData["duration"]!!.jsonPrimitive.float

        // populate reads lapNumber, so it must come after lapNumber is assigned.
        populate(binding.compareChipCard, duration)

        // x positions are only meaningful after layout. Before that, the work is deferred to the
        // first layout change, and the listener removes itself so it runs once.
        if (!this.isLaidOut || this.isLayoutRequested) {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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

                    // Example: chip x 16 and container x 0 give labelXDiff 16. With a container
                    // width of 400, the chip moves to 416 and the container to 400, both just off
                    // the right edge, the CLOSED position.
                    labelXDiff = binding.compareChipCard.root.x - binding.viewContainer.x
                    binding.compareChipCard.root.x = lapDetailViewModel.compareLapContainerWidth + labelXDiff

                    binding.viewContainer.x =
                        lapDetailViewModel.compareLapContainerWidth.toFloat()

                    Timber.d("NZN_HOTLAP: lapIndex: $lapIndex isHotLap: $isHotLap labelXDiff: $labelXDiff compareChipCard.root.x: ${binding.compareChipCard.root.x} viewContainer.x: ${binding.viewContainer.x}")

                    // The exclusion rect runs from label y plus 7 dp to label y plus 47 dp across
                    // the container width. At density 2 and index 1, label y is 132 px, so it
                    // covers 146 to 226 px.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // keep system gestures off the label's row
                        systemGestureExclusionRects =
                            mutableListOf(
                                Rect(
                                    0,
                                    (labelYPosition + (12 * scale) - (5 * scale)).toInt(),
                                    lapDetailViewModel.compareLapContainerWidth,
                                    (labelYPosition + (12 * scale) + (35 * scale)).toInt()
                                )
                            )
                    }
                }
            })
        } else {
            // Same steps as the deferred branch when layout is already done.
            labelXDiff = binding.compareChipCard.root.x - binding.viewContainer.x
            binding.compareChipCard.root.x = lapDetailViewModel.compareLapContainerWidth + labelXDiff
            binding.viewContainer.x =
                lapDetailViewModel.compareLapContainerWidth.toFloat()
            Timber.d("NZN_HOTLAP: lapIndex: $lapIndex isHotLap: $isHotLap labelXDiff: $labelXDiff compareChipCard.root.x: ${binding.compareChipCard.root.x} viewContainer.x: ${binding.viewContainer.x}")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // keep system gestures off the label's row
                systemGestureExclusionRects =
                    mutableListOf(
                        Rect(
                            0,
                            (labelYPosition + (12 * scale) - (5 * scale)).toInt(),
                            lapDetailViewModel.compareLapContainerWidth,
                            (labelYPosition + (12 * scale) + (35 * scale)).toInt()
                        )
                    )
            }
        }
    }

    /**
     * Reads the companion slot matching this view model's KTM flag, so laps under the other flag
     * are not seen.
     */
    private val openLap: LapCompareView?
        get() = openLap(lapDetailViewModel.isKTM)

    /**
     * Handles every drag, fling and tap on the label chip. Moving the chip also moves the
     * container and notifies the host.
     */
    private fun initTouchListener() {
        binding.compareChipCard.root.setOnTouchListener { view, motionEvent ->

            if (motionEvent == null || view == null) return@setOnTouchListener false

            // While the hot-lap panel is partly shown, only the hot lap's chip reacts; the others
            // return false.
            if (!isHotLap && lapDetailViewModel.hotLapPanelIsPartiallyVisible) {
                return@setOnTouchListener false
            }

            // check if this instance is currently open
            val isCurrentLapOpen = openLap != null && this == openLap

            zoomedOpenLap = isCurrentLapOpen && isZoomed
            // A handled fling has already started a release animation, so returning here skips the
            // ACTION_UP branch and avoids a second one.
            if (!zoomedOpenLap && gestureDetector.onTouchEvent(motionEvent)) {
                return@setOnTouchListener true
            }

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A touch is taken only when no lap is open or this one is; otherwise it
                    // returns false and this listener leaves the event unhandled.
                    if (openLap == null || this == openLap) {
                        viewXonDown = view.x
                        downEventX = motionEvent.rawX
                        downEventY = motionEvent.rawY
                        timestampOnDown = System.currentTimeMillis()
                        compareLapInteraction.onDownTouch(this)
                    } else {
                        return@setOnTouchListener false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (this.zoomedOpenLap && motionEvent.rawX > MAX_ZOOMED_X_DIFF) { // a zoomed open lap is not dragged past this point
                    } else {
                        // Example: viewXonDown 416 and a finger moved 100 px left put the chip at
                        // 316 and the container at 316 minus 16, which is 300.
                        val distance = motionEvent.rawX - downEventX
                        val initialX = viewXonDown + distance
                        view.x = initialX
                        binding.viewContainer.x = initialX - labelXDiff

                        // Makes sure the lap drawing has content while it slides into view.
                        if(!lapView.isRendered){
                            lapView.forceRenderOnce()
                        }

                        // During a hot lap drag the panel is shown, at the container's x, unless
                        // the position is OPEN.
                        if (isHotLap) {
                            compareLapInteraction.showHotLap(currentViewPosition != ViewPosition.OPEN, initialX - labelXDiff)
                        }

                        compareLapInteraction.onDragCompareLap(distance)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val isCardClick = isAClick(
                        downEventX, downEventY, motionEvent.rawX, motionEvent.rawY, timestampOnDown
                    )
                    // A click on a zoomed open lap only bounces. Any other click toggles through
                    // the click rules in performReleaseAnim, and a non-click release snaps by
                    // position.
                    if (isCardClick) {
                        if (zoomedOpenLap) {
                            performBounceAnim()
                        } else {
                            performReleaseAnim(isClick = true)
                        }
                    } else {
                        performReleaseAnim()
                    }
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun openHotLapPanel() {
        Timber.d("NZN_HOTLAP: openHotLapPanel()")
        compareLapInteraction.showHotLap(true)
    }

    /**
     * The chip goes from its current x to labelXDiff, out 60 dp and back. The container goes 0, 60
     * dp, 0, so both end at the open position.
     */
    private fun performBounceAnim() {
        if (isHotLap) Timber.d("NZN_HOTLAP: performBounceAnim() currentViewPosition: $currentViewPosition")
        val bounceDistance = 60 * scale
        currentAnimator = AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(binding.compareChipCard.root, X, binding.compareChipCard.root.x, labelXDiff,
                        labelXDiff + bounceDistance,  labelXDiff)
            ).with(
                ObjectAnimator.ofFloat(binding.viewContainer, X, 0f, bounceDistance, 0f)
            )
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            // Clears currentAnimator on both cancel and end.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }
            })
            start()
        }
    }


    /**
     * A release with the container beyond half the width closes it; for a width of 400 the
     * threshold is 200.
     */
    private fun computeThresholdX() : Float {
        return lapDetailViewModel.compareLapContainerWidth / 2f
    }

    /**
     * Goes through the click path with no fling. For the hot lap, CLOSED becomes HOTLAP (OPEN if
     * private), HOTLAP becomes OPEN and OPEN becomes CLOSED.
     */
    fun forceOpenHotLapPanel() {
        Timber.d("NZN_HOTLAP: forceOpenHotLapPanel()")
        performReleaseAnim(null, isClick = true)
    }

    /**
     * If flingIsLeft it opens the view, if Right it closes the view.
     * If null uses isClick to determine
     */
    fun performReleaseAnim(flingIsRight: Boolean? = null, isClick: Boolean = false, scaleXOnly: Boolean = true) {
        if (isHotLap) Timber.d("NZN_HOTLAP: performReleaseAnim() currentViewPosition: $currentViewPosition")

        // A private hot lap uses the full container width as the panel width, so its hot-lap
        // position becomes 0, the same as open.
        val hotLapDetailPanelWidth = if (isHotLap && hotLapViewModel.isPrivateHotLap) lapDetailViewModel.compareLapContainerWidth else hotLapPanelWidth

        val openPositionX = lapDetailViewModel.compareLapContainerWidth.toFloat()
        // Example: width 400 and panel width 250 give a hot-lap x of 150; for a private hot lap it
        // is 0.
        val hotLapPositionX = (lapDetailViewModel.compareLapContainerWidth - hotLapDetailPanelWidth).toFloat()

        // The decision uses the container's x, not the chip's.
        val currentX = binding.viewContainer.x

        val openState = when {
            flingIsRight == true -> {
                Timber.d("flingIsRight currentX: $currentX")
                ViewPosition.CLOSED
            }

            flingIsRight == false -> {
                Timber.d("flingIsLeft currentX: $currentX")
                ViewPosition.OPEN
            }

            isClick == true -> {
                Timber.d("isClick currentX: $currentX")
                if (isHotLap) {
                    when (currentViewPosition) {
                        ViewPosition.HOTLAP -> {
                            ViewPosition.OPEN
                        }
                        ViewPosition.CLOSED -> {
                            if(hotLapViewModel.isPrivateHotLap) {
                                ViewPosition.OPEN
                            } else {
                                ViewPosition.HOTLAP
                            }
                        }
                        else -> {
                            ViewPosition.CLOSED
                        }
                    }
                } else {
                    if (currentViewPosition == ViewPosition.OPEN) ViewPosition.CLOSED else ViewPosition.OPEN
                }
            }
            else -> {
                Timber.d("currentX: $currentX")
                when{
                    // The snap tolerance is 200 raw pixels. With a hot-lap x of 150, a release at
                    // 320 is within 170 and snaps to HOTLAP, while 380 is 230 away and, being
                    // above half the width, closes.
                    isHotLap && !zoomedOpenLap && abs(hotLapPositionX - currentX) <= 200f -> {
                        if(hotLapViewModel.isPrivateHotLap) {
                            ViewPosition.OPEN
                        } else {
                            ViewPosition.HOTLAP
                        }
                    }

                    currentX > computeThresholdX() -> {
                        ViewPosition.CLOSED
                    }

                    else -> {
                        ViewPosition.OPEN
                    }
                }
            }
        }

        // Set before the animation starts, so touches during the animation already see the new
        // position.
        currentViewPosition = openState

        // The hot-lap panel is shown only for HOTLAP on a non-private hot lap; every other outcome
        // hides it.
        if (isHotLap){
            Timber.d("NZN_HOTLAP: performReleaseAnim() after WHEN = currentViewPosition: $openState")
            if (currentViewPosition == ViewPosition.HOTLAP) {
                if (!hotLapViewModel.isPrivateHotLap) {
                    openHotLapPanel()
                } else {
                    hideHotLapPanel()
                }
            } else {
                hideHotLapPanel()
            }
        }

        // CLOSED maps to the container width (off screen); OPEN maps to 0.
        val finalX = when (currentViewPosition) {
            ViewPosition.HOTLAP -> {
                hotLapPositionX
            }

            ViewPosition.CLOSED -> {
                openPositionX
            }

            else -> {
                0f
            }
        }

        // This flag makes the other laps' chips ignore touches (see initTouchListener).
        lapDetailViewModel.hotLapPanelIsPartiallyVisible = (currentViewPosition == ViewPosition.HOTLAP)

        Timber.d("flingIsRight: $flingIsRight")
        Timber.d("openPositionX: $openPositionX")
        Timber.d("finalX: $finalX")

        currentAnimator = AnimatorSet().apply {
            // The chip targets labelXDiff plus finalX, so its offset from the container is kept.
            val animatorSetBuilder = play(
                ObjectAnimator.ofFloat(binding.compareChipCard.root, X, binding.compareChipCard.root.x,
                    labelXDiff + finalX)
            ).with(
                ObjectAnimator.ofFloat(
                    binding.viewContainer, X, binding.viewContainer.x, finalX
                )
            )

            // Host animators join the same set, so they share its duration and interpolator. The
            // offset is, for example, 300 when opening from x 300.
            compareLapInteraction.onCompareLapFlingAnim(binding.viewContainer.x - finalX).forEach {
                animatorSetBuilder.with(it)
            }
            if (isHotLap) {
                compareLapInteraction.onHotlapFlingAnim(binding.viewContainer.x - finalX).forEach {
                    animatorSetBuilder.with(it)
                }
            }
            duration = releaseAnimDuration
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }

                // onAnimationEnd also follows a cancel. Ending at 0 registers this view as open.
                // Any other end clears the slot, whichever view it held, and reports -1 values.
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null

                    val view = this@LapCompareView
                    if (finalX == 0f) { // fully open: register this view as the open lap
                        handleFinalXClosure(view)
                    } else { // closed or at the hot lap position: no open lap
                        clearOpenLap(lapDetailViewModel.isKTM)
                        lapDetailViewModel.compareLapOpened(-1, -1L, -1)
                    }
                }
            })
            start()
        }

    }

    /**
     * Gives the rider this lap's route points and the view model's selected-segment and rider
     * start offsets.
     */
    fun initRider(rider: LapDetailRider, listener: RiderListener) {
        rider.initRider(
            false,
            routePoints,
            listener,
            segmentStartOffset = lapDetailViewModel.selectedSegmentStartOffset,
            segmentEndOffset = lapDetailViewModel.selectedSegmentEndOffset,
            lapDetailViewModel.segmentCompareRiderStartOffset
        )
    }

    /**
     * A private hot lap shows fixed strings instead of a time. The hot-lap image is always hidden.
     */
    private fun populate(binding: IncludeCompareLapChipBinding, duration: Float) {
        if (isHotLap) {
            if (hotLapViewModel.isPrivateHotLap) {
                binding.vsTitle.text = context.getString(R.string.hot_lap)
                binding.lapTime.text = context.getString(R.string.private_hot_lap)
            } else {
                binding.vsTitle.text = if (isHotLap) context.getString(R.string.vs_hot_lap) else context.getString(R.string.vs_lap_spec, lapNumber + 1)
                binding.lapTime.text = DateUtils.convertSecondsToLapTimeString(duration)
            }
        } else {
            binding.vsTitle.text = if (isHotLap) context.getString(R.string.vs_hot_lap) else context.getString(R.string.vs_lap_spec, lapNumber + 1)
            binding.lapTime.text = DateUtils.convertSecondsToLapTimeString(duration)
        }
        binding.lapTitle.text = if (isHotLap) context.getString(R.string.hot) else context.getString(R.string.lap)
        // The hot lap shows "hot"/"lap" words in place of a number.
        binding.lapNum.text = if (isHotLap) context.getString(R.string.lap) else (lapNumber + 1).toString()
        binding.imageHotLap.isVisible = false
    }

    /**
     * Rows are 54 dp apart below a 12 dp top margin; at density 2, index 2 gives 24 + 216 = 240
     * px.
     */
    private fun setLabelHeight(index: Int): Float {
        val yPos = (12 * scale) + ((54 * scale) * index)
        binding.compareChipCard.root.y = yPos
        return yPos
    }

    private fun theme(
        binding: IncludeCompareLapChipBinding,
        titleFont: Typeface,
        statFont: Typeface
    ) {
        binding.lapTitle.typeface = titleFont
        binding.lapNum.typeface = statFont
        binding.vsTitle.typeface = titleFont
        binding.lapTime.typeface = statFont
    }

    /**
     * isOpen is only logged. The method recolours the chip and redraws the lap. Once the
     * interaction exists, it hides the panel and then reshows it if the hot lap sits at HOTLAP.
     */
    fun updateForOpenState(isOpen: Boolean) {
        updateForOpenState(binding.compareChipCard)
        binding.lapView.invalidate()

        if(::compareLapInteraction.isInitialized) {
            hideHotLapPanel()
            if (isHotLap) {
                Timber.d("NZN_HOTLAP: updateForOpenState($isOpen) currentViewPosition: $currentViewPosition")
                if (currentViewPosition == ViewPosition.HOTLAP) {
                    openHotLapPanel()
                } else {
                    hideHotLapPanel()
                }
            }
        }
    }

    /**
     * Colour priority is hot lap, then compare session, then lap 99 (lapNumber 98), then the
     * default. A compare session uses its own parameter set.
     */
    private fun updateForOpenState(binding: IncludeCompareLapChipBinding) {
        val themingParams: LapCompareThemingParams = if (isCompareSession) {
            KTMThemeHelper.lapCompareDiffSessionThemingParams
        } else {
            KTMThemeHelper.lapCompareThemingParams
        }

        // lapNumber is zero-based, so 98 is lap 99
        binding.compareChip.setBackgroundColor(
            when {
                isHotLap -> themingParams.hotLapChipColor
                isCompareSession -> themingParams.chipColor
                lapNumber == 98 -> themingParams.lap99ChipColor
                else -> themingParams.chipColor
            }
        )

        val textColor = when {
            isHotLap -> themingParams.hotLapChipTextColor
            isCompareSession -> themingParams.chipTextColor
            lapNumber == 98 -> themingParams.lap99ChipTextColor
            else -> themingParams.chipTextColor
        }
        binding.lapTitle.setTextColor(textColor)
        binding.lapNum.setTextColor(textColor)
        binding.vsTitle.setTextColor(textColor)
        binding.lapTime.setTextColor(textColor)
    }

    /**
     * Works before initLapCompareView because the interaction-dependent part of updateForOpenState
     * is guarded. Fonts apply only when both are given.
     */
    fun doUITheming(titleFont: Typeface? = null, statFont: Typeface? = null) {
        updateForOpenState(false)

        if (titleFont != null && statFont != null) {
            theme(binding = binding.compareChipCard, titleFont, statFont)
        }
    }

    /**
     * Order matters: shift points, interaction, label, track drawing, then touch handling.
     */
    fun initLapCompareView(lapAnalysis: LapAnalysis?, lapMetaData: JsonObject, keyringCoords: LatLonCoord?, index: Int, compareLapInteraction: CompareLapInteraction, mapSnapshot: MapSnapshot) {
        // Reads CCUDataAnalysis.shiftPoints, or an empty list when either key is missing. The cast
        // throws if CCUDataAnalysis is present but not an object.
        shiftPoints =
            Json {
                encodeDefaults = true
                ignoreUnknownKeys = true
                explicitNulls =
                    false
            }.let { json ->
                (lapMetaData["CCUDataAnalysis"] as JsonObject?)?.get("shiftPoints")?.let {
                    json.decodeFromJsonElement<List<Int>>(it)
                }
            }
                ?: listOf()

        this.compareLapInteraction = compareLapInteraction
        initLabel(
            lapMetaData = lapMetaData,
            index = index,
        )

        // Without lapAnalysis nothing is drawn and routePoints stays unset.
        lapAnalysis?.let {
            drawTrackConfig(
                data = it,
                startTime = lapMetaData["startTime"]!!.jsonPrimitive.long,
                keyringCoords = keyringCoords,
                mapSnapshot = mapSnapshot,
            )
        }

        if(isHotLap){
            initTouchListener()
        }else {
            initTouchListener()
        }
    }

    /**
     * Only builds the scale and move animators for the lap view; the caller runs them. isZoomed is
     * set when they are built, and is true when scaling up.
     */
    fun zoomAnimation(
        scale: Float,
        endScale: Float,
        initialPos: XYCoord,
        finalPos: XYCoord
    ): List<ObjectAnimator> {
        isZoomed = scale < endScale

        return listOf(
            ObjectAnimator.ofFloat(
                binding.lapView, SCALE_X, scale, endScale
            ),
            ObjectAnimator.ofFloat(
                binding.lapView, SCALE_Y, scale, endScale
            ),
            ObjectAnimator.ofFloat(
                binding.lapView, X, initialPos.x, finalPos.x
            ),
            ObjectAnimator.ofFloat(
                binding.lapView, Y, initialPos.y, finalPos.y
            ),
        )
    }

    fun updatePosition(viewCenter: XYCoord) {
        binding.lapView.x = viewCenter.x
        binding.lapView.y = viewCenter.y
    }

    fun toggleLabelVisibility(visible: Boolean) {
        binding.compareChipCard.root.isVisible = visible
    }

    private fun hideHotLapPanel() {
        compareLapInteraction.showHotLap(false)
    }

    fun showPrivateHotLapOverlay(visible: Boolean){
        binding.privateHotLapContainer.isVisible = visible
    }

    /**
     * Opens the lap (a leftward fling value), waiting for the first layout if needed, like
     * initLabel.
     */
    fun revealLap() {
        if (this.isLaidOut && !this.isLayoutRequested) {
            performReleaseAnim(false)
        } else {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    performReleaseAnim(false)
                }
            })
        }
    }

    val releaseAnimDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    val lapView: LapDetailLapView
        get() = binding.lapView

    val privateHotLapPanelView: PrivateHotLapPanelView
        get() = binding.privateHotLapContainer

    /**
     * True when any lap under this KTM flag is open, not only this one.
     */
    val isRevealed: Boolean
        get() = openLap != null

    /**
     * Also forwards the lap detail and options view models to the lap view.
     */
    fun setViewModels(viewModel: LapDetailViewModel, optionsViewModel: LapDetailOptionsViewModel, hotLapViewModel: HotLapViewModel) {
        this.lapDetailViewModel = viewModel
        this.hotLapViewModel = hotLapViewModel

        lapView.setViewModels(lapDetailViewModel, optionsViewModel)
    }

    /**
     * Process-wide slots, one for each KTM flag, holding the open view until cleared, so at most
     * one lap per flag is open at a time.
     */
    companion object {

        private var openLapKTM: LapCompareView? = null
        private var openLapLP: LapCompareView? = null

        fun openLap(isKTM: Boolean): LapCompareView? {
            return if (isKTM) {
                openLapKTM
            } else {
                openLapLP
            }
        }

        fun clearOpenLap(isKTM: Boolean){
            if(isKTM){
                openLapKTM = null
            }else{
                openLapLP = null
            }
        }

        fun setOpenLap(isKTM: Boolean, lapCompareView: LapCompareView){
            if(isKTM) {
                openLapKTM = lapCompareView
            }else{
                openLapLP = lapCompareView
            }
        }

        /**
         * Empties the slot for the given flag, dropping the reference to its view.
         */
        fun cleanup(isKTM: Boolean) {
            clearOpenLap(isKTM)
        }

    }
}
