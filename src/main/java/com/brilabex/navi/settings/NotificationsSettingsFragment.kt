/*
 * Shows the notification preferences. For users without premium, it forces the speed camera, speed
 * limit and sharp curve switches off, and a tap on any of them requests premium instead.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle
import android.view.View

import com.brilabex.navi.R
import com.brilabex.navi.licensing.LicenseManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class NotificationsSettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var licenseManager: LicenseManager

    override val titleResId: Int = R.string.notifications

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_notifications)
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach and before onViewCreated uses licenseManager.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked on each view creation, so the lock is applied again whenever the view is
        // rebuilt.
        if (!licenseManager.isPremium()) {
            disablePreference(R.string.preferenceKey_notification_speedCameras)
            disablePreference(R.string.preferenceKey_notification_speedLimits)
            disablePreference(R.string.preferenceKey_notification_sharpCurves)
        }
    }
}
