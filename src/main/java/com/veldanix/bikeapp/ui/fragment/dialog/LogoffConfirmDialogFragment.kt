/*
 * Shows a logoff confirmation dialog whose confirm button raises an event and then pops this
 * dialog off the navigation back stack. The dialog's own content comes from a fragment-scoped
 * LogoffDialogConfig, which the base class gets through getViewModel. The event lives on an
 * activity-scoped NoResultDialogContent, so any other fragment in the same activity that requests
 * that class gets the same instance. Both view models are created lazily on first access.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.LogoffDialogConfig
import com.veldanix.bikeapp.viewmodel.dialog.NoResultDialogContent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class LogoffConfirmDialogFragment : ConfirmationDialogBase() {

    /**
     * Kept in this fragment's own ViewModelStore, so the instance lives only as long as this
     * dialog. Koin supplies the factory from the scope captured when the fragment is constructed.
     */
    private val logoffViewModelLazy: Lazy<LogoffDialogConfig> = run {
        val ownerProducer: () -> Fragment = { this }
        val scope = getKoinScope()
        createViewModelLazy(
            viewModelClass = LogoffDialogConfig::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory<LogoffDialogConfig>(owner = ownerProducer(), scope = scope) })
    }

    // Scoped to the hosting activity
    private val logoffActionViewModelLazy: Lazy<NoResultDialogContent> = run {
        // requireActivity throws if it runs while the fragment is detached. It runs only on first
        // access to the lazy value.
        val ownerProducer: () -> FragmentActivity = { requireActivity() }
        val scope = getKoinScope()
        createViewModelLazy(
            viewModelClass = NoResultDialogContent::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory<NoResultDialogContent>(owner = ownerProducer(), scope = scope) })
    }

    private fun onConfirmClicked(fragment: LogoffConfirmDialogFragment, view: View) {
        // The event is raised before navigating up. The activity-scoped view model outlives this
        // dialog, so its observers can still react after the dialog is removed.
        fragment.getActionViewModel().event.call()
        fragment.findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        view.findViewById<Button>(R.id.confirmationButton).apply {
            setOnClickListener { clickedView: View -> onConfirmClicked(fragment, clickedView) }
        }
    }

    private fun getActionViewModel(): NoResultDialogContent {
        return logoffActionViewModelLazy.value
    }

    override fun getViewModel(): LogoffDialogConfig {
        return logoffViewModelLazy.value
    }
}
