/*
 * Privacy policy web screen whose behaviour comes from BaseWebViewFragment, given an
 * AlternateUrlViewModel through Koin.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.AlternateUrlViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralPrivacyPolicyFragment : BaseWebViewFragment() {

    override val viewModel: AlternateUrlViewModel by viewModel()
}
