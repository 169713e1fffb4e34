/*
 * Shared base for settings screens. Subclasses supply a title resource and an XML screen, and the
 * base sets the activity title and removes dividers once the view is created. Subclasses can turn
 * a switch into a premium prompt with disablePreference.
 */
package com.brilabex.navi.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.brilabex.navi.R
import com.brilabex.navi.BrilabexEventHandlerRegistry

abstract class BaseSettingsFragment : PreferenceFragmentCompat() {

    @StringRes
    protected open val titleResId: Int = 0

    /**
     * Resolved on first use, which needs the fragment to be attached. It wraps the context in the
     * theme that the preferenceTheme attribute points to.
     */
    protected val contextWrapper: ContextThemeWrapper by lazy {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.preferenceTheme, typedValue, true)
        ContextThemeWrapper(requireContext(), typedValue.resourceId)
    }

    protected fun disablePreference(@StringRes key: Int) {
        findPreference<SwitchPreference>(getString(key))?.apply {
            isChecked = false
            isEnabled = true
            // A tap flips the switch before this listener runs, so the listener turns it back off.
            // If no handler is registered, only the reset happens.
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                BrilabexEventHandlerRegistry.handler?.onPremiumRequired(requireActivity())
                isChecked = false
                return@OnPreferenceClickListener true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero, the default, leaves the activity title unchanged.
        if (titleResId != 0) {
            requireActivity().title = getString(titleResId)
        }
        setDivider(null)
    }
}
