package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import timber.log.Timber

abstract class LapDetailFragment :
    BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener,
    LPKoinComponent,
    RiderListener,
    LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction {

    // Running zoom animation, cleared when it ends or is canceled.
    private var currentAnimator: Animator? = null

    private var openedCompareLap: LapCompareView? = null
    private val comparisonLaps: MutableList<LapCompareView> = mutableListOf()

    private var zoomContainerCenter: ZoomViewResult? = null
    private var zoomScaleFactor: Float = 0f

    /**
     * Animate the view to Zoom on the specified rider and then execute the specified callback method.
     * Nothing happens when the condition returns false.
     */
    private fun toggleZoomWithCallback(onDoneCallback: (() -> Unit)? = null, condition: (() -> Boolean)? = null) {
        // Only an explicit false skips the toggle. A null condition, or one that returns true,
        // always proceeds.
        if (condition?.invoke() == false) {
            return
        }

        val content = binding
        val startBounds = XYCoord(binding.viewContainer.x, binding.viewContainer.y)
        // Starts from the factor left by the previous toggle, which is 0f before any toggle has
        // run.
        val startScaleFactor = zoomScaleFactor
        // When zooming out, go back to 1.0f; when zooming in, use 2.0f
        zoomScaleFactor = if (viewModel.isZoomed()) 1.0f else 2.0f
        // The zoom center is recomputed on every toggle from the primary rider's current index, so
        // zooming in follows the rider's current position.
        zoomContainerCenter = getZoomViewCenter(binding.lapRiderLayers.getPrimaryRider().getCurrentIndex())
        val finalCenter = zoomContainerCenter!!.getCoord()

        val currentPrimaryRiderPosition = content.lapRiderLayers.getPrimaryRider().currentRiderCoord()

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
        comparisonLaps.forEach { if (it != openedCompareLap) it.toggleLabelVisibility(viewModel.isZoomed()) }
        getPrimarySpeedPanel().zoomAnimation(startScaleFactor, zoomScaleFactor, currentPrimaryRiderPosition, zoomContainerCenter).forEach {
            zoomAnimationResults += it
        }

        // If the rider is not visible in the second lapRiderLayers, then the route index will be -1.
        if (content.lapRiderLayers.getCompareRider().getLastRouteIndex() != -1) {
            getCompareSpeedPanel().zoomAnimation(startScaleFactor, zoomScaleFactor, currentPrimaryRiderPosition, content.lapRiderLayers.getCompareRider().currentRiderCoord(), zoomContainerCenter).forEach {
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

        with(set) {
            // first() cannot throw here, because at least the six scale animators above are always
            // in the list. Every other animator is joined with it so they all run in parallel.
            val builder = play(zoomAnimationResults.first())

            zoomAnimationResults.drop(1).forEach {
                builder.with(it)
            }

            // The duration and interpolator set on the AnimatorSet apply to every child animator.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null

                    // When zooming out, redraw the opened compare lap once the animation is done.
                    if (zoomScaleFactor < startScaleFactor) {
                        openedCompareLap?.getLapView()?.invalidate()
                    }

                    onDoneCallback?.invoke()
                }

                // A cancel still runs the callback, so work deferred until after the zoom, such as
                // redrawing the heatmap, is not lost.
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
        currentAnimator = set
        // The zoomed flag flips only after the animation has started. Every isZoomed() read above
        // therefore still sees the state from before this toggle.
        viewModel.setZoomed(!viewModel.isZoomed())

        setZoomIcon(viewModel.isZoomed())

        content.lapView.invalidate()

        // When zooming in, the opened compare lap is redrawn at once. When zooming out, it is
        // redrawn only when the animation ends.
        if (zoomScaleFactor > startScaleFactor) {
            openedCompareLap?.getLapView()?.invalidate()
        }
    }

    /**
     * Move the compare rider to the index matching the primary rider and return it, or -1 without a compare lap.
     */
    private fun updateCompareRiderIndex(invalidate: Boolean, reason: String?): Int {
        if (getHasCompareLap()) {
            // This must run first, because it refreshes the position sync point that is read
            // below.
            updateRiderPositionSyncPointIndex()
            // Under time sync the compare index is the primary index shifted by the segment
            // offset. For example, absolute index 120 with offset 15 gives 135.
            var compareIndex = getAbsoluteRiderIndex() + viewModel.getSegmentCompareRiderStartOffset()
            if (isSyncdByPosition()) {
                // With no sync point found, this falls back to the absolute index without the
                // segment offset.
                compareIndex = viewModel.getPositionSyncPointIndex() ?: getAbsoluteRiderIndex()
            }
            binding.lapRiderLayers.getCompareRider().setCurrentIndex(compareIndex)
            if (invalidate) {
                invalidateLapRiderLayers(reason ?: "(default) updateCompareRiderIndex")
            }
            return compareIndex
        }
        // Without a compare lap, the compare rider is left untouched.
        return -1
    }

    private fun updateDashboardData(reason: String) {
        if (viewModel.getLapAnalysisLD().value != null) {
            val content = binding
            val currentIndex = content.lapRiderLayers.getPrimaryRider().getCurrentIndex()
            val lapDataAtIndex = viewModel.getLapDataAtIndex(currentIndex)
            val compareLapDataAtIndex = if (getHasCompareLap()) {
                val compareIndex = content.lapRiderLayers.getCompareRider().getCurrentIndex()
                viewModel.getCompareLapDataAtIndex(compareIndex)
            } else {
                null
            }
            viewModel.setFocusedPrimaryIndex(currentIndex)
            viewModel.setLastPrimaryDataPoint(lapDataAtIndex)
            viewModel.setLastCompareDataPoint(compareLapDataAtIndex)
            content.statDashboard.updateData("LDF.updateDashboardData() from $reason", false, true)
        }
    }

    private fun updateDashboardIndex() {
        if (viewModel.getLapAnalysisLD().value != null) {
            binding.statDashboard.updateData("LDF.updateDashboardIndex()", true, false)
        }
    }

    private fun updateDistanceTrack() {
        // A null index is passed unless the distance extension is shown and a compare lap exists.
        val index = if (getShowDistanceExtension() && getHasCompareLap()) getAbsoluteRiderIndex() else null
        binding.lapView.invalidateDistanceTrackIfNecessary(index)
    }

    /**
     * Apply the options that changed since the last time and post the config events if any did.
     */
    private fun updateForOptions() {
        val options = getLapDetailOptionsViewModel()
        // A selected compare session is reopened on every call, whether or not any option changed.
        options.getCompareLapSessionSelected()?.let {
            openNewCompareLapSet(it.getMetadataFile())
        }

        var optionsChanged = false
        // Each option is compared with its previous value, so only changed options are applied.
        // Config events are posted once at most.
        if (options.getDataViewMode1() != options.getDataViewMode1Prev() ||
            options.getDataViewMode2() != options.getDataViewMode2Prev()
        ) {
            persistSelectedDataModes(options.getDataViewMode1(), options.getDataViewMode2())
            binding.statDashboard.updateForModeChange("updateForOptions()")
            updateDashboardData("handleCompareLapOpened()")
            optionsChanged = true
        }
        if (options.getSpeedMultiplierOption() != options.getSpeedMultiplierOptionPrev()) {
            setFrameRate(options.getFrameDelay())
            optionsChanged = true
        }
        if (options.getHeatmapOption() != options.getHeatmapOptionPrev()) {
            // Zoom out first, then redraw
            if (viewModel.isZoomed()) {
                toggleZoomWithCallback({ updateHeatmap() })
            } else {
                updateHeatmap()
            }
            optionsChanged = true
        }
        if (options.getSecondaryMetricOption() != options.getSecondaryMetricOptionPrev()) {
            // As with the heatmap, zoom out first and redraw the secondary metric only once the
            // animation has finished or been canceled.
            if (viewModel.isZoomed()) {
                toggleZoomWithCallback({ updateSecondaryMetric() })
            } else {
                updateSecondaryMetric()
            }
            optionsChanged = true
        }
        if (options.getGhostLapSyncFuncOption() != options.getGhostLapSyncFuncOptionPrev()) {
            viewModel.toggleCompareExtensionPanel()
            optionsChanged = true
        }
        if (optionsChanged) {
            postLapDetailOptionsConfigEvents()
        }
    }

    private fun updateHeatmap() {
        binding.lapView.invalidateHeatmap()
        comparisonLaps.forEach {
            it.getLapView().invalidateHeatmap()
        }
    }

    /**
     * Find the compare point nearest to the primary rider and store the matching compare data points.
     */
    private fun updateRiderPositionSyncPointIndex(
        index: Int = binding.lapRiderLayers.getPrimaryRider().getCurrentIndex(),
        option: GhostLapSyncOption = getLapDetailOptionsViewModel().getGhostLapSyncFuncOption(),
    ) {
        val lapDataAtIndex = viewModel.getLapDataAtIndex(index)
        // An empty compare lap gives -1.
        val lastCompareIndex = viewModel.getCompareLapDataSize() - 1
        val nearestCompareIndex = findNearestComparePointTo(lapDataAtIndex, index)
        viewModel.setPositionSyncPointIndex(nearestCompareIndex)
        // A negative result means no compare point matched, so the stored sync point is cleared to
        // null.
        if (nearestCompareIndex < 0) {
            viewModel.setPositionSyncPointIndex(null)
            return
        }
        // Time sync pairs points by the primary index. Other options use the nearest compare
        // point.
        val syncIndex = if (option == GhostLapSyncOption.Time) index else nearestCompareIndex
        // Clamped to the compare lap length. For example, primary index 500 against 480 compare
        // points gives 479.
        val compareIndex = syncIndex.coerceAtMost(lastCompareIndex)

        viewModel.getComputedDataBundle().setComparePoint(viewModel.getCompareLapDataAtIndex(compareIndex))
        viewModel.getComputedDataBundle().setCompareMaxgPoint(
            viewModel.getCompareLapAnalysis()?.getMaxg()?.getData()?.get(compareIndex)
        )
        viewModel.getComputedDataBundle().setCompareAirPoint(
            viewModel.getCompareLapAnalysis()?.getAirtime()?.getData()?.get(compareIndex)
        )
    }

    private fun updateSecondaryMetric() {
        binding.lapView.invalidateSecondaryMetric()
        comparisonLaps.forEach {
            it.getLapView().invalidateSecondaryMetric()
        }
    }

    protected fun getNavigateToSessionBundle() = Bundle().apply {
        putString("trackName", sessionsViewModel.getTrackFilterQuery().value)
        putString("dateFilter", sessionsViewModel.getDateFilterQuery().value)
        putString("email", sessionsViewModel.getViewingAccountEmail())
        putString("firstName", sessionsViewModel.getFirstName())
        putString("lastName", sessionsViewModel.getLastName())
    }

    /**
     * Adjust the State, return true if we should continue processing other callbacks.
     */
    override fun handleBackPress(): Boolean {
        // Returns false when this press closed the custom segment or drift correction UI. True
        // lets other back-press handling continue.
        var backPressHandled = true
        if (viewModel.isShowingCustomSegmentUI()) {
            hideOrShowCustomSegmentUI(false)
            backPressHandled = false
        } else if (viewModel.isShowingDriftCorrectionUI()) {
            hideOrShowDriftCorrectionUI(false)
            backPressHandled = false
        }
        return backPressHandled
    }

    override fun onCompareLapFlingAnim(distance: Float): List<Animator> {
        // The fling distance is divided by the zoom factor, so a 100 px fling at 2.0 moves the
        // panel 50 units. The second animator eases rightGestureX from that value back to 0.
        val flingAnimation = listOf(
                ObjectAnimator.ofFloat(
                        getCompareSpeedPanel(),
                        View.X,
                        getCompareSpeedPanel().x,
                        getCompareSpeedPanel().x - distance / zoomScaleFactor
                ),
                ValueAnimator.ofFloat(distance / zoomScaleFactor, 0f).apply {
                    addUpdateListener { valueAnimator ->
                        val updatedRight = valueAnimator.animatedValue as Float

                        getCompareSpeedPanel().rightGestureX = updatedRight
                        getCompareSpeedPanel().invalidate()
                    }
                }
        )
        return flingAnimation
    }

    override fun onDateRangeChanged(hotLapInfo: HotLapInfo) {
        Timber.d("DEV_HOTLAP: onDateRangeChanged() ${hotLapInfo.getDateRange()}")
        // The panel-waiting flag is set before the compare lap set is reopened with null.
        hotLapViewModel.setWaitingToShowNewHotlapPanel(true)
        openNewCompareLapSet(null)
    }

}
