/*
 * Backs one row of the language list: it binds the language's title, flag name and check state,
 * and forwards clicks to the ClickListener it was created with.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.utils.generateFlagName

class LanguageItemViewModel(
    private val onClickListener: ClickListener,
    val language: Language
) : BaseObservable() {

    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            // Notifies so the row's check mark redraws when the parent list changes the selection.
            notifyPropertyChanged(BR.checked)
        }

    @get:StringRes
    @get:Bindable
    val title: Int = language.title

    @get:Bindable
    val flagName: String = generateFlagName(language.flagIso)

    fun onClick() {
        onClickListener.onLanguageClicked(language)
    }

    interface ClickListener {
        fun onLanguageClicked(language: Language)
    }
}
