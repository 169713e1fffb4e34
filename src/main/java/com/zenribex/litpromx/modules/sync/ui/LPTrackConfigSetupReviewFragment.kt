/*
 * Review-screen fragment whose bind() inflates FragmentLpTrackConfigSetupReviewBinding and copies
 * its views into properties inherited from AbstractTrackConfigSetupReviewFragment. It keeps the
 * loading-overlay include so that showLoadingScreen() can toggle it.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.databinding.ViewDataBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpTrackConfigSetupReviewBinding

class LPTrackConfigSetupReviewFragment : AbstractTrackConfigSetupReviewFragment() {

    /**
     * Set only inside bind(). Reading it before bind() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: IncludeLoadingBgBinding

    override fun bind(): ViewDataBinding {
        val binding = FragmentLpTrackConfigSetupReviewBinding.inflate(layoutInflater)
        container = binding.container
        mapContainer = binding.mapContainer
        trackName = binding.trackName
        date = binding.date

        lapsFound = binding.lapsFound
        startsFound = binding.startsFound
        changeSetupButton = binding.changeSetupButton

        attachDataTxt = binding.attachDataTxt

        sessionTag = binding.sessionTag
        editSessionTag = binding.editSessionTag
        bikeInfoTag = binding.bikeInfoTag
        editBikeInfoTag = binding.editBikeInfoTag
        addSessionTagBtn = binding.addSessionTagBtn
        addBikeInfoTagBtn = binding.addBikeInfoTagBtn

        viewSessionAnalysisBtn = binding.viewSessionAnalysisBtn

        loading = binding.loading
        return binding
    }

    /**
     * Delegates to the showLoadingScreen extension on the included loading binding, so it works
     * only after bind() has set loading.
     */
    override fun showLoadingScreen(showLoading: Boolean) {
        loading.showLoadingScreen(showLoading)
    }
}
