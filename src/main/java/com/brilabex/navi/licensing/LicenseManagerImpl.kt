/*
 * Keeps the current Basic or Premium license in memory, derived from the settings premium flag,
 * and broadcasts changes to observers. The init block subscribes to BASIC_PREMIUM setting changes,
 * prefixed with the current value, so a license is set before construction ends. Each emission
 * goes through update and then setLicense, which emits on the subject only when the value actually
 * changes. Observers receive events on the Android main thread.
 */
package com.brilabex.navi.licensing

import com.brilabex.navi.licensing.LicenseManager.License
import com.brilabex.navi.licensing.LicenseManager.License.Basic
import com.brilabex.navi.licensing.LicenseManager.License.Premium
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey.BASIC_PREMIUM
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LicenseManagerImpl @Inject constructor(
    private val logger: BrilabexLogger,
    private val settingsManager: SettingsManager
) : LicenseManager {

    /**
     * This is null until the first settings emission, and reading license while it is null throws
     * NotInitializedException.
     */
    private var currentLicense: License? = null

    private val licenseSubject: PublishSubject<License> = PublishSubject.create<License>()

    init {
        settingsManager.createObservableSettingsChangeListener(BASIC_PREMIUM)
            .map { settingsManager.isPremium }
            .startWith(settingsManager.isPremium)
            .subscribe { isPremiumEnabled: Boolean ->
                val license: License = if (isPremiumEnabled) Premium else Basic
                update(license)
            }
    }

    override val license: License
        get() =
            currentLicense ?: throw NotInitializedException("License is not initialized!")

    private fun setLicense(newLicense: License?) {
        val oldLicense = currentLicense
        currentLicense = newLicense
        // A repeated value, such as Premium after Premium, emits nothing.
        if (newLicense != null && oldLicense != newLicense) {
            licenseSubject.onNext(newLicense)
        }
    }

    override fun update(license: License) {
        setLicense(license)
        logger.i("LicenseManagerImpl", "License: $license")
    }

    override fun grantBetaFeature(): Boolean {
        return settingsManager.isWhitelisted
    }

    override fun isPremium(): Boolean {
        return license is Premium
    }

    override fun observeLicense(withCurrent: Boolean): Observable<License> {
        return (currentLicense?.let {
            // The current value is prepended only when one exists; without one, the subject alone
            // is returned whatever withCurrent is.
            if (withCurrent) licenseSubject.startWith(it) else licenseSubject
        } ?: licenseSubject).observeOn(AndroidSchedulers.mainThread())
    }

    class NotInitializedException(message: String) : RuntimeException(message)
}
