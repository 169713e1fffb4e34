/*
 * Describes dialogs, snackbars, toasts and popup menus as immutable values that hold resource ids,
 * formatted strings, listeners and display flags. Each nested class only carries its fields, and
 * nothing here creates or shows a widget, so any behavior comes from the code that reads these
 * values. Because these are data classes, equality and hashing compare every field, and listeners
 * or lambdas compare by reference.
 */
package com.brilabex.navi.utils

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.snackbar.Snackbar
import com.brilabex.navi.R

class Components {

    /**
     * Button text ids default to 0, which is Android's null resource id (Resources.ID_NULL).
     * Cancelable defaults to true and gravity defaults to Gravity.CENTER.
     */
    data class DialogComponent(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButtonText: Int = 0,
            val positiveButtonAction: DialogInterface.OnClickListener? = null,
            @StringRes val negativeButtonText: Int = 0,
            val negativeButtonAction: DialogInterface.OnClickListener? = null,
            val cancelable: Boolean = true,
            val gravity: Int = Gravity.CENTER
    )

    /**
     * Unlike the other dialog classes, the positive text and action have no defaults and must be
     * passed. The negative text falls back to R.string.cancel instead of 0.
     */
    data class DialogFormattedComponent(
            val title: FormattedString,
            val message: FormattedString,
            @StringRes val positiveButtonText: Int,
            val positiveButtonAction: DialogInterface.OnClickListener?,
            @StringRes val negativeButtonText: Int = R.string.cancel,
            val negativeButtonAction: DialogInterface.OnClickListener? = null,
            val cancelable: Boolean = true,
            val gravity: Int = Gravity.CENTER
    )

    /**
     * items is a mutable ArrayList, so changing the list after construction also changes this
     * object's equals and hashCode results.
     */
    data class DialogSingleChoiceComponent(
        @StringRes val title: Int,
        val items: ArrayList<String>,
        val selectionAction: DialogInterface.OnClickListener? = null,
        val cancelable: Boolean = true,
        val gravity: Int = Gravity.CENTER
    )

    data class DialogFormattedMessageComponent(
            @StringRes val title: Int,
            val message: FormattedString,
            @StringRes val positiveButtonText: Int = 0,
            val positiveButtonAction: DialogInterface.OnClickListener? = null,
            @StringRes val negativeButtonText: Int = 0,
            val negativeButtonAction: DialogInterface.OnClickListener? = null,
            val cancelable: Boolean = true,
            val gravity: Int = Gravity.CENTER
    )

    /**
     * Carries no listeners. Instead it holds a request code and an optional identifier string, and
     * it adds a third, neutral button text.
     */
    data class DialogFragmentComponent(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButtonText: Int = 0,
            @StringRes val negativeButtonText: Int = 0,
            @StringRes val neutralButtonText: Int = 0,
            val callbackRequestCode: Int = 0,
            val cancelable: Boolean = true,
            val dialogIdentifier: String? = null
    )

    data class PermissionDeniedSnackBarComponent(
            val deniedPermission: String,
            val retry: () -> Unit
    )

    /**
     * duration defaults to Snackbar.LENGTH_LONG; the action variant below calls the same setting
     * length.
     */
    data class SnackBarComponent(
            val message: FormattedString,
            val duration: Int = Snackbar.LENGTH_LONG
    )

    data class ActionSnackBarComponent(
            @StringRes val messageResId: Int,
            @StringRes val actionTitleResId: Int,
            val callback: View.OnClickListener,
            val length: Int = Snackbar.LENGTH_LONG
    )

    data class EnableGpsSnackBarComponent(
            @StringRes val messageResId: Int,
            val callback: View.OnClickListener
    )

    /**
     * isLong defaults to true here, while the plain toast classes below default to false.
     */
    data class FancyToastComponent(val text: FormattedString, @DrawableRes val icon: Int,
                                   val iconText: CharSequence? = null,
                                   val isLong: Boolean = true)

    data class InfoToastComponent(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int)

    data class ToastComponent(@StringRes val titleResId: Int, val isLong: Boolean = false)

    data class ToastComponentWithText(val title: String, val isLong: Boolean = false)

    data class ToastComponentFormattedText(val title: FormattedString, val isLong: Boolean = false)

    /**
     * The inflated callback is optional (null by default) and, when set, receives the PopupMenu
     * instance.
     */
    data class PopupMenuComponent(
        val anchorView: View,
        @MenuRes val popupMenu: Int,
        val clickListener: PopupMenu.OnMenuItemClickListener,
        val popupMenuInflatedCallback: ((PopupMenu) -> Unit)? = null
    )
}
