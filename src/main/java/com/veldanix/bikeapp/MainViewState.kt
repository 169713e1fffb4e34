package com.veldanix.bikeapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.veldanix.bikeapp.services.CuoDataService
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams

class MainViewState {
    private val connectivityUnits = mutableStateListOf<ConnectivityUnit>()
    /**
     * A var, unlike connectivityUnits: setKeyValuePairs swaps the whole list, so a list obtained
     * earlier from getKeyValuePairs stops being the one held and is no longer cleared by reset().
     */
    private var keyValuePairs = mutableStateListOf<Pair<String, String>>()

    private val deviceParams = mutableStateOf<DeviceParams?>(null)
    private val loading = mutableStateOf(false)
    private val ready = mutableStateOf(false)
    private val selectedId: MutableState<String?> = mutableStateOf(null)
    private val statusState = mutableStateOf(ErrorState())
    private val serviceResults = mutableStateOf(LoadableState<CuoDataService.GarageEntryValidity>())
    private val bikeModels = mutableStateOf(LoadableState<BikeModel>())
    private val selectedIndex: MutableState<Int?> = mutableStateOf(null)
    /**
     * Returns the first entry whose deviceParams equals the current ones, or null when none does.
     * With no deviceParams set, only an entry whose deviceParams are also null matches.
     */
    fun findMatchingModel(): BikeState? {
        return  BikeAppState.instance.entries.find {
            it.deviceParams == getDeviceParams()
        }
    }

    fun getBikeModels(): LoadableState<BikeModel> {
        return bikeModels.value
    }

    fun getSelectedId(): String? {
        return selectedId.value
    }

    fun getServiceResults(): LoadableState<CuoDataService.GarageEntryValidity> {
        return serviceResults.value
    }

    fun isReady(): Boolean {
        return ready.value
    }

    fun getDeviceParams(): DeviceParams? {
        return deviceParams.value
    }

    fun getSelectedIndex(): Int? {
        return selectedIndex.value
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    fun getStatusState(): ErrorState {
        return statusState.value
    }
    fun getConnectivityUnits(): SnapshotStateList<ConnectivityUnit> {
        return connectivityUnits
    }
    fun getKeyValuePairs(): SnapshotStateList<Pair<String, String>> {
        return keyValuePairs
    }

    /**
     * Status, service results and bike models are reset on the objects currently held rather than
     * replaced, while the other fields go back to their initial values: null, false or empty.
     */
    fun reset() {
        connectivityUnits.clear()
        keyValuePairs.clear()
        setDeviceParams(null)
        setLoading(false)
        setReady(false)
        setSelectedId(null)
        getStatusState().reset()
        getServiceResults().reset()
        getBikeModels().reset()
        setSelectedIndex(null)

    }

    fun setBikeModels(bikeModels: LoadableState<BikeModel>) {
        this.bikeModels.value = bikeModels
    }

    fun setSelectedId(selectedId: String?) {
        this.selectedId.value = selectedId
    }

    fun setServiceResults(serviceResults: LoadableState<CuoDataService.GarageEntryValidity>) {
        this.serviceResults.value = serviceResults
    }

    fun setReady(ready: Boolean) {
        this.ready.value = ready
    }

    fun setDeviceParams(params: DeviceParams?) {
        this.deviceParams.value = params
    }

    fun setKeyValuePairs(keyValuePairs: SnapshotStateList<Pair<String, String>>) {
        this.keyValuePairs = keyValuePairs
    }

    fun setSelectedIndex(selectedIndex: Int?) {
        this.selectedIndex.value = selectedIndex
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setStatusState(statusState: ErrorState) {
        this.statusState.value = statusState
    }
}
