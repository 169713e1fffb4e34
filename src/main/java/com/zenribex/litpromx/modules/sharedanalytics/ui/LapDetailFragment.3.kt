package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.app.AlertDialog
import android.view.View
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.litpromx.modules.lpmain.views.HotLapPanelInteraction
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.lpmain.viewmodels.GhostLapSyncOption
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.FragmentLapDetailBinding
import com.zenribex.litpromx.modules.sharedanalytics.views.DraggableSpeedCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.LapDetailRider
import com.zenribex.litpromx.modules.sharedanalytics.views.RiderListener
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

abstract class LapDetailFragment : BaseFragment<FragmentLapDetailBinding>(), View.OnTouchListener,
  LPKoinComponent, RiderListener, LapCompareView.CompareLapInteraction,
  HotLapPanelInteraction {

  lateinit var compareSpeedPanel: DraggableSpeedCompareView

  private var zoomContainerCenter: ZoomViewResult? = null
  private var zoomScaleFactor = 0f
  private var lapGhostDialog: AlertDialog? = null

  private var openedCompareLap: LapCompareView? = null
  private val comparisonLaps: MutableList<LapCompareView> = mutableListOf()
  private var sliderRangeDeterminedByPrimary = false

  /**
   * Position sync needs comparable sample counts. With no compare lap it is always allowed; if the
   * two laps differ by more than 600 samples it is refused.
   */
  private fun ghostLapSyncOnPositionIsAllowed(): Boolean {
    if (!hasCompareLap) {
      return true
    } else {
      if (abs(
          viewModel.compareLapDataSize - viewModel.lapDataSize
        ) > 600
      ) {
        // The dialog is not stacked while one is already showing. The method still returns false,
        // and confirming only switches later syncing to Time.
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
              positiveClick = {
                lapDetailOptionsViewModel.ghostLapSyncFuncOption =
                  GhostLapSyncOption.Time
              },
              theme = viewModel.isKTM()
            )
        }

        return false
      }
    }

    return true
  }

  private fun handleCompareLapOpened(idx: Int) {
    val closed = idx == -1
    Timber.d("NZN_COMPARE_LAP: handleCompareLapOpened($idx)")

    // An index of -1 means the open compare lap was closed. Any other invalid index returns before
    // the toolbar, track and dashboard are refreshed.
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

  private fun handleClosedCurrentCompareLap() {
    openedCompareLap?.updateForOpenState(false)
    openedCompareLap = null
    viewModel.compareLapMetaData = null
    viewModel.compareLapAnalysis = null
    binding.lapRiderLayers.setCompareRiderVisible(false)
  }

  private fun handleOpenCompareLap(idx: Int) {
    val compareLapView = comparisonLaps[idx]
    openedCompareLap = compareLapView

    if (openedCompareLap == null) {
      return
    }
    // The sync point is updated before the rider is initialised and the start offset is derived
    // below.
    updateRiderPositionSyncPointIndex()

    if (compareLapView.isHotLap()) {
      lpInterface?.let { lp ->
        postEventNotification(lp, EventNotification.HOTLAP_OVERLAY_VIEWED)
      }
    }

    lpInterface?.let { lp ->
      postEventNotification(lp, EventNotification.LAP_OVERLAY_VIEWED)
    }
    binding.lapRiderLayers.setCompareRiderVisible(true)
    compareLapView.updateForOpenState(true)
    binding.lapRiderLayers.compareRider.setSpeedPanel(compareSpeedPanel)
    binding.lapRiderLayers.compareRider.setLapDetailLapView(openedCompareLap!!.lapView)

    viewModel.compareLapMetaData?.let {
      compareSpeedPanel.riderName =
        getString(
          R.string.vs_lap_spec,
          compareLapView.lapNumber + 1
        )

      // The gold lap rider is shown only when the status contains "ok" (case-insensitive) and the
      // type is exactly "GoldLap".
      if (compareLapView.isHotLap() &&
        // A hot lap with an "ok" status that is a gold lap shows the gold lap rider
        viewModel.goldLapInfo?.status?.lowercase()?.contains("ok") == true &&
        viewModel.goldLapInfo?.type == "GoldLap"
      ) {
        viewModel.goldLapInfo!!.apply {
          compareSpeedPanel.riderName = getString(R.string.vs_spec, alias)
          /** look up the gold lap rider in the miniLeaderboard to use its partnerProfilePic */
          var partnerProfilePicUrlOptimized: String?

          val emailHash = LPConstants.getEmailHashFromDeviceUDID(deviceUDID)
          val riderInMiniLeaderBoard =
            miniLeaderboard.firstOrNull { it.uhash == emailHash }

          partnerProfilePicUrlOptimized =
            riderInMiniLeaderBoard?.partnerProfilePic

          // Fall back to the profile pic derived from the device UDID
          if (riderInMiniLeaderBoard == null || partnerProfilePicUrlOptimized == null) {
            partnerProfilePicUrlOptimized =
              LPConstants.getProfilePicUrlOptimized(
                LPConstants.getEmailHashFromDeviceUDID(deviceUDID),
                withBrowserHeaders = true
              )
          }

          compareSpeedPanel.setProfileImage(partnerProfilePicUrlOptimized)
        }
      } else if (compareLapView.isHotLap() &&
        viewModel.goldLapInfo?.status?.lowercase()?.contains("ok") == true &&
        viewModel.goldLapInfo?.type == "LearningLap"
      ) {
        // A learning lap keeps the lap-number label and sets no profile image
      } else if (lapDetailOptionsViewModel.compareAthleteSelected != null &&
        lapDetailOptionsViewModel.compareAthleteSelected!!.pk != LPConstants.getEmailHashFromDeviceUDID(
          viewModel.detailSessionDeviceUDID
        )
      ) {
        viewModel.goldLapInfo!!.apply {
          val compAthlete = lapDetailOptionsViewModel.compareAthleteSelected!!
          compareSpeedPanel.riderName =
            getString(
              R.string.vs_spec,
              compAthlete.firstNameWithLastNameInitial
            )

          /** look up the compared athlete in the miniLeaderboard to use its partnerProfilePic */

          val riderInMiniLeaderBoard =
            miniLeaderboard.firstOrNull { it.uhash == compAthlete.pk }

          val partnerProfilePicUrlOptimized =
            riderInMiniLeaderBoard?.partnerProfilePic
              ?: LPConstants.getProfilePicUrlOptimized(
                compAthlete.pk,
                withBrowserHeaders = true
              )

          compareSpeedPanel.setProfileImage(partnerProfilePicUrlOptimized)
        }
      } else {
        val detailSessionDeviceUDID = viewModel.detailSessionDeviceUDID
        if (viewModel.isKTM()) {
          val ktmAuthUserProfileBitmap =
            LPSessionManager.ktmAuthUserProfileBitmap

          compareSpeedPanel.setProfileImage(
            bitmap = ktmAuthUserProfileBitmap
          )
        } else {
          compareSpeedPanel.setProfileImage(
            LPConstants.getProfilePicUrlOptimized(
              LPConstants.getEmailHashFromDeviceUDID(detailSessionDeviceUDID),
              withBrowserHeaders = true
            )
          )
        }
      }
    }

    viewModel.compareLapAnalysis?.let {
      // This flag stays sticky: once any opened compare lap had IMU data it stays true.
      lapDetailOptionsViewModel.hasIMUDataForAirtime =
        lapDetailOptionsViewModel.hasIMUDataForAirtime || it.hasImu
    }

    // No-permission hot laps get no rider, offset or speed panel position, but the lap is still
    // revealed.
    if (!viewModel.isLapANoPermissionHotLap(viewModel.compareLapMetaData)) {
      val startPoint = viewModel.getLapDataAtIndex(viewModel.selectedSegmentStartOffset)

      val idxWithinCompareLap = viewModel.selectedSegmentStartOffset

      val nearestPt =
        findNearestComparePointTo(
          startPoint,
          idxWithinCompareLap
        )

      // This is the compare rider's lead or lag relative to the segment start. With a start offset
      // of 100 and a nearest compare point of 130, it stores 30.
      viewModel.segmentCompareRiderStartOffset =
        nearestPt - viewModel.selectedSegmentStartOffset

      compareLapView.initRider(
        binding.lapRiderLayers.compareRider,
        this
      )

      val startIndex = updateCompareRiderIndex()

      // A start index of -1 leaves the speed panel where it was.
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

        compareSpeedPanel.updateTagLineXY()
      }
    }
    if (!compareLapView.isRevealed()) {
      compareLapView.revealLap()
    }
  }

  private fun updateToolbar() {
    compareToggled(hasCompareLap)

    if (viewModel.isSegmentView()) {
      Timber.d("Here we go again" + viewModel.getSelectedSegmentDuration())
      val value = viewModel.compareLapMetaData

      val selectedComparedLapData =
        viewModel.getCompareLapOpenedLD().value

      val compareLapAnalysis =
        viewModel.compareLapAnalysis

      Timber.d("Here we go again$value $selectedComparedLapData $compareLapAnalysis")
    } else {
      val compareLapDuration =
        viewModel.compareLapMetaData?.get("duration")
          ?.jsonPrimitive?.floatOrNull

      // The longer lap sets the slider range. A missing compare duration counts as -1 and equal
      // durations go to the primary rider.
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
    toolbar.distanceMeasurementPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE
    toolbar.primaryExtensionPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE
    toolbar.compareExtensionPanelIcon.visibility =
      if (hasCompareLap) View.VISIBLE else View.GONE

    handleExtensionPanelLogic()
  }

  private fun determineSliderValues(
    idealValue: Float,
    riderConsidered: LapDetailRider
  ): Float {
    // valueTo is set first so the clamp below uses the new upper bound.
    toolbar.slider.valueTo = idealValue

    // Samples from the segment start are converted to slider units. With index 540 and start
    // offset 100, this gives 440 / 20 = 22.0.
    val currentFoundPointProgressSnapped =
      (riderConsidered.getCurrentIndex() - viewModel.selectedSegmentStartOffset).toFloat() / MULTIPLIER

    // Clamp the rider's progress into the slider's range
    val currentProgressSnappedDetermineProbPtAndClamp =
      max(toolbar.slider.valueFrom, min(toolbar.slider.valueTo, currentFoundPointProgressSnapped))

    // The value always lies within valueFrom..valueTo. With valueTo 20, the 22.0 above becomes 20.
    return currentProgressSnappedDetermineProbPtAndClamp
  }

  companion object {
    /**
     * This is the number of lap samples per slider unit.
     */
    const val MULTIPLIER = 20
  }
}
