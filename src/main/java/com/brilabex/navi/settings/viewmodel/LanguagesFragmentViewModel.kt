/*
 * Builds the language-selection list: one LanguageItemViewModel per Language value, bound to
 * item_lang through itemBindings. It acts as each row's ClickListener, so a click re-marks the
 * rows and saves the chosen iso code to SettingsManager.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.managers.settings.SettingsManager
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class LanguagesFragmentViewModel @Inject constructor(
    private val settingsManager: SettingsManager
) : ViewModel(), LanguageItemViewModel.ClickListener {

    val items: ObservableArrayList<Any> = ObservableArrayList()

    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(LanguageItemViewModel::class.java, BR.viewModel, R.layout.item_lang)

    private val endIndex: Int

    init {
        val selectedIso = settingsManager.language
        Language.values().forEach {
            LanguageItemViewModel(this, it).apply {
                // Rows start checked only where langIso equals the stored language; with no match,
                // none is.
                checked = selectedIso == language.langIso
                items.add(this)
            }
        }
        endIndex = items.size - 1
    }

    override fun onLanguageClicked(language: Language) {
        (items.asSequence()
                .filter {
                    it is LanguageItemViewModel
                } as Sequence<LanguageItemViewModel>)
                .forEach {
                    // Only the clicked language's row ends checked.
                    it.checked = language == it.language
                }
        settingsManager.language = language.langIso
    }

    public override fun onCleared() {
        // Drops the rows, which each hold this view model as listener.
        items.clear()
    }
}
