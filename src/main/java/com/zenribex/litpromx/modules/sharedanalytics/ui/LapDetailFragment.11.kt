package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelView
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.CustomSegmentUIOverlay
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedView
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailToolbar
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class LapDetailFragment :
    BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener,
    LPKoinComponent,
    RiderListener,
    LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction
{

    data class ZoomViewResult(
        val coord: XYCoord,
        val offsetX: Float,
        val offsetY: Float
    )

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>
    lateinit var compareSpeedPanel: DraggableSpeedCompareView
    lateinit var customSegmentUIOverlay: CustomSegmentUIOverlay
    private var openedCompareLap: LapCompareView? = null
    lateinit var primarySpeedPanel: DraggableSpeedView
    lateinit var toolbar: LapDetailToolbar

    protected val viewModel: LapDetailViewModel by sharedViewModel()
    protected val hotLapViewModel: HotLapViewModel by sharedViewModel()
    protected val sessionsViewModel: SessionsViewModel by sharedViewModel()
    private val lapDetailOptionsViewModel: LapDetailOptionsViewModel by sharedViewModel()
    private val athleteManagerViewModel: AthleteManagerViewModel by sharedViewModel()

    private val comparisonLaps = mutableListOf<LapCompareView>()
    // Reading this before resetAbsoluteRiderIndex or another write has run throws
    // IllegalStateException.
    private var absoluteRiderIndex: Int by Delegates.notNull()
    private var sliderRangeDeterminedByPrimary = false

    // Null until the toolbar is assigned, for callers that may run earlier.
    val safeToolbar: LapDetailToolbar?
        get() = if (::toolbar.isInitialized) toolbar else null

    // The first hot lap in the list, or null when there is none.
    val hotLap: LapCompareView?
        get() = comparisonLaps.firstOrNull { it.isHotLap }

    val hotLapPanelView: HotLapPanelView
        get() = binding.hotLapPanelView

    // 200 scaled pixels converted to pixels
    private val subPanelPeekHeight: Int
        get() = (200 * resources.displayMetrics.scaledDensity).toInt()

    // Extension panels show only while a compare lap is open and their own flag is set.
    private val showPrimaryExtension: Boolean
        get() = hasCompareLap && isPrimaryPanelEnabled()

    private val showDistanceExtension: Boolean
        get() = hasCompareLap && isDistancePanelEnabled()

    private val showCompareExtension: Boolean
        get() = hasCompareLap && isComparePanelEnabled()

    private fun isPrimaryPanelEnabled(): Boolean {
        // Comparing with true makes an unset LiveData value count as disabled.
        return viewModel.primaryExtensionPanelEnabledLD.value == true
    }

    private fun isDistancePanelEnabled(): Boolean {
        return viewModel.distanceMeasurementPanelEnabledLD.value == true
    }

    private fun isComparePanelEnabled(): Boolean {
        return viewModel.compareExtensionPanelEnabledLD.value == true
    }

    private fun isAnimating(): Boolean {
        // The play button's selected state doubles as the playing flag.
        return toolbar.playPauseButton.isSelected
    }

    private fun isDemoAccountMode(): Boolean {
        return LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID)
    }

    private fun isSyncdByTime(): Boolean {
        return lapDetailOptionsViewModel.ghostLapSyncFuncOption == GhostLapSyncOption.Time
    }

    private fun isSyncdByPosition(): Boolean {
        // Any sync option other than Time counts as sync by position.
        return !isSyncdByTime()
    }

    private fun incrementAbsoluteRiderIndex() {
        absoluteRiderIndex = absoluteRiderIndex + 1
    }

    private fun resetAbsoluteRiderIndex() {
        // Starts from the segment start offset, the same base that riderIndexUpdated subtracts.
        absoluteRiderIndex = viewModel.selectedSegmentStartOffset
    }

    fun invalidateLapRiderLayers(reason: String) {
        binding.lapRiderLayers.invalidate()
    }

    // State counts as lost when the process was restarted or no device is selected.
    override fun hasLostState(savedInstanceState: Bundle?, args: Bundle?): Boolean {
        val manager = LPSessionManager
        return !manager.isProcessAlive || manager.safeSelectedDeviceUDID == null
    }

    protected abstract fun navigateBackToSessions()

    private val hasCompareLap: Boolean
        get() = openedCompareLap != null

    override fun riderIndexUpdated(
        isPrimary: Boolean,
        index: Int,
        triggeredBySlider: Boolean
    ) {
        // Runs on the main thread so views are touched there, and the work is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {

            // Reads the lateinit toolbar once; this throws if the toolbar was never assigned.
            val toolbar = toolbar

            // While playing, stops playback once both riders are complete.
            if (isAnimating()) {
                if (areBothRidersComplete(false)) {
                    toolbar.playPauseButton.setSelected(false)
                }
            }

            // Only the rider that sets the slider range moves the slider; the other rider's
            // updates skip this but still reach onSliderChanged.
            if (sliderRangeDeterminedByPrimary == isPrimary) {
                val sliderReportIndex = index.minus(viewModel.selectedSegmentStartOffset)
                // set the slider, one step per 20 rider indices
                val slider = toolbar.slider
                // Worked example: index 140 with a segment start offset of 40 gives a report index
                // of 100, so the slider value is 5.0.
                val progressPercentage = sliderReportIndex.toFloat() / 20f
                // Clamped to the slider's range, because the Material slider rejects a value
                // outside valueFrom to valueTo.
                slider.value = max(slider.valueFrom, min(slider.valueTo, progressPercentage))
            }

            // A change that came from the slider is not reported back to it.
            if (!triggeredBySlider)
                onSliderChanged(isPrimary, index)

        }

    }

    companion object {

        // toggles the sub panel between collapsed and expanded
        private fun initSubPanelToggleClick(fragment: LapDetailFragment, it: View?) {
            // Any state other than collapsed, such as dragging or half expanded, collapses the
            // panel.
            fragment.bottomSheetBehavior.state =
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else BottomSheetBehavior.STATE_COLLAPSED
        }

        private fun hideOrShowCustomSegmentUIRenavigateClick(
            fragment: LapDetailFragment,
            v: View?
        ) {
            fragment.renavigateForCustomSegment()
        }

        private fun hideOrShowCustomSegmentUIBackClick(
            fragment: LapDetailFragment,
            v: View?
        ) {
            // Goes through the dispatcher so any registered back callbacks run first.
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
                // True when i is past the end of comparisonLaps.
                return i > fragment.comparisonLaps.lastIndex
            }
        }

    // callbacks
    abstract fun setZoomIcon(inZoomMode: Boolean)
    abstract fun compareToggled(easeEnabled: Boolean)

    protected abstract fun doUITheming()
    protected abstract fun doUIThemingForLapCompareViews()
    abstract fun createThemedWidgets()
}
