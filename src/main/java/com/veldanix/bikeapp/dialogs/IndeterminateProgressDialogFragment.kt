package com.veldanix.bikeapp.dialogs

/** The graphs' indeterminateProgressDialog: the progress dialog with its own view model. */
class IndeterminateProgressDialogFragment : IndeterminateProgressDialog()
