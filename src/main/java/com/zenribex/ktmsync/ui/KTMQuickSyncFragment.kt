/*
 * Adapts a shared quick-sync fragment to the KTM flavor by flagging the base class as KTM, binding
 * its own layout into the inherited view fields, applying KTM theme sizes and colors, and opening
 * a KTM track wizard. Once the view exists, the apply button waits, disabled, in a retrieving-data
 * state while the fragment observes KTMSyncManager's upload status. A completed upload loads the
 * sync table row only if both the row and the offline session are already on the view model. Every
 * status branch also records a debug hint on the view model.
 */
package com.zenribex.ktmsync.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenribex.ktmsync.databinding.FragmentKtmQuickSyncBinding
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager
import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager.KTMSessionUploadStatus
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncDebugHint
import com.zenribex.sharedsync.views.AbstractQuickSyncFragment
import com.zenribex.sharedsync.views.TrackWizardParameters
import timber.log.Timber

/**
 * Both constructor values are overridden properties handed straight to the base class; the
 * defaults mean no preselected session and a show callback that does nothing.
 */
class KTMQuickSyncFragment(override var selectedSessionID: String? = null, override var onShowCallback: () -> Unit = {}) : AbstractQuickSyncFragment(selectedSessionID, onShowCallback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the shared base fragment as running in KTM mode.
        isKTM = true
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        // Track stats and the next-track button are hidden for this flavor.
        trackStatsView.visibility = View.GONE
        nextTrackButton.visibility = View.GONE

        // The button starts disabled, with its loading view shown; the upload observer later
        // relabels it as preparing.
        applyButton.text = getString(R.string.retrieving_data)
        applyButton.isEnabled = false
        applyButton.visibility = View.VISIBLE
        applyButtonLoadingView.visibility = View.VISIBLE

        // Replaces the view model's route map with a new empty mutable map before any session is
        // selected or loaded.
        viewModel.fastLapSimplifiedRoutes = mutableMapOf()

        // This happens here and not in onCreate because the subscription uses viewLifecycleOwner,
        // which only exists once the view is created; it is also set up before initSelectedSess
        // runs.
        subscribeToSessionUploadStatus()

        initSelectedSess()
    }

    // Inflates the KTM binding and copies each of its views into the matching field inherited from
    // the base fragment, then applies KTM text sizes and the heart-rate chart color.
    override fun bind(): FragmentKtmQuickSyncBinding {
        return FragmentKtmQuickSyncBinding.inflate(layoutInflater).also {
            mapContainer = it.mapContainer
            description = it.description
            applyButton = it.applyButton
            applyButtonLoadingView = it.applyButtonLoadingView
            heightEnforcement = it.heightEnforcement
            title = it.title
            nextTrackButton = it.nextTrackButton
            allLeaderboardSessionsCountLabel = it.allLeaderboardSessionsCountLabel
            linkedUsersCountLabel = it.linkedUsersCountLabel
            allUsersCountLabelTxt = it.allUsersCountLabelTxt
            lapBars = it.lapBars
            heartRateChartView = it.heartRateChartView
            heartRateStatsView = it.heartRateStatsView
            selectedTrackLabel = it.selectedTrackLabel
            sessionStartTimeLabel = it.sessionStartTimeLabel
            bestLapTimeLabel = it.bestLapTimeLabel
            moreOptionsButton = it.moreOptionsButton
            dismissButton = it.dismissButton
            trackStatsView = it.trackStatsView
            linkedUsersCountLabelTxt = it.linkedUsersCountLabelTxt
            allUsersCountLabel = it.allUsersCountLabel
            noLeaderboardsBtn = it.noLeaderboardsBtn
            tmpDebug = it.tmpDebug

            nextTrackButton.textSize = KTMThemeHelper.quickSyncButtonSP
            (moreOptionsButton as TextView).textSize = KTMThemeHelper.quickSyncButtonSP
            dismissButton.textSize = KTMThemeHelper.quickSyncButtonSP
            applyButton.textSize = KTMThemeHelper.quickSyncButtonSP

            noLapDataTxt = it.noLapDataTxt

            // The chart color is the gg_red resource with its alpha scaled by 0.8 through
            // adjustAlphaForColor.
            heartRateChartView.theme(adjustAlphaForColor(ContextCompat.getColor(requireContext(), R.color.gg_red), 0.8f))
        }
    }

    // Supplies the KTM theme's gradient pairs for standard, green and ghost lap bars plus the body
    // text color.
    override fun setVerticalLapBarColors() {
        lapBars.setBarParams(
            false,
            KTMThemeHelper.standardLapBarGradientTopColor,
            KTMThemeHelper.standardLapBarGradientBottomColor,
            KTMThemeHelper.greenGradientTopColor,
            KTMThemeHelper.greenGradientBottomColor,
            KTMThemeHelper.ghostLapBarGradientTopColor,
            KTMThemeHelper.ghostLapBarGradientBottomColor,
            textColor = KTMThemeHelper.bodyTextColor
        )
    }
    // Observes the KTM session upload status
    private fun subscribeToSessionUploadStatus() {
        // Tied to the view's lifecycle owner, so updates arrive only while the fragment's view is
        // alive.
        KTMSyncManager.ktmSessionUploadStatus.observe(viewLifecycleOwner) { status ->

            when (status) {
                KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_STARTED -> {
                    Timber.d("NZN_SYNC_MANAGER: upload started")
                    viewModel.setTmpDebugHintInt(QuickSyncDebugHint.KTM_OFFLINE_SESSION_UPLOAD_STARTED)
                }
                KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED -> {
                    // Both values must be non-null before loading. Otherwise the button keeps the
                    // preparing label and stays disabled, and only a debug hint notes the missing
                    // data.
                    val requiredDataIsAvaliable = viewModel.syncTableRow != null && viewModel.offlineSess != null

                    Timber.d("NZN_SYNC_MANAGER: upload completed. requiredDataIsAvaliable & loading sync table row: $requiredDataIsAvaliable")

                    applyButton.text = getString(R.string.preparing)

                    if (requiredDataIsAvaliable) {
                        loadSyncTableRow()
                        viewModel.setTmpDebugHintInt(QuickSyncDebugHint.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED_AND_LOADING)
                    } else {
                        viewModel.setTmpDebugHintInt(QuickSyncDebugHint.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED_AND_DATA_NOT_AVAILABLE)
                    }
                }
                KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_FAILED -> {
                    // On failure, the base class's failure display is shown before the hint is
                    // recorded.
                    displayFailedUploading()
                    viewModel.setTmpDebugHintInt(QuickSyncDebugHint.KTM_OFFLINE_SESSION_UPLOAD_FAILED)
                }
                else -> {
                    // Reached for a null status and for any status not matched above.
                    Timber.d("NZN_INFO: ktmSessionUploadStatus currently null")
                    viewModel.setTmpDebugHintInt(QuickSyncDebugHint.KTM_SESSION_UPLOAD_STATUS_NULL)
                }
            }
        }
    }

    // Opens the KTM-specific wizard as a dialog fragment under the tag TrackWizardFragment, using
    // the activity's support fragment manager.
    override fun launchTW(activity: FragmentActivity, trackWizardParams: TrackWizardParameters) {
        val fragment = KTMTrackWizardFragment(trackWizardParams)
        fragment.show(activity.supportFragmentManager, "TrackWizardFragment")
    }
}
