/*
 * Supplies the settings screen with a fixed list of place groups and a live enabled flag. The flag
 * bridges the manager's RxJava observable into LiveData. The group list is built once at
 * construction and is not reassigned afterwards.
 */
package com.brilabex.navi.settings.placesonroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.utils.toGroupIconDrawableRes
import com.brilabex.navi.utils.toGroupStringRes
import io.reactivex.BackpressureStrategy
import javax.inject.Inject

class PlacesOnRouteSettingsFragmentViewModel @Inject constructor(
        placesOnRouteNotificationManager: PlacesOnRouteNotificationManager
) : ViewModel() {

    private val placeOnRouteGroupsLiveData: MutableLiveData<List<PreferenceData>> = MutableLiveData()

    val placeOnRouteGroups: LiveData<List<PreferenceData>>
        get() = placeOnRouteGroupsLiveData

    /**
     * With BackpressureStrategy.LATEST only the newest flag is kept if emissions outpace the
     * consumer. LiveDataReactiveStreams stays subscribed only while the LiveData has active
     * observers.
     */
    val placesOnRouteEnabled: LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
            placesOnRouteNotificationManager.placesOnRouteEnabled.toFlowable(BackpressureStrategy.LATEST))

    init {
        // The group keys of PlacesOnRouteSettingsFragmentViewModelKt (its Java form); the fragment
        // sorts them by localized title.
        val porDataList = PlacesOnRouteSettingsFragmentViewModelKt.PLACE_ON_ROUTE_GROUPS.map {
            PreferenceData(
                    key = it,
                    title = it.toGroupStringRes(),
                    icon = it.toGroupIconDrawableRes()
            )
        }
        // Assigning value sets the list synchronously, so this has to run on the main thread.
        placeOnRouteGroupsLiveData.value = porDataList
    }
}
