/*
 * Shows a non-cancelable dialog whose layout is bound through data binding to a
 * ProgressDialogViewModel, with the window background made transparent so only the inflated layout
 * is drawn. The view model is created lazily in this fragment's own ViewModelStore through a Koin
 * factory. onCreateView binds whatever getViewModel returns, which subclasses may override to
 * supply a different instance.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogViewModel
import com.veldanix.databinding.DialogIndeterminateProgressBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

abstract class IndeterminateProgressDialog: DialogFragment() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<ProgressDialogViewModel> = run {
        // The owner producer returns this fragment, so the view model is kept in the fragment's
        // own store and is cleared with it.
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(ProgressDialogViewModel::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), ProgressDialogViewModel::class, null, null, null, koinScope)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogIndeterminateProgressBinding>(inflater, R.layout.dialog_indeterminate_progress, container, false)
        // Back presses and outside taps then cannot close the dialog, so whoever shows it must
        // dismiss it explicitly.
        isCancelable = false
        binding.viewModel = getViewModel()
        // Uses the view lifecycle rather than the fragment's, so bound observable data stops
        // updating the layout once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls skip this when the fragment is not shown as a dialog and has no window.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The layout binds whatever this returns, so an override changes the bound view model as well.
     */
    open fun getViewModel(): ProgressDialogViewModel = viewModelLazy.value
}
