/*
 * Web view screen that takes its URL view model from Koin and inherits everything else.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.UrlViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImprintFragment: BaseWebViewFragment() {
    override val viewModel: UrlViewModel by viewModel()
}
