/*
 * Provides the LP-styled quick sync screen on top of AbstractQuickSyncFragment. The constructor
 * passes the selected session ID and show callback straight to the base. bind() inflates the LP
 * layout, assigns every view to the base's inherited fields and tints the heart-rate chart. After
 * the base view setup, the view model's fast-lap route map is reset and the selected session is
 * initialised. Track wizard requests open the LP track wizard.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpQuickSyncBinding
import com.zenribex.sharedsync.views.AbstractQuickSyncFragment
import com.zenribex.sharedsync.views.TrackWizardParameters

/**
 * Defaults are a null session ID and a no-op show callback.
 */
class LPQuickSyncFragment(
    override var selectedSessionID: String? = null,
    override var onShowCallback: () -> Unit = {}
) : AbstractQuickSyncFragment(selectedSessionID, onShowCallback){


    // Inflates with the fragment's own layoutInflater and returns the binding typed as
    // ViewDataBinding.
    override fun bind(): ViewDataBinding {
        val binding = FragmentLpQuickSyncBinding.inflate(layoutInflater)

        mapContainer = (binding.mapContainer)
        description = (binding.description)
        applyButton =  (binding.applyButton)
        applyButtonLoadingView = (binding.applyButtonLoadingView)
        heightEnforcement = (binding.heightEnforcement)
        title = (binding.title)
        nextTrackButton = (binding.nextTrackButton)
        allLeaderboardSessionsCountLabel = (binding.allLeaderboardSessionsCountLabel)
        linkedUsersCountLabel = (binding.linkedUsersCountLabel)
        allUsersCountLabelTxt = (binding.allUsersCountLabelTxt)
        lapBars = (binding.lapBars)
        heartRateChartView = (binding.heartRateChartView)
        heartRateStatsView = (binding.heartRateStatsView)
        noLapDataTxt = (binding.noLapDataTxt)
        selectedTrackLabel = (binding.selectedTrackLabel)
        sessionStartTimeLabel = (binding.sessionStartTimeLabel)
        bestLapTimeLabel = (binding.bestLapTimeLabel)
        moreOptionsButton = (binding.moreOptionsButton)
        dismissButton = (binding.dismissButton)
        noLeaderboardsBtn = (binding.noLeaderboardsBtn)
        trackStatsView = (binding.trackStatsView)
        linkedUsersCountLabelTxt = (binding.linkedUsersCountLabelTxt)
        allUsersCountLabel = (binding.allUsersCountLabel)

        // The chart theme gets the red colour resource passed through adjustAlphaForColor with
        // 0.8f. requireContext() throws if the fragment is not attached, so bind() can only run
        // while attached.
        heartRateChartView.theme(
            adjustAlphaForColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                ), 0.8f
            )
        )

        return binding
    }

    // The base setup runs first. A new empty map then replaces any fast-lap routes left in the
    // view model before initSelectedSess() is called.
    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        viewModel.fastLapSimplifiedRoutes = mutableMapOf()
        initSelectedSess()
    }


    // Shows the wizard through the activity's supportFragmentManager under the tag
    // "TrackWizardFragment", so it can be found later with findFragmentByTag.
    override fun launchTW(activity: FragmentActivity, trackWizardParams: TrackWizardParameters) {
        LPTrackWizardFragment(trackWizardParams).show(
            activity.supportFragmentManager,
            "TrackWizardFragment"
        )
    }
}
