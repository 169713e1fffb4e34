package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Soft keyboard and focus helpers for the screens' edit fields. A detached fragment (no context)
 * leaves the keyboard as it is.
 */
object KeyboardUtils {

    private fun inputMethodManager(fragment: Fragment): InputMethodManager? =
        fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    fun hideKeyboard(fragment: Fragment, view: View) {
        inputMethodManager(fragment)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Drops the field's focus and hides the keyboard. */
    fun clearFocus(fragment: Fragment, view: View) {
        view.clearFocus()
        hideKeyboard(fragment, view)
    }

    /** Focuses the field and opens the keyboard for it. */
    fun requestFocus(fragment: Fragment, view: View) {
        if (view.requestFocus()) {
            inputMethodManager(fragment)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
