package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.CompareLapBundle
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import timber.log.Timber
import kotlin.math.abs

abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(), View.OnTouchListener, LPKoinComponent, RiderListener, LapCompareView.CompareLapInteraction, HotLapPanelInteraction {

    private var frameRateJob: Job? = null

    private var athleteRequestManager: RequestManager? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<SubscriptionPanelView>

    private val comparisonLaps: MutableList<LapCompareView> = mutableListOf()

    /**
     * When zoomed, the zoom toggle runs first and the overlay is shown only from its callback, so
     * the overlay never appears over the zoomed view.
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

    private fun redrawTrackConfigForDriftOverlay(screenPoint: LatLonCoord) {
        // The spinner is cleared in the callback on both the success and failure paths.
        binding.driftCorrectionOverlayView.setLoading(true)
        // Throws if lapAnalysisLD has no value yet.
        beginDrawingTrackConfig(
            viewModel.lapAnalysisLD.value!!,
            viewModel.selectedLap.startTime,
            viewModel.compareLapContainerWidth,
            viewModel.compareLapContainerHeight,
            screenPoint,
            {
                binding.driftCorrectionOverlayView.setLoading(false)

                if(!it) {
                    hideOrShowDriftCorrectionUI(false)
                } else {
                    // The waiting flag is set before posting, so the trackImageReadyLD observer
                    // already sees it. postValue also works if the callback arrives off the main
                    // thread.
                    viewModel.setWaitingForDriftTrackImageUpdate(true)
                    viewModel.trackImageReadyLD.postValue(Unit)
                }
            })
    }

    private fun setupDriftCorrectionUI() {
        if (viewModel.isZoomed) {
            toggleZoomWithCallback({
                hideOrShowDriftCorrectionUI(true)
            })
        } else {
            hideOrShowDriftCorrectionUI(true)
        }
    }

    private fun renavigateForCustomSegment()
    {
        val args = Bundle()
        args.putBoolean("isKTM", viewModel.isKTM)
        args.putInt("selectedSegmentIndex", 999)

        val startPt = viewModel.customSegmentSelectionPoints[viewModel.customSegmentSelectionPointStartIndex]
        val endPt = viewModel.customSegmentSelectionPoints[viewModel.customSegmentSelectionPointEndIndex]

        // For example, offsets 200 to 500 give a duration of 15.0 s.
        val startIndex = startPt.trackOffset
        val endIndex = endPt.trackOffset
        // Each track offset step is one 0.05 s sample
        val duration = (endIndex - startIndex).toFloat() * 0.05f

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

        // This screen is popped first, so the custom segment detail replaces it rather than
        // stacking on top of it.
        findNavController().popBackStack()
        customSegmentUIOverlay.navigate(args, true)
    }

    private fun setupCompareLapViews(compareLaps: List<CompareLapBundle>?, mapSnapshot: MapSnapshot?) {
        // Old views are cleared before the early returns, so a null or empty list, or a missing
        // snapshot, leaves the container empty instead of showing stale laps.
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
        // This is a zero-based position in compareLaps, passed to each view in order.
        var sessionId = 0
        val isCompareSession = viewModel.sessionMetadata != lapDetailOptionsViewModel.lastSessionMetadataRequested
         compareLaps.forEach { compareLapBundle ->
            val compareLapCmp = LapCompareView(requireContext()).apply {
                val metadata: JsonObject = compareLapBundle.lapMetaData

                setCompareSession(isCompareSession)

                // A lap without goldLapInfo is never a hot lap. The "no permissions" status shows
                // the private panel instead of the hot lap panel.
                metadata["goldLapInfo"]?.let {
                    Timber.d("NZN_HOTLAP: setupCompareLapViews() found hot/gold lap")
                    val info = Gson().fromJson(it.toString(), HotLapInfo::class.java)

                    viewModel.setGoldLapInfo(info)

                    if (info.status == "no permissions") {
                        setHotLap(true)
                        hotLapViewModel.setPrivateHotLap(true)
                        showPrivateHotLapOverlay(hotLapVisible = true)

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
                        showPrivateHotLapOverlay(hotLapVisible = false)
                        // If setInfo fails, the lap is shown as a normal compare lap instead of
                        // crashing the screen.
                        try {
                            hotLapViewModel.setInfo(info)
                            setHotLap(true)

                            hotLapViewModel.setPrivateHotLap(false)
                            hotLapPanelView.infoIsAvailable()
                        } catch (e: Exception) {
                            Timber.e("NZN_PARSE: " + e.message)
                            setHotLap(false)
                        }
                    }
                } ?: setHotLap(false)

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
        // Views are added only after all of them are built, so a failure while building leaves
        // none half-added.
        comparisonLaps.forEach { compareLapCmp ->
            binding.compareLapContainer.addView(compareLapCmp)
        }

        // Added views draw in insertion order, so the hot lap is raised above the ones added after
        // it.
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

        athleteRequestManager = Glide.with(this).applyDefaultRequestOptions(placeholderOpts)
    }

    private fun setFrameRate(frameRate: Long) {
        // Only one loop may run. Cancelling the old job before launching keeps frame rate changes
        // from stacking loops. lifecycleScope also stops the loop when the fragment is destroyed.
        frameRateJob?.cancel()
        frameRateJob = lifecycleScope.launch(Dispatchers.Default) {
            frameRateLoop(frameRate)
        }
    }

    protected abstract suspend fun frameRateLoop(frameRate: Long)

    fun showSubscriptionPanel() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.panelBG.isVisible = true
        bottomSheetBehavior.peekHeight = subPanelPeekHeight
    }

    private fun showDistanceDiffText() {
        val rider = viewModel.getLapDataAtIndex(absoluteRiderIndex)
        val comparison = viewModel.computedDataBundle.comparePoint ?: return

        // dist is in feet, since the imperial branch shows it directly and the metric branch
        // converts it. The sign picks the label, and the value is shown as abs. A diff of zero
        // counts as "longer".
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

    private fun showSpeedDiffText(riderIdxRaw: Int?, prevRiderIdxRaw: Int?) {
        // A missing index counts as 0, so one null side compares against the first sample.
        val riderIdx = riderIdxRaw ?: 0
        val prevRiderIdx = prevRiderIdxRaw ?: 0

        // Indices are 0.05 s samples, so diffTime = |diffIndex| × 0.05. For example, 40 samples
        // give 2.0 s. A positive diffIndex means the rider is behind, which is "slower". Zero
        // falls into "faster".
        val diffIndex = riderIdx - prevRiderIdx
        val diffTime = abs(diffIndex * 0.05f)

        val isKTM = lapDetailOptionsViewModel.isKTM

        val labelRes: Int
        val diffFormatted: String
        val infoText: String

        if (diffIndex > 0) {
            labelRes = if (isKTM) R.string.slower_by else R.string.slower_by_linebreak

            // Gaps above 29.99 s are shown with a ">" prefix and a fixed info string. For example,
            // 700 samples give 35.0 s, shown as ">35.0s".
            if (diffTime > 29.99f) {
                diffFormatted = ">" + Rounding.roundToOneDecimalReturnString(diffTime, true)
                infoText = getString(R.string.slower_than_30)
            } else {
                diffFormatted = Rounding.roundToOneDecimalReturnString(diffTime, true)
                // The panel shows one decimal, while the sync point info keeps two.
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

        viewModel.computedDataBundle.setSyncPointInfoStr(infoText)

        primarySpeedPanel.extensionTitle.setText(getString(labelRes))
        primarySpeedPanel.extensionValue.setText("${diffFormatted}s")
    }
}
