/*
 * Fills a card dialog's confirmation button and element text from the SimpleDialogViewModel3 that
 * each subclass supplies, once the view exists.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.AbstractCardDialog
import com.veldanix.bikeapp.viewmodel.dialog.SimpleDialogViewModel3

abstract class ConfirmationDialogBase : AbstractCardDialog(){

    /**
     * Subclasses narrow the view model type so that onViewCreated can read its fields without a
     * cast.
     */
    abstract override fun getViewModel(): SimpleDialogViewModel3
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks either id, findViewById returns null and the setText call throws.
        view.findViewById<Button>(R.id.confirmationButton).setText(getViewModel().okTextRes)
        view.findViewById<TextView>(R.id.elementText).setText(getViewModel().state)
    }
}
