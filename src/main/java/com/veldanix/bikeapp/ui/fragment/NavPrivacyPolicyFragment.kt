/*
 * Privacy policy screen, reusing BaseWebViewFragment with a ManualWebViewModel supplied through
 * Koin.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.ManualWebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavPrivacyPolicyFragment : BaseWebViewFragment() {

    override val viewModel: ManualWebViewModel by viewModel()


}
