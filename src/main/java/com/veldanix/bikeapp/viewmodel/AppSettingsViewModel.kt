/*
 * Holds the purchase state shown on the app settings screen and the one-shot navigation events it
 * raises. refreshPurchaseState recomputes the three Boolean LiveData values from the garage entry
 * repository and the billing repository. It assigns values directly, so it must run on the main
 * thread. openPurchaseScreen records an analytics event before firing its navigation event, while
 * openRidingCoachPurchaseScreen fires its event without logging.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

class AppSettingsViewModel(
    private val garageEntriesRepository: GarageEntryRepository,
    private val inAppPurchaseRepository: BillingRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val featureToggles: FeatureToggles
) : ViewModel() {

    /**
     * All three flags start false, so observers see a not-purchased state until
     * refreshPurchaseState first runs.
     */
    private val _isPurchased = MutableLiveData(false)
    private val _isRestored = MutableLiveData(false)
    private val _isPending = MutableLiveData(false)
    private val _openPurchaseLiveEvent = SingleLiveEvent<Unit>()
    private val _settingsLiveEvent = SingleLiveEvent<Unit>()

    val purchasedLiveData: LiveData<Boolean> = _isPurchased
    val restoredLiveData: LiveData<Boolean> = _isRestored
    val pendingLiveData: LiveData<Boolean> = _isPending
    val openPurchaseLiveEvent: LiveData<Unit> = _openPurchaseLiveEvent
    val settingsLiveEvent: LiveData<Unit> = _settingsLiveEvent


    fun openPurchaseScreen() {
        // The source key tells the analytics event which screen opened the purchase flow.
        val payload = hashMapOf("source" to "app_settings")
        analyticsLogger.log("nav_purchase_opened", payload)
        _openPurchaseLiveEvent.call()
    }

    fun openRidingCoachPurchaseScreen() {
        _settingsLiveEvent.call()
    }

    fun refreshPurchaseState() {
        // Because the restored flag is cleared first, purchasedLiveData always ends up equal to
        // pendingLiveData.
        _isRestored.value = false

        // A null answer from the repository counts as no track logging.
        val hasTrackLog = (garageEntriesRepository.anyTrackLoggingEnabled() ?: false)
        // The checks run left to right and stop at the first true one, so billing is not queried
        // when track logging is on. For example, null, false and true give a pending value of
        // true.
        _isPending.value = hasTrackLog ||
                inAppPurchaseRepository.isBillingAvailable() ||
                (inAppPurchaseRepository.isSubscribed())

        _isPurchased.value = (_isRestored.value == true) || (_isPending.value == true)
    }

}
