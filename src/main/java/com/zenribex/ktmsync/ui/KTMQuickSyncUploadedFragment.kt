/*
 * The KTM-styled screen for a quick-sync upload, built on AbstractQuickSyncUploadedFragment.
 * bind() inflates the KTM layout and copies each of its views into the inherited view properties.
 * It also applies KTM button text sizes and the heart-rate chart color. onCreate marks the
 * fragment as KTM, setVerticalLapBarColors supplies the KTM lap-bar gradients, and launchTW opens
 * the KTM track wizard.
 */
package com.zenribex.ktmsync.ui

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenribex.ktmsync.databinding.FragmentKtmQuickSyncBinding
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor
import com.zenribex.sharedsync.views.AbstractQuickSyncUploadedFragment
import com.zenribex.sharedsync.views.TrackWizardParameters

/**
 * All three constructor values are overridden properties and are also passed unchanged to the base
 * constructor, so the defaults (null row, false, empty callback) apply to both.
 */
class KTMQuickSyncUploadedFragment(override var syncTableRow: LPSyncTableRow? = null,
                                   override var cameFromMainFeed: Boolean = false,
                                   override var onShowCallback: () -> Unit = {}): AbstractQuickSyncUploadedFragment(syncTableRow, cameFromMainFeed, onShowCallback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set only after super.onCreate returns, so it is still unset while the base
        // class's own onCreate code runs.
        isKTM = true;
    }

    override fun setVerticalLapBarColors() {
        // The colors come in top/bottom gradient pairs for standard, green and ghost lap bars,
        // followed by the text color.
        lapBars.setBarParams(false,
            KTMThemeHelper.standardLapBarGradientTopColor, KTMThemeHelper.standardLapBarGradientBottomColor,
            KTMThemeHelper.greenGradientTopColor, KTMThemeHelper.greenGradientBottomColor,
            KTMThemeHelper.ghostLapBarGradientTopColor, KTMThemeHelper.ghostLapBarGradientBottomColor,
            textColor = KTMThemeHelper.bodyTextColor
        )
    }


    override fun bind(): FragmentKtmQuickSyncBinding {
        // Because the binding is inflated with layoutInflater and no parent, its root is not
        // attached here; the caller decides where it goes.
        val binding = FragmentKtmQuickSyncBinding.inflate(layoutInflater)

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
        selectedTrackLabel = binding.selectedTrackLabel
        sessionStartTimeLabel = binding.sessionStartTimeLabel
        bestLapTimeLabel = binding.bestLapTimeLabel
        moreOptionsButton = binding.moreOptionsButton
        dismissButton = binding.dismissButton

        trackStatsView = binding.trackStatsView
        linkedUsersCountLabelTxt = binding.linkedUsersCountLabelTxt
        allUsersCountLabel = binding.allUsersCountLabel
        noLeaderboardsBtn = binding.noLeaderboardsBtn

        // TextView.textSize takes scaled-pixel units, so all four buttons follow the user's font
        // scale.
        nextTrackButton.textSize = KTMThemeHelper.quickSyncButtonSP
        (moreOptionsButton as TextView).textSize = KTMThemeHelper.quickSyncButtonSP
        dismissButton.textSize = KTMThemeHelper.quickSyncButtonSP
        applyButton.textSize = KTMThemeHelper.quickSyncButtonSP

        noLapDataTxt = binding.noLapDataTxt

        // The chart is themed with gg_red passed through adjustAlphaForColor using a factor of
        // 0.8f.
        heartRateChartView.theme(
            adjustAlphaForColor(ContextCompat.getColor(requireContext(), R.color.gg_red), 0.8f),
        )

        return binding;
    }

    override fun launchTW(activity: FragmentActivity, trackWizardParams: TrackWizardParameters) {
        // The wizard is shown as a dialog on the activity's fragment manager under the tag
        // "TrackWizardFragment"; a new instance is created on every call.
        KTMTrackWizardFragment(trackWizardParams).show(activity.supportFragmentManager, "TrackWizardFragment");
    }
}
