package com.veldanix.bikeapp.model;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;
import com.veldanix.bikeapp.model.impl.AppBikeData;
import com.veldanix.bikeapp.util.BikeConnectionState;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GaragePageViewModelable {

    @NotNull
    LiveData<String> getTitle();

    @NotNull
    LiveData<String> getSubtitle();

    @NotNull
    LiveData<Boolean> isFavorite();

    @NotNull
    LiveData<Bitmap> getImage();

    /**
     * Unlike the other members this is MutableLiveData, so callers can write the size they
     * request.
     */
    @NotNull
    MutableLiveData<Size> getRequestedImageSize();

    @NotNull
    LiveData<BikeConnectionState> getBluetoothConnectionState();

    @NotNull
    LiveData<String> getBluetoothLabelText();

    @NotNull
    LiveData<Integer> getBluetoothLabelTextColor();

    @NotNull
    LiveData<Integer> getBluetoothLabelVisibility();

    @NotNull
    LiveData<Integer> getBluetoothVisibility();

    /**
     * The only nullable member and the only StateFlow. Callers must handle null before collecting.
     */
    @Nullable
    StateFlow<Integer> getHrmStatusVisibility();

    @NotNull
    LiveData<String> getHeartRateValue();

    @NotNull
    LiveData<Integer> getOperatingConditionsVisibility();

    @NotNull
    LiveData<Integer> getBikeSupportsOperatingConditionsVisibility();

    @NotNull
    LiveData<String> getOperatingConditionsMappingName();

    @NotNull
    LiveData<String> getOperatingConditionsOperatingHours();

    void onBikeFavoriteIconClicked();

    void onBikeSettingsIconClicked();

    void onBluetoothIconClicked();

    void onOperatingConditionsClicked();

    /**
     * Each not-connected signal reaches one observer once. An observer registered later does not
     * receive a past signal.
     */
    @NotNull
    SingleLiveEvent<Void> getBikeNotConnected();

    @NotNull
    LiveData<AppBikeData> getBikeData();

    @NotNull
    LiveData<Boolean> getLoadingIndicatorVisible();

    /**
     * Yields Integer, not Boolean, despite the is-prefix.
     */
    @NotNull
    LiveData<Integer> isTbtPlusBike();

    @NotNull
    LiveData<Boolean> getSettingsIndicatorVisible();
}
