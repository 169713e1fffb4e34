/*
 * Shows a one-button info dialog whose title, button label and body text come from string resource
 * ids in the fragment's arguments. The title and label are pushed into a fragment-scoped
 * SimpleDialogViewModel, which the base card dialog reads through getViewModel. The body text is
 * set directly on the elementText view.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.AbstractCardDialog
import com.veldanix.bikeapp.viewmodel.dialog.SimpleDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

open class NavArgsOneButtonInfoDialogFragment : AbstractCardDialog() {

    private val viewModelLazy: Lazy<SimpleDialogViewModel> = run {
        val ownerProducer: () -> Fragment = { this }
        val scope = getKoinScope()
        createViewModelLazy(
            viewModelClass = SimpleDialogViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory<SimpleDialogViewModel>(owner = ownerProducer(), scope = scope) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is filled in. A missing key makes getInt return 0, and
        // setText(0) throws Resources.NotFoundException.
        arguments?.apply {
            getViewModel().title.value = getInt("titleResId")
            getViewModel().buttonLabel.value = getInt("unitResId")
            view.findViewById<TextView>(R.id.elementText).apply {
                setText(getInt("bodyResId"))
            }
        }
    }

    override fun getViewModel(): SimpleDialogViewModel {
        return viewModelLazy.value
    }
}
