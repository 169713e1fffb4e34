/*
 * Shows a settings screen with one on/off switch per place-on-route category of the POI group
 * passed in the arguments, plus a master "enable all" switch. onCreate builds the view model for
 * that group; onViewCreated subscribes to its three LiveData streams. The category list rebuilds
 * the switches, the update map sets each switch's checked state, and the all-enabled flag drives
 * the master switch. Toggles are only forwarded to the view model, so checked states come back
 * through these observers after settings change.
 */
package com.brilabex.navi.settings.placesonroute.category

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.brilabex.navi.R
import com.brilabex.navi.settings.BaseSettingsFragment
import com.brilabex.navi.settings.placesonroute.PreferenceData
import com.brilabex.navi.settings.placesonroute.comparator.LocalizedPreferenceComparator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PorCategorySettingsFragment : BaseSettingsFragment() {

    companion object {
        /**
         * Mandatory argument: onCreate throws when it is missing.
         */
        const val ARG_POI_GROUP = "arg_poi_group"
    }

    @Inject
    lateinit var localizedPreferenceComparator: LocalizedPreferenceComparator

    @Inject
    lateinit var viewModelFactory: PorCategorySettingsFragmentViewModel.Factory

    private val enableAllPreference: SwitchPreference? by lazy {
        findPreference(getString(R.string.preferenceKey_categories_enabledAll))
    }

    private val porCategoryPreference: PreferenceCategory? by lazy {
        findPreference(getString(R.string.preferenceKey_porCategory))
    }

    private lateinit var viewModel: PorCategorySettingsFragmentViewModel

    @SuppressLint("RestrictedApi")
    private fun populatePlaceOnRouteCategories(preferences: List<PreferenceData>) {
        // Clears the old switches so that a re-emitted list does not add duplicates.
        porCategoryPreference?.removeAll()
        // Each switch takes the category key as its preference key, which updateCategories later
        // uses to look up its enabled state.
        preferences.map { categoryPreference ->
            SwitchPreference(contextWrapper).apply {
                key = categoryPreference.key
                title = requireContext().getString(categoryPreference.title)
                icon = ContextCompat.getDrawable(requireContext(), categoryPreference.icon)
                // Returning true lets the switch accept the toggle; the view model writes
                // settings, and the result returns through categoriesUpdate.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { switchPreference, newValue ->
                    viewModel.setCategoriesEnabled(setOf(switchPreference.key), newValue as Boolean)
                    true
                }
            }
        }.sortedWith(localizedPreferenceComparator).forEach { preference ->
            porCategoryPreference?.addPreference(preference)
        }
    }

    /**
     * Every child is cast to SwitchPreference. A switch whose key has no entry in the map, or
     * whose entry is disabled, is unchecked. For example, with {a: enabled, b: disabled}, switch a
     * is checked and switches b and c are unchecked.
     */
    private fun updateCategories(categories: Map<String, PreferenceData>) {
        with(porCategoryPreference) {
            // When the category preference is not found, the count is 0 and nothing is touched.
            repeat(this?.preferenceCount ?: 0) {
                (this?.getPreference(it) as SwitchPreference).run {
                    isChecked = categories[key]?.enabled == true
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val poiGroup: String = requireNotNull(requireArguments().getString(ARG_POI_GROUP)) {
            "POI group is mandatory"
        }
        // The custom factory passes poiGroup into the assisted factory. ViewModelProvider reuses a
        // stored instance, so create runs only when none exists yet for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                return viewModelFactory.create(poiGroup) as A
            }
        }).get(PorCategorySettingsFragmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.placeOnRouteCategories.observe(viewLifecycleOwner, Observer(::populatePlaceOnRouteCategories))
        viewModel.categoriesUpdate.observe(viewLifecycleOwner, Observer(::updateCategories))

        viewModel.allPreferencesEnabled.observe(viewLifecycleOwner, Observer { value ->
            enableAllPreference?.isChecked = value
        })

        // The master switch applies the new value to every category of this group through the view
        // model.
        enableAllPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            viewModel.onEnableAllCheckedChanged(newValue as Boolean)
            true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Defines the preferences that enableAllPreference and porCategoryPreference look up
        // lazily by key.
        addPreferencesFromResource(R.xml.settings_por_categories)
    }
}
