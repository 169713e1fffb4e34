/*
 * Shows the places-on-route settings screen: a fixed preference layout from XML plus one generated
 * entry per place group, each opening a per-group category screen. Group data and the enabled flag
 * come from the view model as LiveData observed on the view lifecycle. The view model is therefore
 * created in onCreate, before onViewCreated subscribes to it.
 */
package com.brilabex.navi.settings.placesonroute

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.settings.BaseSettingsFragment
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment
import com.brilabex.navi.settings.placesonroute.comparator.LocalizedPreferenceComparator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PlacesOnRouteSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var localizedPreferenceComparator: LocalizedPreferenceComparator

    private lateinit var viewModel: PlacesOnRouteSettingsFragmentViewModel

    @StringRes
    override val titleResId = R.string.places_on_route

    override fun onAttach(context: Context) {
        // Fields are injected here, before onCreate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_places_on_route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Getting the view model through a ViewModelProvider scoped to this fragment keeps the
        // same instance across configuration changes.
        viewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(PlacesOnRouteSettingsFragmentViewModel::class.java)
        } ?: ViewModelProvider(this).get(PlacesOnRouteSettingsFragmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Observing with viewLifecycleOwner ties the observers to the view, so they stop when
            // the view is destroyed and are not stacked up again when it is recreated.
            placeOnRouteGroups.observe(viewLifecycleOwner, Observer { populatePlaceOnRouteGroups(it) })
            placesOnRouteEnabled.observe(viewLifecycleOwner, Observer { togglePlacesOnRouteEnabled(it) })
        }
    }

    private fun populatePlaceOnRouteGroups(groups: List<PreferenceData>) {
        // The category is emptied first, so each new emission replaces the generated entries
        // instead of appending to them.
        val preferenceCategory = findPreference(getString(R.string.preferenceKey_porCategory)) as PreferenceCategory?
        preferenceCategory?.removeAll()
        // All entries are built before sorting, so display order follows the translated titles
        // from the localized comparator rather than the view model's list order.
        groups.map { data ->
            Preference(contextWrapper).apply {
                key = data.key
                title = requireContext().getString(data.title)
                icon = ContextCompat.getDrawable(requireContext(), data.icon)
                // Tapping the entry opens PorCategorySettingsFragment, which receives the group
                // key through the arg_poi_group extra.
                fragment = PorCategorySettingsFragment::class.java.canonicalName
                extras.putString("arg_poi_group", data.key)
            }
        }.sortedWith(localizedPreferenceComparator).forEach {
            preferenceCategory?.addPreference(it)
        }
    }

    /**
     * The group category and the exits switch are enabled or disabled together from one flag; a
     * preference that is missing from the layout is skipped.
     */
    private fun togglePlacesOnRouteEnabled(enabled: Boolean) {
        (findPreference(getString(R.string.preferenceKey_porCategory)) as PreferenceCategory?)?.isEnabled = enabled
        (findPreference(getString(R.string.preferenceKey_exits)) as SwitchPreference?)?.isEnabled = enabled
    }
}
