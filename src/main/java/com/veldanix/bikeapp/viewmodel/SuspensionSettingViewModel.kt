/*
 * Exposes a garage entry's suspension settings as a list sorted newest first, plus the
 * sag-assistant button label, message and overview visibility for the UI. The settings come from a
 * Realm query whose change listener re-sorts and posts them after every change. Posting any value
 * to updateTrigger reloads the stored sag and switches the button state. applySetting changes
 * data, stamps the garage entry and may start a sync. All listeners and observers attached during
 * construction are detached in onCleared.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.veldanix.R
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import app.motorsport.RaceFlagState

class SuspensionSettingViewModel(
    private val garageEntryId: String,
    private val suspensionSettingRepository: SuspensionSettingRepository,
    private val userProfileRepository: UserProfileRepository,
    private val garageEntriesRepository: GarageEntryRepository,
    private val resolverRepository: BikeBackendApi,
    private val sagDataRepository: SuspensionSagRepository,
    private val engineMapRepository: EngineMapRepository,
    private val garageSyncAction: GarageSyncAction,
    private val platformDevice: AppLogger? = null,
) :
    ViewModel() {

    private val mutableSettings = MutableLiveData<List<SuspensionSetting>>()
    val settings: LiveData<List<SuspensionSetting>> = mutableSettings
    private val settingIdEvent = SingleLiveEvent<String>()

    private val refreshEvent = SingleLiveEvent<Void>()
    val updateTrigger = MutableLiveData<Void>()

    private val mutableButtonLabel = MutableLiveData<Int>(R.string.sag_assistant_button_label)
    val buttonLabel: LiveData<Int> = mutableButtonLabel
    private val mutableMessage = MutableLiveData<Int>(R.string.sag_initial_paragraph_1)
    val message: LiveData<Int> = mutableMessage
    private val mutableModifying = MutableLiveData<Boolean>(false)
    val adjustedSagOverviewVisibility: LiveData<Boolean> = mutableModifying

    /**
     * This may be null, and then no list is ever posted and no listener is attached.
     */
    private val suspensionSettings =
        suspensionSettingRepository.getSuspensionSettings(garageEntryId)

    private var currentSag = sagDataRepository.findSuspensionSag(garageEntryId)

    /**
     * A non-null sag selects the modify label, the done message and a visible overview; null
     * restores the defaults.
     */
    private val observer = Observer<Void?> {
        currentSag = sagDataRepository.findSuspensionSag(garageEntryId)
        applyButtonState(currentSag != null)
    }

    /**
     * The list is posted once right away and again on each Realm change. observeForever is not
     * tied to a lifecycle, so the observer stays attached until onCleared removes it.
     */
    init {
        suspensionSettings?.let {
            postSortedSettings(it)
            it.addChangeListener { obj -> postSortedSettings(obj) }
        }
        updateTrigger.observeForever(observer)
    }

    /**
     * An empty result is posted as is. Otherwise a sorted copy is posted, so the UI gets a plain
     * list rather than the live results. For example, timestamps 5, 9 and 7 are posted as 9, 7, 5.
     */
    private fun postSortedSettings(result: RealmResults<SuspensionSetting>) {
        if (result.isEmpty())
            mutableSettings.postValue(result)
        else
            mutableSettings.postValue(result.sortedWith(SuspensionSettingComparator()).toMutableList())
    }

    private fun applyButtonState(modifying: Boolean) {
        mutableButtonLabel.postValue(if (modifying) R.string.sag_modify_button_label else R.string.sag_assistant_button_label)
        mutableMessage.postValue(if (modifying) R.string.sag_adjustment_done else R.string.sag_initial_paragraph_1)
        mutableModifying.postValue(modifying)
    }


    /**
     * Nothing happens if the garage entry is not found. Otherwise the setting with this id is
     * deleted and the entry's timestamp is updated inside a Realm transaction. A sync is then
     * launched only while RaceFlagState.enabled is true.
     */
    fun applySetting(settingsId: String) {
        val garageEntry = garageEntriesRepository.findById(garageEntryId)
        if (garageEntry != null) {
            suspensionSettingRepository.deleteSuspensionSetting(settingsId)
            garageEntriesRepository.realm?.executeTransaction {
                touchGarageEntry(garageEntry, it)
            }
            if (RaceFlagState.enabled) {
                garageSyncAction.launchSync()
            }
        }
    }

    fun getSettingIdEvent(): SingleLiveEvent<String> {
        return settingIdEvent
    }

    /**
     * Detaching both listeners here keeps the Realm results and updateTrigger from holding this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        suspensionSettings?.removeAllChangeListeners()
        updateTrigger.removeObserver(observer)
    }

    // Marks the garage entry as modified
    private fun touchGarageEntry(
        garageEntry: GarageEntry,
        realm: Realm,
    ) {
        garageEntry.updatedAt = Date()
    }

    fun getRefreshEvent() = refreshEvent

    fun selectSettingId(settingsId: String) {
        settingIdEvent.postValue(settingsId)
    }

    fun clearSettingId() {
        // Posting null lets observers tell that no setting id is selected.
        settingIdEvent.postValue(null)
    }

    fun requestRefresh() {
        refreshEvent.call()
    }
}
