/*
 * Asks the user to confirm a detected language. The code arrives as a fragment argument and the
 * dialog names it. OK stores it as the app language, and Cancel marks the suggestion as ignored in
 * the settings manager.
 */
package com.brilabex.navi.settings

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.brilabex.navi.R
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.managers.settings.SettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LanguageSettingsDialogFragment : DialogFragment() {

    @Inject
    lateinit var settingsManager: SettingsManager

    private lateinit var language: String

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The argument is required, so a dialog created without newInstance fails here rather than
        // later.
        language = arguments?.getString(ARG_LANGUAGE)
                ?: throw IllegalArgumentException("Argument $ARG_LANGUAGE is missing.")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.language)
                    .setMessage(getString(R.string.language_detected, Language.fromIso(language)?.title
                            ?.let { getString(it) } ?: language))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        settingsManager.language = language
                        dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        settingsManager.languageIgnored = true
                        dismiss()
                    }
                    .create()

    companion object {
        private const val ARG_LANGUAGE = "arg_language"

        fun newInstance(language: String) = LanguageSettingsDialogFragment().apply {
            // Kept in the arguments so the code is restored when the system recreates the
            // fragment.
            arguments = Bundle().apply {
                putString(ARG_LANGUAGE, language)
            }
        }
    }
}
