/*
 * Keeps the enabled state of one group's place-on-route categories, derived from SettingsManager.
 * Construction builds a PreferenceData per category, publishes that list once, computes the
 * enabled flags and registers for ENABLED_PLACES_ON_ROUTE changes. Writes go only to settings
 * through setCategoriesEnabled; the change callback then recomputes and republishes, so displayed
 * state follows stored settings. The listener is removed in onCleared.
 */
package com.brilabex.navi.settings.placesonroute.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.settings.placesonroute.PreferenceData
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.toCategoryStringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PorCategorySettingsFragmentViewModel @AssistedInject constructor(
    @Assisted group: String,
    private val settingsManager: SettingsManager
) : ViewModel(), SettingsManager.OnSettingsChangedListener {

    private val placeOnRouteCategoriesLiveData = MutableLiveData<List<PreferenceData>>()
    val placeOnRouteCategories: LiveData<List<PreferenceData>> = placeOnRouteCategoriesLiveData

    private val categoriesUpdateLiveData = MutableLiveData<Map<String, PreferenceData>>()
    val categoriesUpdate: LiveData<Map<String, PreferenceData>> = categoriesUpdateLiveData

    private val allPreferencesEnabledLiveData = MutableLiveData<Boolean>()
    val allPreferencesEnabled: LiveData<Boolean> = allPreferencesEnabledLiveData

    /**
     * Keyed by category string; toMap keeps one entry per key, so repeated categories collapse
     * into one.
     */
    private var categories: MutableMap<String, PreferenceData> = group.toCategories().map { category ->
        category to category.run {
            PreferenceData(this, toCategoryStringRes(), toCategoryIconDrawableRes())
        }
    }.toMap().toMutableMap()

    init {
        placeOnRouteCategoriesLiveData.value = categories.values.toList()
        updateCategories()
        // Registered after the initial values are published, so observers start with a full
        // snapshot.
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.ENABLED_PLACES_ON_ROUTE)
    }

    private fun updateCategories() {
        // Reset every category in place, then enable the ones stored in settings
        categories.forEach { (key, value) -> categories[key] = value.copy(enabled = false) }
        // Stored categories that do not belong to this group are skipped. A null stored set leaves
        // every category disabled.
        settingsManager.enabledPlacesOnRoute?.forEach { category ->
            categories[category]?.run {
                categories[category] = copy(enabled = true)
            }
        }

        // Publishes the same mutable map instance that later updates modify.
        categoriesUpdateLiveData.value = categories
        // For example, three categories with two stored gives false. An empty group gives true,
        // because all() on an empty map is true.
        allPreferencesEnabledLiveData.value = categories.all { it.value.enabled }
    }

    override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.ENABLED_PLACES_ON_ROUTE)
    }

    fun setCategoriesEnabled(categories: Set<String>, enabled: Boolean) {
        // When nothing is stored, porCategories is null, no change is made to it, and null is
        // written back.
        val porCategories = settingsManager.enabledPlacesOnRoute?.toMutableSet()
        if (enabled) {
            porCategories?.addAll(categories)
        } else {
            // For example, stored {a, b} with {b, c} disabled leaves {a}.
            porCategories?.removeAll(categories)
        }
        settingsManager.enabledPlacesOnRoute = porCategories
    }

    fun onEnableAllCheckedChanged(enabled: Boolean) {
        // Only this group's keys are passed, so enabled categories of other groups stay in the
        // stored set.
        setCategoriesEnabled(categories.keys, enabled)
    }

    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        // Called for changes to ENABLED_PLACES_ON_ROUTE, including the ones this view model
        // writes.
        updateCategories()
    }

    @AssistedFactory
    interface Factory {

        fun create(group: String): PorCategorySettingsFragmentViewModel
    }
}
