/*
 * Backs the settings screen by loading the user profile and mirroring its unit system into
 * LiveData for the menu selection. A newly chosen measurement unit is written back to the profile
 * in a Realm transaction, and the matching distance format is then published. Click handlers log
 * and fire the base class's event LiveData, and developer options are gated by a feature toggle.
 * Listeners registered in init are removed in onCleared, and customer-service visibility comes
 * from the signed-in profile's country and a remote-config list.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.impl.UnitSystem
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.UnitSystemMapper
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.customviews.ListSelectionState
import com.renletra.profile.manager.AuthenticationManager
import com.brilabex.navi.managers.settings.SettingsManager
import java.util.Locale
import timber.log.Timber

class SettingsViewModel(
    private val userProfileRepository: UserProfileRepository,
    private val featureToggles: FeatureToggles,
    val platform: AppLogger? = null,
    ) : BaseSettingsViewModel() {

    companion object {
        const val TAG = "[SettingsViewModel]"
    }


    /**
     * The suffix is added only when the whitelist flag is on, and the flag is read once, when the
     * view model is constructed.
     */
    override val appVersion =
        "3.4.0.2025032001-release" + if (featureToggles.isEnabled(FeatureFlag.WhitelistFeatures)) " (whitelisted account)" else ""

    // Values written here are applied to the user's profile
    private val measurementUnitObserver = Observer<Int> { onMeasurementUnitChanged(it) }
    /**
     * Has no initial value, so the observer does not run until the menu writes a selection.
     */
    private val measurementUnit = MutableLiveData<Int>()

    /**
     * Mirrors the profile's stored unit system and is reported to the menu as the selected index.
     */
    private val unitSystem = MutableLiveData<Int>()

    private val userProfile: UserProfile

    override val menuItems = MutableLiveData<List<String>>()

    /**
     * The selected index reflects the profile. Writing to the LiveData returned by getCount
     * triggers onMeasurementUnitChanged.
     */
    override val menuState = object : ListSelectionState {
        override fun getItems(): MutableLiveData<List<String>> = menuItems
        override fun getSelectedIndex(): MutableLiveData<Int> = unitSystem
        override fun getCount(): MutableLiveData<Int> = measurementUnit
    }

    /**
     * The init block runs after the property initializers, so the observer already exists when it
     * is registered. Setting a LiveData value and calling observeForever both require the main
     * thread, so this view model must be created there.
     */
    init {
        Timber.tag(TAG).d("init")
        userProfile = userProfileRepository.getUser()
        unitSystem.value = userProfile.unitSystem
        // Keeps unitSystem in step with profile changes made elsewhere; the listener is removed
        // again in onCleared.
        userProfile.addChangeListener { element: UserProfile -> unitSystem.value = element.unitSystem }
        measurementUnit.observeForever(measurementUnitObserver)
    }

    private fun onMeasurementUnitChanged(measurementUnit: Int) {
        Timber.tag(TAG).d("onMeasurementUnitChanged($measurementUnit)")
        // The incoming int is used as an ordinal into UnitSystem.values().
        applyUnitSystem(UnitSystem.values()[measurementUnit])
    }

    private fun applyUnitSystem(unitSystem: UnitSystem) {
        // If the repository has no Realm, the profile is left unchanged, but the distance format
        // below is still published.
        userProfileRepository.realm?.executeTransaction {
            userProfile.unitSystem = UnitSystemMapper.unitSystemToInt(unitSystem)
        }
        when (unitSystem) {
            UnitSystem.METRIC -> SettingsManager.DistanceFormatType.Kilometers
            // Locale is matched by equality, so only exactly Locale.UK gives miles and yards;
            // en_US or en_IE, for example, falls through to miles and feet.
            UnitSystem.IMPERIAL -> when (Locale.getDefault()) {
                Locale.UK -> SettingsManager.DistanceFormatType.MilesYards
                else -> SettingsManager.DistanceFormatType.MilesFeets
            }
        }.also { distanceFormatEvent.value = it }
    }

    override fun onDeveloperOptionsClicked() {
        if (featureToggles.isEnabled(FeatureFlag.DeveloperOptions))
            developerOptionsEvent.call()
    }

    override fun onCustomerServiceClicked() {
        Timber.tag(TAG).d("onCustomerServiceClicked")
        customerServiceEvent.postCall()
    }

    override fun onFaqClicked() {
        Timber.tag(TAG).d("onFaqClicked")
        faqEvent.postCall()
    }

    override fun onImprintClicked() {
        Timber.tag(TAG).d("onImprintClicked")
        imprintEvent.postCall()
    }

    override fun onLegalClicked() {
        Timber.tag(TAG).d("onLegalClicked")
        legalEvent.postCall()
    }

    /**
     * Without these removals, the forever observer and the Realm listener would keep referencing
     * this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.tag(TAG).d("onCleared()")
        measurementUnit.removeObserver(measurementUnitObserver)
        userProfile.removeAllChangeListeners()
    }

    override fun computeCustomerServiceVisibility() {
        val userCountry =
            AuthenticationManager.profile.value?.country
        // A missing profile or country gives false. Otherwise a case-insensitive substring check
        // is used: a config value "DE,AT" lowercases to "de,at", which contains "at", so the
        // country "AT" yields true.
        val result = userCountry?.let {
            val customerServiceCountries = FirebaseRemoteConfig.getInstance()
                .getString("customerServiceCountries")
                .lowercase(Locale.ROOT)
            customerServiceCountries.contains(it.lowercase())
        } ?: false
        Timber.tag(TAG).i("computeCustomerServiceVisibility() -> result: $result ")
        // postValue allows this to be called off the main thread; observers receive the value on a
        // later main-thread pass.
        customerServiceVisible.postValue(result)
    }
}
