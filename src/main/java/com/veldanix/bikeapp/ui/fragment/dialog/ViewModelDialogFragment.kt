package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.AbstractCardDialog
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.DialogContract

/**
 * A card dialog whose content comes from one confirm-dialog view model: subclasses name it as
 * [baseViewModel], the card binds it.
 */
abstract class ViewModelDialogFragment : AbstractCardDialog() {

    abstract val baseViewModel: ConfirmDialogViewModel

    override fun getViewModel(): DialogContract = baseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the body layout's text shows the view model's message
        view.findViewById<TextView>(R.id.elementText).setText(baseViewModel.messageResId)
    }
}
