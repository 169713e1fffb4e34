package com.veldanix.bikeapp.ui.fragment.dialog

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
}
