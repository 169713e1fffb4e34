/*
 * Turns the garage entries available for navigation into display labels and tracks which one the
 * user picks. refresh loads the entries, looks up each one's bike model and publishes one label
 * per entry in the same order. selectEntry stores the entry at a given list position and turns on
 * selectButtonEnabled. confirmSelection then emits that entry's _id through selectedVinEvent.
 * cancel and onBackPressed both fire backEvent.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

class BikeSelectionViewModel(
    private val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Positions here match positions in bikeList, because the labels are built in the same order;
     * selectEntry relies on this.
     */
    var garageEntries: List<GarageEntry> = listOf()
    /**
     * Until selectEntry runs, this is the empty GarageEntry created with the view model.
     */
    private var selectedGarageEntry: GarageEntry = GarageEntry()

    //liveData
    private var _bikeList = MutableLiveData<List<String>>()
    var bikeList: LiveData<List<String>> = _bikeList
    var selectedVinEvent = SingleLiveEvent<String>()
    private var _showDialog = MutableLiveData(false)
    /**
     * Starts false and becomes true only once selectEntry has run.
     */
    var selectButtonEnabled: LiveData<Boolean> = _showDialog
    private val _backEvent = SingleLiveEvent<Unit>()
    val backEvent: LiveData<Unit> = _backEvent

    fun refresh() {

        garageEntries = garageEntriesRepository.getNavigationAvailableEntries() ?: listOf()
        val garage = garageEntries
        // A label is "Name (description)" when the entry has a name, for example "Daily (X)"; with
        // a null or empty name it is the article description alone.
        val vinList = garage.map {
            // Every entry must have a stored bike model, otherwise the !! throws and refresh
            // fails.
            bikeModelDataRepository.findBikeModelByArticleId(it.articleId)!!
        }.map { bikeModelData ->
            bikeModelData.bikeModel
        }.map { AppBikeData(it) }.mapIndexed { index, bike ->
            val entry = if (!garage[index].name.isNullOrEmpty()) {
                "${garage[index].name} (${bike.articleDescription})"
            } else {
                bike.articleDescription
            }
            entry
        }
        _bikeList.value = vinList.filterNotNull()
    }

    fun selectEntry(index: Int) {
        // The index must lie within the list loaded by the last refresh.
        selectedGarageEntry = garageEntries[index]
        _showDialog.value = true
    }

    fun onBackPressed() {
        _backEvent.call()
    }

    fun cancel() {
        _backEvent.call()
    }

    fun confirmSelection() {
        selectedVinEvent.value = selectedGarageEntry._id
    }
}
