/*
 * Alert dialog fragment whose view model is a HomeHideDialogViewModel obtained through the
 * injected factory, with injection done in onCreate before base setup.
 */
package com.brilabex.navi.search

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.alertdialog.BaseAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HomeHideDialogFragment : BaseAlertDialogFragment() {

    companion object {

        fun newInstance() = HomeHideDialogFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun createViewModel(): BaseAlertDialogViewModel =
        ViewModelProvider(this, viewModelFactory).get(HomeHideDialogViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before createViewModel can read
        // it, since reading an unset lateinit throws.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)
    }
}
