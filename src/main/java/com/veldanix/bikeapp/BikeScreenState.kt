/*
 * Holds one bike screen's state as Compose snapshot state: each var is backed by mutableStateOf,
 * so writes recompose the composables that read it. devices is recomputed through derivedStateOf
 * when state read by buildActions changes. The helpers combine pinCode, connectivity and feature
 * flags into DeviceParams. They then match those params against BikeAppState.instance.entries to
 * answer connection and device-type questions.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.buildActions
import com.veldanix.bikeapp.util.toDeviceType
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import java.util.Date

class BikeScreenState {

    var vin by mutableStateOf("")

    var deviceName by mutableStateOf(LoadableState(""))
    var nickname by mutableStateOf(LoadableState(""))
    var displayName by mutableStateOf("")

    var odometer by mutableStateOf(LoadableState(0.0))

    var isLoading by mutableStateOf(true)
    var isBusy by mutableStateOf(false)
    var isActive by mutableStateOf(false)
    var isReady by mutableStateOf(false)

    var isConnecting by mutableStateOf(false)
    var isPairing by mutableStateOf(false)
    var isSynced by mutableStateOf(LoadableState(false))
    var syncedAt by mutableStateOf<Date?>(null)
    var isScanning by mutableStateOf(false)
    var isEnabled by mutableStateOf(false)

    var pinCode by mutableStateOf(LoadableState<String?>(null))
    var connectivity by mutableStateOf(LoadableState(ConnectivityUnit.UNKNOWN))
    var alertState by mutableStateOf(LoadableState<ModuleType?>(null))
    var statusText by mutableStateOf<String?>(null)
    var currentDialog by mutableStateOf<BikeConnectionState?>(null)

    var commandQueue by mutableStateOf(StateHolder<ServiceHistoryEntry>())
    var isBluetoothOn by mutableStateOf(LoadableState(false))

    var primarySession by mutableStateOf(ErrorState())
    var secondarySession by mutableStateOf(ErrorState())
    var pendingSession by mutableStateOf(ErrorState())
    var lastSession by mutableStateOf(ErrorState())

    var profile by mutableStateOf(SelectionState())
    var bike by mutableStateOf(BikeModel())

    var lastUpdated by mutableStateOf(Date())

    /**
     * buildActions gets this whole object, so any snapshot state it reads becomes a dependency of
     * devices.
     */
    val devices by derivedStateOf { buildActions(this) }

    fun toBikeData(): AppBikeData {
        return AppBikeData(bike)
    }

    fun hasNicknameAndReady(): Boolean {
        // True only when pinCode holds a non-blank value and isActive is set; the nickname itself
        // is not checked.
        return !pinCode.value.isNullOrBlank() && isActive
    }

    fun isDeviceConnected(): Boolean {
        val bikeState = findMatchingBike()
        return bikeState?.connectionState == ConnectionState.CONNECTED
    }

    fun isCurrentBike(): Boolean {
        val selectedVin = BikeAppState.instance.selectedItem?.vin
        return (selectedVin == vin)
    }

    /**
     * Clears odometer, both names, the PIN and the first two sessions. Connectivity, sync flags,
     * pendingSession, lastSession and the rest keep their values.
     */
    fun reset() {
        odometer.reset()
        deviceName.reset()
        nickname.reset()
        pinCode.reset()
        primarySession.reset()
        secondarySession.reset()
    }

    /**
     * isActive sits inside the predicate, so while it is false no entry matches and the result is
     * null. Otherwise the first entry with equal deviceParams wins.
     */
    fun findMatchingBike(): BikeState? {
        return BikeAppState.instance.entries
            .firstOrNull { it.deviceParams == deviceParams && isActive }
    }

    /**
     * Rebuilt on every read, never stored: a result needs both a loaded PIN and a connectivity
     * that maps to a device type. For example, connectivity that maps to CUO while the Cuo flag is
     * off gives null.
     */
    val deviceParams: DeviceParams? get() {
        var type = connectivity.value?.toDeviceType()
        // Device types whose feature is switched off are not offered
        if (!BikeAppState.instance.configState.hasFeature(FeatureFlag.Cuo) && type == DeviceType.CUO ||
            !BikeAppState.instance.configState.hasFeature(FeatureFlag.Bccu) && type == DeviceType.BCCU
        ) {
            type = null
        }
        return pinCode.value?.let { pin ->
            type?.let { DeviceParams(pin, it) }
        }
    }

    fun getDeviceId(): String? {
        return deviceParams?.deviceId
    }

    fun isCuoDevice(): Boolean {
        // Reads the matched entry's own params, so the result is false when no entry matches.
        return findMatchingBike()?.deviceParams?.deviceType == DeviceType.CUO
    }

    /**
     * A null or blank nickname falls back to bike.articleDescription.
     */
    val displayNickname: String get() {
        return if (nickname.value.isNullOrBlank()) {
            bike.articleDescription
        } else {
            nickname.value.toString()
        }
    }
}
