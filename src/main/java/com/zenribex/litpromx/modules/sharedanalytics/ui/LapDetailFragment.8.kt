package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(),
    View.OnTouchListener,
    LPKoinComponent,
    RiderListener,
    LapCompareView.CompareLapInteraction,
    HotLapPanelInteraction {

    // Subscribes the fragment to the live events of its view models and reacts to them.
    private fun subscribeObservers() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added when it is recreated.
        viewModel.compareLapOpenedLD.observe(viewLifecycleOwner) {
            Timber.d("NZN_COMPARE_LAP: compareLapOpenedLD observed $it")
            handleCompareLapOpened(it)
        }

        lapDetailOptionsViewModel.onLapDetailOptionsDismissed.observe(viewLifecycleOwner) {
            Timber.d("NZN_DEBUG: onLapDetailOptionsDismissed observed")
            lifecycleScope.launch {
                // The flag is set before loadLapWithOptions runs, so the reload sees the options
                // as changed.
                viewModel.selectedLap = viewModel.selectedLap.apply {
                    hasOptionsChanged = true
                }
                viewModel.loadLapWithOptions(
                    sessionsViewModel.trackMap.value as? MapSnapshot,
                )
            }

            // This runs right away and does not wait for the load launched above.
            updateForOptions()

            // The flag is cleared before the request, so a later dismissal does not trigger drift
            // correction again.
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

        viewModel.lapAnalysisLD.observe(viewLifecycleOwner) {
            initSlider()
            configureListeners()
            positionDraggables()

            beginDrawingTrackConfig(
                lapAnalysis = it,
                containerWidth = viewModel.compareLapContainerWidth,
                containerHeight = viewModel.compareLapContainerHeight,
                driftCorrection = viewModel.selectedLap.startTime,
            )

            updateDashboardData("primary lap data observed")

            lapDetailOptionsViewModel.hasIMUDataForAirtime = it.hasImu
        }

        viewModel.compareLapsLD.observe(viewLifecycleOwner) {
            Timber.d("NZN_COMPARE_LAP NZN_HOTLAP: compareLapsLD observed, ct: ${it.size}")

            // This handler and the mapSnapshotLD handler each pass the other's latest value, so
            // either argument may be null if the other has not emitted yet.
            setupCompareLapViews(it, viewModel.mapSnapshotLD.value)

            // The flag is cleared first, so later emissions do not open the panel again. An empty
            // list leaves it waiting.
            if (hotLapViewModel.isWaitingToShowNewHotlapPanel && it.isNotEmpty()) {
                Timber.d("NZN_HOTLAP: isWaitingToShowNewRider is true, forcing open hot lap panel")
                hotLapViewModel.isWaitingToShowNewHotlapPanel = false
                // The closest hot lap is looked up on Dispatchers.Default, off the main thread.
                lifecycleScope.launch(Dispatchers.Default) {
                    onFindClosestHotLapRequested(isQuick = true)
                }
            }
        }

        sessionsViewModel.teamSettingsUpdatedLD.observe(viewLifecycleOwner) {
            openNewCompareLapSet(isUpdatingExisting = true)
        }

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

        // All three panel toggles share one handler, and the emitted value is ignored.
        viewModel.distanceMeasurementPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        viewModel.primaryExtensionPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        viewModel.compareExtensionPanelEnabledLD.observe(viewLifecycleOwner) {
            handleExtensionPanelLogic()
        }

        // Any message shows the same error and leaves this screen. The message content is not
        // shown.
        viewModel.message.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_loading_analysis_data_spec),
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        }

        sessionsViewModel.message.observe(viewLifecycleOwner) {
            // Null messages are ignored.
            it?.apply {
                onResponseReceived(this) {
                    reloadFromDeepLinkIfRequired()
                }
            }
        }

        viewModel.customSegmentIndicesChangedLD.observe(viewLifecycleOwner) {
            customSegmentUIOverlay.indicesChanged()
        }
    }
}
