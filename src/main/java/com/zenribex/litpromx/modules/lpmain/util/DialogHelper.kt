/*
 * Shows one alert dialog at a time, keeping the dialog on screen in a single shared slot so that
 * further requests are refused until it is dismissed. displayDialog picks a theme and title,
 * inflates the content binding, wires the button and dismiss callbacks, shows the dialog and only
 * then restyles the title, message and buttons. The slot is filled when the dialog is created and
 * cleared only by its dismiss listener, so every way the dialog closes has to go through
 * dismissal.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.DialogKtmContentBinding

object DialogHelper {

    /**
     * Non-null while a dialog shown here has not been dismissed; set when the dialog is created
     * and reset in the dismiss listener.
     */
    private var dialogInView: AlertDialog? = null

    /**
     * Info, Error and Success each map to their own string; any other type falls back to the
     * generic message title.
     */
    private fun getTitleFromMessageType(activity: Activity, messageType: MessageType): String {
        return when (messageType) {
            MessageType.Info -> activity.getString(R.string.text_information)
            MessageType.Error -> activity.getString(R.string.text_error)
            MessageType.Success -> activity.getString(R.string.text_success)
            else -> activity.getString(R.string.text_message)
        }
    }

    /**
     * **displayDialog**: displays a dialog built with DialogKtmContentBinding
     *
     * Returns null when another dialog is already being shown. Without an explicit title,
     * the title is taken from the [MessageType].
     */
    fun displayDialog(
        activity: Activity,
        messageType: MessageType? = MessageType.Info,
        message: String,
        title: String? = null,
        cancelable: Boolean = false,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        useKtmTheme: Boolean = false
    ): AlertDialog? {
        // A second request while a dialog is still showing returns null and shows nothing, so
        // callers must handle a null result.
        if (dialogInView != null) return null

        // When useKtmTheme is false the LP theme is used whatever the helper flags say; otherwise
        // KTM is checked before HQV, so KTM wins if both are set, and GG is used if neither is.
        val dialogThemeId = when {
            !useKtmTheme -> R.style.AlertDialogTheme_LP
            KTMThemeHelper.isKTM -> R.style.AlertDialogTheme_KTM
            KTMThemeHelper.isHQV -> R.style.AlertDialogTheme_HQV
            else -> R.style.AlertDialogTheme_GG
        }

        val alertBuilder = AlertDialog.Builder(
            activity,
            dialogThemeId
        )
        val binding = DialogKtmContentBinding.inflate(activity.layoutInflater)

        val boundHelper = binding.apply {
            // A null messageType is treated as Info, so title = null with messageType = null gives
            // the information title.
            boundTitle = title ?: getTitleFromMessageType(activity, messageType ?: MessageType.Info)
            boundMessage = message
        }

        alertBuilder.setView(boundHelper.root)
        // The positive button is always added, and without positiveText it shows the platform's OK
        // label.
        val positiveButtonText = positiveText ?: activity.getString(android.R.string.ok)
        alertBuilder.setPositiveButton(positiveButtonText) { _, _ ->
            onPositive?.invoke()
        }

        // The negative button exists only when negativeText is given; onNegative without a text is
        // never called.
        negativeText?.let {
            alertBuilder.setNegativeButton(negativeText) { _, _ ->
                onNegative?.invoke()
            }
        }

        // This runs on every dismissal (a button press, a cancel, or the destroy observer), so the
        // slot is freed on each path, after any button callback.
        alertBuilder.setOnDismissListener {
            onDismiss?.invoke()
            dialogInView = null
        }

        // With the default false, back presses and outside touches do not close the dialog; only
        // the buttons or the activity's destruction do.
        alertBuilder.setCancelable(cancelable)

        dialogInView = alertBuilder.create()?.apply {
            show()
            // A destroyed activity does not dismiss its dialog, so it is dismissed here to clear the slot.
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = dismiss()
            })
        }

        // Styling happens after show() because the dialog's buttons are only available once it is
        // shown.
        dialogInView?.apply {
            val tvDialogTitle = binding.tvTitle
            val tvDialogContent = binding.tvMessage
            val positiveButton = getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE)

            if (useKtmTheme) {
                KTMThemeHelper.apply {
                    tvDialogTitle.typeface = boldOrItalicTypeface
                    tvDialogTitle.setTextColor(bodyTextColor)

                    tvDialogContent.typeface = mediumTypeface
                    tvDialogContent.setTextColor(bodyTextColor)

                    positiveButton.setTextColor(gearBarColor)
                    negativeButton.setTextColor(gearBarColor)

                    if (isKTM) {
                        // The padding is read before the background changes because setting a new
                        // background replaces the drawable and can reset the padding; it is put
                        // back on both buttons below.
                        val ktmButtonPaddingHorizontal = positiveButton.paddingLeft
                        val ktmButtonPaddingVertical = positiveButton.paddingTop
                        positiveButton.run {
                            setBackgroundColor(viewBackgroundColor)
                            backgroundTintList = KTMThemeHelper.backgroundSelector
                        }
                        negativeButton.run {
                            setBackgroundColor(viewBackgroundColor)
                            backgroundTintList = KTMThemeHelper.backgroundSelector
                        }
                        positiveButton.setPadding(
                            ktmButtonPaddingHorizontal,
                            ktmButtonPaddingVertical,
                            ktmButtonPaddingHorizontal,
                            ktmButtonPaddingVertical
                        )
                        negativeButton.setPadding(
                            ktmButtonPaddingHorizontal,
                            ktmButtonPaddingVertical,
                            ktmButtonPaddingHorizontal,
                            ktmButtonPaddingVertical
                        )
                    }
                }
            } else {

                // Without the themed styling, the title is bold black, the message is plain black
                // and both buttons use the red colour resource.
                tvDialogTitle.run {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(Color.BLACK)
                }

                tvDialogContent.run {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(Color.BLACK)
                }

                val red = ContextCompat.getColor(activity, R.color.red)
                positiveButton.setTextColor(red)
                negativeButton.setTextColor(red)
            }
        }

        // The value is non-null here because it was just assigned from create().
        return dialogInView!!
    }
}
