/*
 * Track-wizard fragment that passes optional TrackWizardParameters to AbstractTrackWizardFragment.
 * bind() inflates FragmentLpTrackWizardBinding, copies its views into inherited properties and
 * keeps the loading include, which showLoadingScreen() then drives.
 */
package com.zenribex.litpromx.modules.sync.ui

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding
import com.zenribex.litpromx.modules.lpmain.views.showLoadingScreen
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpTrackWizardBinding
import com.zenribex.sharedsync.views.AbstractTrackWizardFragment
import com.zenribex.sharedsync.views.TrackWizardParameters

/**
 * parameters defaults to null, so the fragment can also be created with no arguments.
 * LPQuickSyncUploadedFragment creates it with non-null parameters.
 */
class LPTrackWizardFragment(parameters: TrackWizardParameters? = null) : AbstractTrackWizardFragment(parameters) {

    /**
     * Assigned only in bind(). Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var loading: IncludeLoadingBgBinding

    /**
     * Declares the concrete FragmentLpTrackWizardBinding return type, so callers of this class
     * keep typed access to its fields.
     */
    override fun bind(): FragmentLpTrackWizardBinding {
        val binding = FragmentLpTrackWizardBinding.inflate(layoutInflater)
        heightEnforcement = binding.heightEnforcement
        titleBg = binding.titleBg
        title = binding.title
        cancelTrackConfigBtn = binding.cancelTrackConfigBtn
        saveTrackConfigBtn = binding.saveTrackConfigBtn
        includeSaveTrackConfig = binding.includeSaveTrackConfig
        lapInfoContainerView = binding.lapInfoContainerView
        finds = binding.finds
        fastest = binding.fastest
        mapContainer = binding.mapContainer
        hoveringImage = binding.hoveringImage
        expandedGateContainer = binding.expandedGateContainer
        horizontalScrollView = binding.horizontalScrollView
        gatesScrollView = binding.gatesScrollView

        loading = binding.loading
        return binding
    }

    /**
     * Forwards the flag to the loading include's showLoadingScreen extension. This requires bind()
     * to have run first.
     */
    override fun showLoadingScreen(showLoading: Boolean) {
        loading.showLoadingScreen(
            showLoading,
        )
    }
}
