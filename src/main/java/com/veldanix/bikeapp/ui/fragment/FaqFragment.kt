package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.viewmodel.UrlWebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The FAQ web page, opened from the settings list and the screens' global FAQ action.
 */
class FaqFragment : BaseWebViewFragment() {

    override val viewModel: UrlWebViewModel by viewModel()
}
