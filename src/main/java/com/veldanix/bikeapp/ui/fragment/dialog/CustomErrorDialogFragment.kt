package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.util.EventBus

/**
 * Error dialog whose texts come from its navigation arguments (-1 and null mean unset). Its
 * buttons close it and post an [ErrorDialogResult] on the [EventBus].
 */
class CustomErrorDialogFragment : BaseErrorDialogFragment() {

    /** confirmed is true for the additional button, false for close (the primary action). */
    data class ErrorDialogResult(val confirmed: Boolean)

    private val args by navArgs<CustomErrorDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageResId = args.errorTextRes.takeIf { it != -1 }
        // the base's second text is the dialog's header, its third the additional button's label
        secondaryMessageResId = args.errorHeaderRes.takeIf { it != -1 }
        messageText = args.errorText
        titleResId = args.additionalBtnTextRes.takeIf { it != -1 }
    }

    override fun onPrimaryAction() {
        EventBus.emit(ErrorDialogResult(false))
        dismiss()
    }

    override fun onSecondaryAction() {
        EventBus.emit(ErrorDialogResult(true))
        dismiss()
    }
}
