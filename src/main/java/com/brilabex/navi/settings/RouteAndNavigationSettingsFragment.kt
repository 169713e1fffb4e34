/*
 * Shows the route and navigation settings. The switches for avoiding road types are bound to the
 * "allowed" flags in SettingsManager with the value inverted: a checked avoid switch means the
 * flag is false. The binding runs in onViewCreated, after onCreatePreferences has inflated the
 * XML, and the switches are read from and written straight to SettingsManager. Without a premium
 * license, lane guidance and junction view are passed to disablePreference.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.settings.SettingsManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RouteAndNavigationSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var licenseManager: LicenseManager

    /**
     * Checks the switch when isAllowed() is false and writes back the inverse of each new value.
     * Example: turning "avoid ferries" on gives newValue true, so changedInverted(false) sets
     * isFerriesAllowed to false. If the key is not found, nothing is bound.
     */
    private fun setInvertRouteOptionsPreference(
            @StringRes stringResId: Int,
            changedInverted: (isAllowed: Boolean) -> Unit,
            isAllowed: () -> Boolean
    ) {
        findPreference<SwitchPreference>(getString(stringResId))?.apply {
            isChecked = !isAllowed()
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                changedInverted(!(newValue as Boolean))
                // Returning true lets the switch keep the new checked state.
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so settingsManager and licenseManager are set
        // before onViewCreated uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_route_and_navigation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with, the lambdas read and assign settingsManager's properties directly.
        with(settingsManager) {
            setInvertRouteOptionsPreference(R.string.tmp_preferenceKey_routePlanning_motorways_avoid, { isAllowed -> isMotorwaysAllowed = isAllowed }, { isMotorwaysAllowed })
            setInvertRouteOptionsPreference(R.string.tmp_preferenceKey_routePlanning_tollRoads_avoid, { isAllowed -> isTollRoadsAllowed = isAllowed }, { isTollRoadsAllowed })
            setInvertRouteOptionsPreference(R.string.tmp_preferenceKey_routePlanning_congestionChargeZones_avoid, { isAllowed -> isCongestionChargeZonesAllowed = isAllowed }, { isCongestionChargeZonesAllowed })
            setInvertRouteOptionsPreference(R.string.tmp_preferenceKey_routePlanning_ferries_avoid, { isAllowed -> isFerriesAllowed = isAllowed }, { isFerriesAllowed })
            setInvertRouteOptionsPreference(R.string.tmp_preferenceKey_routePlanning_unpavedRoads_avoid, { isAllowed -> isUnpavedRoadsAllowed = isAllowed }, { isUnpavedRoadsAllowed })
        }
        // Only non-premium licenses reach these calls; with premium both entries stay as the XML
        // defines them.
        if (!licenseManager.isPremium()) {
            disablePreference(R.string.preferenceKey_navigation_laneGuidance)
            disablePreference(R.string.preferenceKey_navigation_junctionView)
        }
    }


    override val titleResId: Int = R.string.route_and_navigation
}
