package com.brilabex.navi.settings

import android.content.Context
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentLanguagesBindingImpl
import com.brilabex.navi.databinding.ItemLangBinding
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.settings.viewmodel.LanguageItemViewModel
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language settings screen: its list binds every language, and a pick is stored and shown checked. */
@RunWith(RobolectricTestRunner::class)
class LanguagesSettingsTest {

    @Test
    fun pickedLanguageIsStoredAndCheckedOnTheNextVisit() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val settings = SettingsManagerImpl(app, app.getSharedPreferences("languages-test", Context.MODE_PRIVATE))
        val context = ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light_NoActionBar)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_languages, FrameLayout(context), false)

        val viewModel = LanguagesFragmentViewModel(settings)
        val binding = FragmentLanguagesBindingImpl(null, root)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals(Language.values().size, binding.languagesRecycler.adapter!!.itemCount)

        val picked = Language.values().last()
        // the picked language's row shows its check mark at once
        val row = ItemLangBinding.inflate(LayoutInflater.from(context))
        row.viewModel = viewModel.items.filterIsInstance<LanguageItemViewModel>().single { it.language == picked }
        row.executePendingBindings()
        assertEquals(View.GONE, row.checked.visibility)
        viewModel.onLanguageClicked(picked)
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.checked.visibility)
        assertEquals(picked.langIso, settings.language)

        val checked = LanguagesFragmentViewModel(settings).items.filterIsInstance<LanguageItemViewModel>().filter { it.checked }
        assertEquals(listOf(picked), checked.map { it.language })
    }
}
