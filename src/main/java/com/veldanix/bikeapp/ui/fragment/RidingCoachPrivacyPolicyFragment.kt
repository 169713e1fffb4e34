package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.ManualUrlViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The riding coach's privacy policy, opened from the riding coach settings: the web page of the
 * riding coach consent.
 */
class RidingCoachPrivacyPolicyFragment : BaseWebViewFragment() {

    override val viewModel: ManualUrlViewModel by viewModel()
}
