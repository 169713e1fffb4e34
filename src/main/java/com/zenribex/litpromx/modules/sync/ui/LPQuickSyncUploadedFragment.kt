/*
 * Supplies the layout-specific parts of the quick-sync result screen by overriding two hooks of
 * AbstractQuickSyncUploadedFragment. bind() inflates FragmentLpQuickSyncBinding and copies each
 * child view into a property inherited from the base class. It then tints the heart-rate chart and
 * returns the binding. launchTW() opens a new LPTrackWizardFragment through the activity's
 * supportFragmentManager.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpQuickSyncBinding
import com.zenribex.sharedsync.views.AbstractQuickSyncUploadedFragment
import com.zenribex.sharedsync.views.TrackWizardParameters

/**
 * Constructor values go straight to the base constructor and are also overridden as properties
 * here, so the base class sees the same row, main-feed flag and callback.
 */
class LPQuickSyncUploadedFragment(
    override var syncTableRow: LPSyncTableRow? = null,
    override var cameFromMainFeed: Boolean = false,
    override var onShowCallback: () -> Unit,
) : AbstractQuickSyncUploadedFragment(syncTableRow, cameFromMainFeed, onShowCallback) {

    /**
     * The framework re-creates fragments through a no-argument constructor. This one supplies a
     * null row, false and a callback that does nothing.
     */
    constructor() : this(null, false, {})

    /**
     * Inflates from the fragment's layoutInflater with no parent view, so the caller decides where
     * the returned binding's root is placed.
     */
    override fun bind(): ViewDataBinding {
        val binding = FragmentLpQuickSyncBinding.inflate(layoutInflater)
        mapContainer = binding.mapContainer
        description = binding.description
        applyButton = binding.applyButton
        applyButtonLoadingView = binding.applyButtonLoadingView
        heightEnforcement = binding.heightEnforcement
        title = binding.title
        nextTrackButton = binding.nextTrackButton
        allLeaderboardSessionsCountLabel = binding.allLeaderboardSessionsCountLabel
        linkedUsersCountLabel = binding.linkedUsersCountLabel
        allUsersCountLabelTxt = binding.allUsersCountLabelTxt
        lapBars = binding.lapBars
        heartRateChartView = binding.heartRateChartView
        heartRateStatsView = binding.heartRateStatsView
        noLapDataTxt = binding.noLapDataTxt
        selectedTrackLabel = binding.selectedTrackLabel
        sessionStartTimeLabel = binding.sessionStartTimeLabel
        bestLapTimeLabel = binding.bestLapTimeLabel
        moreOptionsButton = binding.moreOptionsButton
        dismissButton = binding.dismissButton
        badGpsButton = binding.badGpsButton
        badGPSWarningSymbol = binding.badGPSWarningSymbol
        noLeaderboardsBtn = binding.noLeaderboardsBtn
        trackStatsView = binding.trackStatsView
        linkedUsersCountLabelTxt = binding.linkedUsersCountLabelTxt
        allUsersCountLabel = binding.allUsersCountLabel
        // Runs after heartRateChartView has been assigned above. requireContext() throws
        // IllegalStateException if the fragment is not attached. The red color resource is passed
        // to adjustAlphaForColor with a factor of 0.8.
        heartRateChartView.theme(adjustAlphaForColor(ContextCompat.getColor(requireContext(), R.color.red), 0.8f))
        return binding
    }

    /**
     * Each call builds a fresh wizard fragment and shows it under the tag "TrackWizardFragment".
     * Nothing here checks whether one with that tag is already shown.
     */
    override fun launchTW(activity: FragmentActivity, trackWizardParams: TrackWizardParameters) {
        LPTrackWizardFragment(trackWizardParams).show(
            activity.supportFragmentManager,
            "TrackWizardFragment",
        )
    }
}
