/*
 * Holds one bindable formatted text, empty at first, for a text row.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.utils.FormattedString

class TextEntryViewModel : BaseObservable() {

    @get:Bindable
    var text = FormattedString.empty()
}
