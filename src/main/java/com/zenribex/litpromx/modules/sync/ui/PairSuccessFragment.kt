/*
 * Shows the confirmation after a device is paired and lets the user turn public lap sharing on or
 * off. On view creation, the nav arguments are copied into the PairViewModel, both buttons send
 * the device UDID and nickname to setPublicLapSettings, and the help text is filled from the
 * nickname. When the view model's performSegue emits true, the devices cache is marked
 * insufficient and the screen navigates to mobile tracking or to add data, depending on
 * navMobileOnCompletion.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.FragmentPairSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PairSuccessFragment :
    BaseFragment<FragmentPairSuccessBinding>(),
    LPKoinComponent,
    View.OnClickListener {
    private val viewModel: PairViewModel by viewModel()

    /**
     * deviceUDID and deviceNickname must be in the arguments, since the !! throws if either is
     * missing; navMobileOnCompletion defaults to false.
     */
    private fun getNavArgs() {
        arguments?.run {
            viewModel.deviceUDID = getString("deviceUDID")!!
            viewModel.deviceNickname = getString("deviceNickname")!!
            viewModel.navMobileOnCompletion = getBoolean("navMobileOnCompletion", false)

            // Clearing the arguments means a later view recreation skips this block and keeps the
            // values already held by the view model.
            arguments = null
        }
    }

    private fun navigateOnCompletion() {
        // Flag devices cache as insufficient.
        LPCache.devicesCacheSufficient = false
        try {
            // A null flag counts as false here, so navigation goes to the add data screen.
            if (viewModel.navMobileOnCompletion == true) {
                // Re-route to mobile tracking screen.
                findNavController().navigate(
                    R.id.action_pairSuccessFragment_to_mobileTrackingFragment,
                    bundleOf("selectedDeviceUDID" to viewModel.deviceUDID)
                )
            } else {
                // Re-route to add data screen.
                findNavController().navigate(R.id.action_pairSuccessFragment_to_addDataFragment)
            }
        } catch (e: NullPointerException) {
            Timber.d("bluetooth device selected: Failed to navigate")
        }
    }

    override fun onClick(view: View?) {
        view!!
        // Buttons are matched by identity; clicks from any other view fall through and do nothing.
        when (view) {
            binding.enableSharingBtn -> viewModel.setPublicLapSettings(viewModel.deviceUDID, viewModel.deviceNickname, true)
            binding.disableSharingBtn -> viewModel.setPublicLapSettings(viewModel.deviceUDID, viewModel.deviceNickname, false)
        }
    }

    override fun onSafeViewCreated(view: View, bundle: Bundle?) {
        super.onSafeViewCreated(view, bundle)
        // This must run before initViews, which reads deviceNickname from the view model.
        getNavArgs()
        binding.enableSharingBtn.setOnClickListener(this)
        binding.disableSharingBtn.setOnClickListener(this)
        subscribeObservers()
        initViews()
    }

    private fun initViews() {
        binding.helpTxt.text = getString(R.string.device_pair_success_msg, viewModel.deviceNickname)
    }

    private fun subscribeObservers() {
        with(viewModel) {
            // Tied to viewLifecycleOwner so emissions stop with the view; false is ignored, and a
            // null value throws because of the !!.
            performSegue.observe(viewLifecycleOwner) { performSegue ->
                if (performSegue!!) {
                    Timber.d("Device sharing enabled. Navigating back to start")
                    navigateOnCompletion()
                }
            }
        }
    }

    override fun bind(): FragmentPairSuccessBinding {
        return FragmentPairSuccessBinding.inflate(layoutInflater)
    }
}
