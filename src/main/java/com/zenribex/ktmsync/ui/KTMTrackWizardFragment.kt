/*
 * The KTM-styled track wizard dialog. bind() inflates the KTM layout and copies its views into the
 * properties inherited from AbstractTrackWizardFragment. It also keeps the included loading
 * overlay in its own field, and showLoadingScreen uses that overlay.
 */
package com.zenribex.ktmsync.ui

import com.zenribex.ktmsync.databinding.FragmentKtmTrackWizardBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.sharedsync.views.AbstractTrackWizardFragment
import com.zenribex.sharedsync.views.TrackWizardParameters

class KTMTrackWizardFragment(tw: TrackWizardParameters? = null) : AbstractTrackWizardFragment(tw) {
    /**
     * This is assigned only inside bind(), so calling showLoadingScreen before bind() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading: IncludeKtmLoadingBgBinding

    override fun bind(): FragmentKtmTrackWizardBinding {
        val binding = FragmentKtmTrackWizardBinding.inflate(layoutInflater);

        heightEnforcement = binding.heightEnforcement;

        titleBg = binding.titleBg;
        title = binding.title;
        cancelTrackConfigBtn = binding.cancelTrackConfigBtn;
        saveTrackConfigBtn = binding.saveTrackConfigBtn;
        includeSaveTrackConfig = binding.includeSaveTrackConfig;

        lapInfoContainerView = binding.lapInfoContainerView;
        finds = binding.finds;
        fastest = binding.fastest;

        mapContainer = binding.mapContainer;
        hoveringImage = binding.hoveringImage;
        expandedGateContainer = binding.expandedGateContainer;
        horizontalScrollView = binding.horizontalScrollView;
        gatesScrollView = binding.gatesScrollView;
        loading = binding.loading;

        return binding;
    }

    override fun showLoadingScreen(show: Boolean) {
        // The overlay is always shown or hidden with animation, whichever value of show is passed.
        loading.showLoadingScreen(show, animated = true);
    }
}
