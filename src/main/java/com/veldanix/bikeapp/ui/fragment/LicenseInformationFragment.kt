/*
 * Shows license information through the shared web-view base, supplying a Koin-injected
 * WebUrlViewModel.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.WebUrlViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LicenseInformationFragment : BaseWebViewFragment() {
    override val viewModel: WebUrlViewModel by viewModel()
}
