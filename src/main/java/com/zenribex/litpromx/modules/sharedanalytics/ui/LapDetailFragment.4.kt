package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.view.View
import androidx.core.view.doOnLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.dpToPixels
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.DriftCorrectionOverlayView
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Base fragment for lap detail screens; it coordinates the extension panels, the custom segment
 * overlay, the drift correction overlay and the subscription bottom sheet.
 */
abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(), View.OnTouchListener,
    LPKoinComponent, RiderListener, LapCompareView.CompareLapInteraction, HotLapPanelInteraction {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>

    /**
     * Switching the compare panel on also switches ghost sync to position; if position sync is not
     * allowed here, the panel is toggled back and nothing below runs.
     */
    private fun handleExtensionPanelLogic() {
        if (hasCompareLap)
            updateRiderPositionSyncPointIndex()

        lapDetailOptionsViewModel.ghostLapSyncFuncOption = if (isComparePanelEnabled) GhostLapSyncOption.Position else GhostLapSyncOption.Time

        if(isSyncdByPosition && !ghostLapSyncOnPositionIsAllowed()){
            viewModel.toggleCompareExtensionPanel()
            // Returns before any toolbar icon or panel visibility is updated.
            return
        }

        toolbar.distanceMeasurementPanelIcon.isSelected = isDistancePanelEnabled
        toolbar.primaryExtensionPanelIcon.isSelected = isPrimaryPanelEnabled
        toolbar.compareExtensionPanelIcon.isSelected = isComparePanelEnabled

        primarySpeedPanel.extensionSecondPanel.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionSecondTitle.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionSecondValue.visibility = if (showDistanceExtension) View.VISIBLE else View.GONE

        primarySpeedPanel.extensionPanel.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionTitle.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE
        primarySpeedPanel.extensionValue.visibility = if (showPrimaryExtension) View.VISIBLE else View.GONE

        compareSpeedPanel.extensionPanel.visibility = if (showCompareExtension) View.VISIBLE else View.GONE
        compareSpeedPanel.extensionCircle.visibility = if (showCompareExtension) View.VISIBLE else View.GONE
        compareSpeedPanel.extensionTitle.visibility = if (showCompareExtension) View.VISIBLE else View.GONE

        if (showPrimaryExtension) {
            val currentIndex = binding.lapRiderLayers.primaryRider.currentIndex
            // Needs at least two compare points; with fewer, the method returns here and skips the
            // distance text, track update, sync flag and compare rider update.
            if (viewModel.compareLapDataSize - 1 > 0) {
                var compareIndex = viewModel.positionSyncPointIndex
                // An index of -1 suppresses the speed diff text; null still shows it.
                if (compareIndex == null || compareIndex != -1) {
                    showSpeedDiffText(currentIndex, viewModel.positionSyncPointIndex)
                }

            } else {
                return
            }

        }
        if (showDistanceExtension) {
            showDistanceDiffText()
        }

        updateDistanceTrack()

        // The dashboard is only toggled on a real change, so its own state stays in step with
        // isSyncByPosition.
        if (showCompareExtension != viewModel.isSyncByPosition) {
            viewModel.isSyncByPosition = showCompareExtension
            binding.statDashboard.toggleSyncByPosition()
        }

        updateCompareRiderIndex(source = "handleExtensionPanelLogic()")

    }

    /**
     * Averages speed and intensity over a window of up to 30 samples on each side of primaryIndex.
     * For example, primaryIndex 10 with 100 samples gives the range 0..40.
     */
    private fun handleLapUIForComputedMetrics(primaryIndex: Int, prevCompareDataSize: Int, isBadGPS: Boolean?) {
        var avgIntensity = 0f
        var avgSpeed = 0f

        var startRange = 0
        var endRange = 0

        // When computed metrics are off, startRange and endRange stay 0, so the compare lookup
        // below uses sample 0 for both ends.
        if (lapDetailOptionsViewModel.isShowingComputedMetric) {
            startRange = max(0, primaryIndex - 30)
            endRange = min(viewModel.lapDataSize - 1, primaryIndex + 30)

            for (it in startRange..endRange) {
                avgSpeed += viewModel.getLapDataAtIndex(it).speed
                avgIntensity += viewModel.getLapDataAtIndex(it).accelMag
            }

            avgSpeed /= (endRange - startRange).toFloat()
            avgIntensity /= (endRange - startRange).toFloat()
            viewModel.computedDataBundle.avgRangeSpeed = avgSpeed
            viewModel.computedDataBundle.avgRangeIntensity = avgIntensity
        }

        var compareAvgIntensity = 0f
        var compareAvgSpeed = 0f
        // A null isBadGPS is treated as good GPS.
        if (hasCompareLap && isBadGPS != true) {
            val compareStartPosition = max(0, findNearestComparePointTo(viewModel.getLapDataAtIndex(startRange), startRange))
            val compareEndPosition = max(prevCompareDataSize, findNearestComparePointTo(viewModel.getLapDataAtIndex(endRange), endRange))

            val truePointCount = (compareEndPosition - compareStartPosition)

            // The !! throws if any index in this range has no compare point.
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

    private fun hideOrShowCustomSegmentUI(shouldShow: Boolean) {
        // The overlay replaces the lap views, so they get the opposite visibility.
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
            customSegmentUIOverlay.cancelButton.setOnClickListener(::onCustomSegmentCancelClicked)
            customSegmentUIOverlay.acceptButton.setOnClickListener(::onCustomSegmentAcceptClicked)
            customSegmentUIOverlay.segmentSelectionLapView.setThemedStuff(customSegmentUIOverlay.startFinishBitmap)
            customSegmentUIOverlay.segmentSelectionLapView.setViewModels(viewModel, lapDetailOptionsViewModel)
            // The !! throws if the lap analysis or track gates are null when the overlay is shown.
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

    internal fun hideOrShowDriftCorrectionUI(shouldShow: Boolean) = binding.run {
        // Discard a previewed correction that was not saved
        if (viewModel.didRenderTrackWithCorrection && !shouldShow) {
            viewModel.driftCorrection = viewModel.savedDriftCorrection
            redrawTrackConfigForDriftOverlay(viewModel.savedDriftCorrection)
        }

        viewModel.isShowingDriftCorrectionUI = shouldShow

        driftCorrectionOverlayView.visibility = if (shouldShow) View.VISIBLE else View.GONE

        if (!shouldShow) return@run
        // Keeps the current correction so that closing without saving can restore it; no
        // correction is stored as a zero offset.
        viewModel.savedDriftCorrection = (viewModel.driftCorrection ?: LatLonCoord(0.0, 0.0))
        // These hold only the adjustments made during this session, so they start at zero.
        viewModel.driftLatCorrection = 0.0
        viewModel.driftLongCorrection = 0.0


        val bitmap = binding.satelliteView.getCapturedBitmap()
        if (bitmap != null) {
            driftCorrectionOverlayView.setSatelliteBitmap(bitmap)
        }

        driftCorrectionOverlayView.trackConfig.initTrack(viewModel.routePoints)

        viewModel.trackImageReadyLD.observe(viewLifecycleOwner) {
            // Only refreshes when an update was requested; the flag is cleared first so the same
            // image is handled once.
            if (!viewModel.waitingForDriftTrackImageUpdate) return@observe
            viewModel.waitingForDriftTrackImageUpdate = false

            // Waits for the satellite view to be laid out before capturing its bitmap.
            binding.satelliteView.doOnLayout { view ->
                view.getCapturedBitmap()?.let {
                    binding.driftCorrectionOverlayView.setSatelliteBitmap(it)
                }
            }

            binding.driftCorrectionOverlayView.trackConfig.initTrack(viewModel.routePoints)
        }

        driftCorrectionOverlayView.setListener(viewModel, object : DriftCorrectionOverlayView.DriftCorrectionListener {
            override fun reset(checkForAndClearSaved: Boolean) {
                viewModel.driftLongCorrection = 0.0
                viewModel.driftLatCorrection = 0.0
                if (checkForAndClearSaved) {
                    viewModel.driftCorrection = LatLonCoord(0.0, 0.0)
                }
                // A redraw counts as needed only when the saved values are being cleared and the
                // stored correction was not already zero.
                val areAnyChangesMade = checkForAndClearSaved && !(viewModel.savedDriftCorrection.run { lat == 0.0 && lon == 0.0 })
                if (viewModel.didRenderTrackWithCorrection || areAnyChangesMade) {
                    redrawTrackConfigForDriftOverlay(null)
                }
            }

            override fun onReviewOrAccept(latCorrection: Double, longCorrection: Double) {
                // Non-zero deltas mean preview; zero deltas mean save what has been accumulated.
                val anyChanges = !(latCorrection == 0.0 && longCorrection == 0.0)
                val pixelLatCorrection = requireContext().dpToPixels(latCorrection.toFloat())
                val pixelLongCorrection = requireContext().dpToPixels(longCorrection.toFloat())
                viewModel.driftLongCorrection += viewModel.toOffsetLongFromPixels(pixelLatCorrection)
                viewModel.driftLatCorrection += viewModel.toOffsetLatFromPixels(pixelLongCorrection)

                if (anyChanges) {
                    viewModel.didRenderTrackWithCorrection = true
                    redrawTrackConfigForDriftOverlay(LatLonCoord(viewModel.driftLatCorrection, viewModel.driftLongCorrection))
                } else {
                    // Nothing differs from the stored correction, so the overlay closes without a
                    // save.
                    if(viewModel.driftLongCorrection == 0.0 && viewModel.driftLatCorrection == 0.0 && viewModel.driftCorrection == viewModel.savedDriftCorrection){
                        Timber.e("Should not be here. No change in drift correction when saving.")
                        hideOrShowDriftCorrectionUI(false)
                        return
                    }

                    binding.driftCorrectionOverlayView.setLoading(true)
                    // Loading stays on until the callback clears it.
                    viewModel.saveDriftCorrection(SaveDriftCorrectionCallback(this@LapDetailFragment))
                }
            }
        })

        if (viewModel.isKTM) {
            DriftHintsKTMDialog(requireContext()).show()
        } else {
            DriftHintsDialog(requireContext()).show()
        }

    }

    /**
     * Holds the fragment weakly so a pending save does not keep it alive; the result is dropped if
     * the fragment is gone.
     */
    private class SaveDriftCorrectionCallback(parent: LapDetailFragment) : ResultCallback<BaseResult<LatLonCoord?>> {
        private val parentLDRef: WeakReference<LapDetailFragment> = WeakReference(parent)
        /**
         * A null or unrecognised result only clears the loading state.
         */
        override fun onResult(result: BaseResult<LatLonCoord?>?) {
            val parent = parentLDRef.get() ?: return
            parent.binding.driftCorrectionOverlayView.setLoading(false)
            if (result is Result.Error) {
                parent.showDelayedAlert(result.exception.message
                        ?: parent.getString(R.string.drift_save_generic_error_txt))

            } else if (result is Result.Forbidden) {
                if (result.message == NetworkResultCodeConstants.MUST_BE_VERIFIED_TO_SAVE_DRIFT_CORRECTION) {
                    parent.showDelayedAlert(parent.getString(R.string.drift_save_not_verified_error_txt))
                } else {
                    parent.showDelayedAlert(parent.getString(R.string.drift_save_generic_error_txt))
                }
            } else if (result is Result.Success) {
                // On success the overlay is closed.
                parent.hideOrShowDriftCorrectionUI(false)
            }
        }
    }

    private fun onCustomSegmentCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        hideOrShowCustomSegmentUI(false)
        // Restores the distance panel flag from the saved option.
        showDistanceExtension = lapDetailOptionsViewModel.isDistancePanelEnabled
    }

    private fun onCustomSegmentAcceptClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Reads the selected endpoints before the overlay is hidden.
        val lapDataFrom = viewModel.getLapDataAtIndex(customSegmentUIOverlay.segmentSelectionLapView.start)
        val lapDataTo = viewModel.getLapDataAtIndex(customSegmentUIOverlay.segmentSelectionLapView.end)
        hideOrShowCustomSegmentUI(false)
        if (showDistanceExtension) {
            viewModel.setDistancePoints(lapDataFrom, lapDataTo)
            viewModel.isDistanceTrackingSegment = true
            toolbar.distanceMeasurementPanelIcon.visibility = View.VISIBLE
            toolbar.distanceMeasurementPanelIcon.isSelected = true
            toolbar.customSegmentSettingsList.visibility = View.GONE
        } else {
            // Without the distance extension, the selection is discarded and the flag is restored
            // from the saved option.
            showDistanceExtension = lapDetailOptionsViewModel.isDistancePanelEnabled
        }
    }

    private fun hideSubscriptionPanel() {
        // The sheet must be hideable, and with a peek height of 0 the collapsed state shows
        // nothing.
        bottomSheetBehavior.isHideable = true
        binding.panelBG.visibility = View.GONE
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


}
