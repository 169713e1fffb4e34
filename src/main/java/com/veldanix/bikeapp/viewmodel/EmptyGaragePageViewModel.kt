/*
 * Offers the "add bike" action on an empty-garage page and picks one of two events based on how
 * many garage entries exist. The count is first taken from the Realm results in init and kept
 * current by a change listener. That listener is removed in onCleared.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import io.realm.RealmResults

class EmptyGaragePageViewModel
(
    garageEntriesRepository: GarageEntryRepository,
    val userProfileRepository: UserProfileRepository,
    private val logger: AppLogger? = null,
    private val garageCountThreshold: Int = 20
) : ViewModel() {

    val lowCountEvent = SingleLiveEvent<Void>()
    val fullCountEvent = SingleLiveEvent<Void>()

    private var garageEntries: RealmResults<GarageEntry>? = null

    // Cached size of garageEntries. Clicks read this instead of querying Realm.
    private var garageCount = 0

    init {
        logger?.log(EmptyGaragePageViewModel::class.java.simpleName)
        logger?.debug("init")

        garageEntries = garageEntriesRepository.getGarageEntriesSorted()

        garageEntries?.let {
            garageCount = it.size
            // Keeps garageCount in step with Realm updates. It must be removed in onCleared.
            it.addChangeListener { results ->
                updateGarageCount(results)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        garageEntries?.removeAllChangeListeners()
    }

    fun onAddBikeButtonClicked() {
        logger?.info("onAddBikeButtonClicked")

        val garageId = userProfileRepository.getGarageId()

        // With no garage id, the click does nothing and emits no event.
        if (garageId.isNullOrEmpty()) {
            return
        }

        // With the default threshold of 20, a count of 19 fires lowCountEvent and a count of 20
        // fires fullCountEvent.
        if (garageCount < garageCountThreshold) {
            lowCountEvent.call()
        } else {
            fullCountEvent.call()
        }

    }

    private fun updateGarageCount(results: RealmResults<GarageEntry>) {
        garageCount = results.size
    }
}
