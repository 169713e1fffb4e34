/*
 * Sets a string-resource hint on an EditText. A zero id leaves the current hint unchanged.
 */
package com.brilabex.navi.utils.binding

import android.widget.EditText

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("hint")
fun EditText.setHint(@StringRes hintRes: Int) {
    if (hintRes != 0) {
        setHint(hintRes)
    }
}
