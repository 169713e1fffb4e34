/*
 * Holds observable Compose state for a screen: two lists, nullable selections, loading and ready
 * flags, and error and loadable holders. Reading any of these from a composable causes
 * recomposition when they change. findMatchingModel links the current deviceParams to the shared
 * BikeAppState entries. reset() returns everything to its starting values.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.services.CuoDataService
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams

class MainViewState {
    val connectivityUnits = mutableStateListOf<ConnectivityUnit>()
    /**
     * A var, unlike connectivityUnits: assigning it swaps the whole list, so a list obtained
     * earlier stops being the one held and is no longer cleared by reset().
     */
    var keyValuePairs = mutableStateListOf<Pair<String, String>>()

    var deviceParams by mutableStateOf<DeviceParams?>(null)
    var loading by mutableStateOf(false)
    var ready by mutableStateOf(false)
    var selectedId by mutableStateOf<String?>(null)
    var statusState by mutableStateOf(ErrorState())
    var serviceResults by mutableStateOf(LoadableState<CuoDataService.GarageEntryValidity>())
    var bikeModels by mutableStateOf(LoadableState<BikeModel>())
    var selectedIndex by mutableStateOf<Int?>(null)
    /**
     * Returns the first entry in BikeAppState.instance.entries whose deviceParams equals this one
     * by ==, or null if none match or the list is empty. While deviceParams is still null, it
     * matches an entry whose deviceParams is also null.
     */
    fun findMatchingModel(): BikeState? {
        return  BikeAppState.instance.entries.find {
            it.deviceParams == deviceParams
        }
    }

    /**
     * Lists are cleared in place, and the three holders are reset through their own reset()
     * instead of being replaced. Anything holding these same instances therefore sees the cleared
     * state.
     */
    fun reset() {
        connectivityUnits.clear()
        keyValuePairs.clear()
        deviceParams = null
        loading = false
        ready = false
        selectedId = null
        statusState.reset()
        serviceResults.reset()
        bikeModels.reset()
        selectedIndex = null
    }
}
