/*
 * Supplies the KTM layout for the track config setup review screen by inflating its generated
 * binding and handing each view to the view properties inherited from
 * AbstractTrackConfigSetupReviewFragment. The loading overlay is kept here and toggled through
 * showLoadingScreen(), so bind() must run before any call to it.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.databinding.ViewDataBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.databinding.FragmentKtmTrackConfigSetupReviewBinding

class KTMTrackConfigSetupReviewFragment: AbstractTrackConfigSetupReviewFragment() {
    /**
     * Lateinit and assigned only in bind(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: IncludeKtmLoadingBgBinding

    override fun bind(): ViewDataBinding {

        val binding = FragmentKtmTrackConfigSetupReviewBinding.inflate(layoutInflater)

        // Each inherited view property is pointed at a view from this binding, so the shared
        // review code works on the KTM layout.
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
     * Delegates to the showLoadingScreen extension on the included loading binding.
     */
    override fun showLoadingScreen(show: Boolean) {
        loading.showLoadingScreen(show)
    }
}
