package com.veldanix.bikeapp.model

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.util.BikeConnectionState
import kotlinx.coroutines.flow.StateFlow

interface GaragePageViewModelable {

    val title: LiveData<String>

    val subtitle: LiveData<String>

    val isFavorite: LiveData<Boolean>

    val image: LiveData<Bitmap>

    /**
     * Unlike the other members this is MutableLiveData, so callers can write the size they
     * request.
     */
    val requestedImageSize: MutableLiveData<Size>

    val bluetoothConnectionState: LiveData<BikeConnectionState>

    val bluetoothLabelText: LiveData<String>

    val bluetoothLabelTextColor: LiveData<Int>

    val bluetoothLabelVisibility: LiveData<Int>

    val bluetoothVisibility: LiveData<Int>

    /**
     * The only nullable member and the only StateFlow. Callers must handle null before collecting.
     */
    val hrmStatusVisibility: StateFlow<Int>?

    val heartRateValue: LiveData<String>

    val operatingConditionsVisibility: LiveData<Int>

    val bikeSupportsOperatingConditionsVisibility: LiveData<Int>

    val operatingConditionsMappingName: LiveData<String>

    val operatingConditionsOperatingHours: LiveData<String>

    fun onBikeFavoriteIconClicked()

    fun onBikeSettingsIconClicked()

    fun onBluetoothIconClicked()

    fun onOperatingConditionsClicked()

    /**
     * Each not-connected signal reaches one observer once. An observer registered later does not
     * receive a past signal.
     */
    val bikeNotConnected: SingleLiveEvent<Void>

    val bikeData: LiveData<AppBikeData>

    val loadingIndicatorVisible: LiveData<Boolean>

    /**
     * Yields Int, not Boolean, despite the is-prefix.
     */
    val isTbtPlusBike: LiveData<Int>

    val settingsIndicatorVisible: LiveData<Boolean>
}
