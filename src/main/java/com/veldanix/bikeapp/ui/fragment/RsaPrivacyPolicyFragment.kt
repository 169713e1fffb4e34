/*
 * Reuses the base web-view screen, supplying a ManualNotFoundViewModel obtained through Koin.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.ManualNotFoundViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RsaPrivacyPolicyFragment : BaseWebViewFragment() {

    override val viewModel: ManualNotFoundViewModel by viewModel()
}
