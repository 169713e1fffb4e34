package com.brilabex.navi.settings.placesonroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.utils.toGroupIconDrawableRes
import com.brilabex.navi.utils.toGroupStringRes
import com.brilabex.sdk.places.data.PoiData
import io.reactivex.BackpressureStrategy
import javax.inject.Inject

/**
 * The groups shown in settings. This order is not the display order, because the fragment sorts by
 * localized title.
 */
private val PLACE_ON_ROUTE_GROUPS = listOf(
        PoiData.EV_CHARGING_POINT,
        PoiData.FUEL_STATION,
        PoiData.RESTAURANT,
        PoiData.HOTEL,
        PoiData.PARKING_AREA,
        PoiData.RV_PARKING,
        PoiData.REST_AREA,
        PoiData.MUSEUM,
        PoiData.CAMPING,
        PoiData.ATM,
        PoiData.PHARMACY,
        PoiData.DOCTOR,
        PoiData.HOSPITAL,
        PoiData.SCENIC
)

class PlacesOnRouteSettingsFragmentViewModel @Inject constructor(
        placesOnRouteNotificationManager: PlacesOnRouteNotificationManager
) : ViewModel() {

    private val placeOnRouteGroupsLiveData: MutableLiveData<List<PreferenceData>> = MutableLiveData()

    val placeOnRouteGroups: LiveData<List<PreferenceData>>
        get() = placeOnRouteGroupsLiveData

    // LATEST keeps only the newest value if the observer lags. LiveDataReactiveStreams subscribes
    // only while the LiveData is observed.
    val placesOnRouteEnabled: LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
            placesOnRouteNotificationManager.placesOnRouteEnabled.toFlowable(BackpressureStrategy.LATEST))

    init {
        val porDataList = PLACE_ON_ROUTE_GROUPS.map {
            PreferenceData(
                    key = it,
                    title = it.toGroupStringRes(),
                    icon = it.toGroupIconDrawableRes()
            )
        }
        // Set once here, so a recreated fragment view reads the same list without rebuilding it.
        placeOnRouteGroupsLiveData.value = porDataList
    }
}
