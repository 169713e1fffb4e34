package com.brilabex.navi.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * [SimpleTextWatcher] is an abstract implementation of [TextWatcher] what makes easier to write a
 * custom one. The [beforeTextChanged], [onTextChanged] and [afterTextChanged] does nothing by default.
 */
abstract class SimpleTextWatcher : TextWatcher {
    /**
     * Subclasses override only the callbacks they need.
     */
    override fun afterTextChanged(s: Editable) {
        /* no-op */
    }

    /**
     * Runs before the edit, with the old text.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /* no-op */
    }

    /**
     * Runs during the edit; `s` may change again afterwards.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /* no-op */
    }
}
