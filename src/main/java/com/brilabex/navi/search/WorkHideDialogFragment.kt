/*
 * Shows an alert dialog whose view model is a WorkHideDialogViewModel, obtained through the
 * injected factory and scoped to this dialog.
 */
package com.brilabex.navi.search

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.alertdialog.BaseAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class WorkHideDialogFragment : BaseAlertDialogFragment() {

    companion object {

        fun newInstance() = WorkHideDialogFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun createViewModel(): BaseAlertDialogViewModel = ViewModelProvider(this, viewModelFactory).get(WorkHideDialogViewModel::class.java)

    override fun onCreate(bundle: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is already set if
        // base-class lifecycle code calls createViewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(bundle)
    }
}
