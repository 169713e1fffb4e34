/*
 * Backs the track planner bottom sheet through data binding. It exposes a list adapter, a scroll
 * listener and a formatted track distance for the layout to bind. The adapter starts with
 * TrackPlanner(false) data. Each change from the route track repository after its first emission
 * swaps the adapter data for TrackPlanner(true). The owner must call destroy to release the
 * adapter.
 */
package com.brilabex.navi.trackplanner.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetContentAdapter
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.trackplanner.data.TrackInfoData
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.canScrollUp

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class TrackPlannerBottomSheetContentViewModel @AssistedInject constructor(
    @Assisted contentModel: RoutePlannerBottomSheetContentModel,
    private val distanceFormatter: DistanceFormatter,
    private val durationFormatter: DateTimeFormatter,
    routeTrackRepository: RouteTrackRepository,
    poiResultManager: PoiResultManager,
    routeSharingManager: RouteSharingManager,
    gson: Gson,
    featuresManager: FeaturesManager,
    countryNameFormatter: CountryNameFormatter
) : BindableViewModel() {

    /**
     * notifyChange refreshes every bound property, so getTrackDistance is read again after each
     * assignment, including an assignment of null.
     */
    var trackData: TrackInfoData? = null
        set(value) {
            field = value
            notifyChange()
        }

    val itemAdapter: RoutePlannerBottomSheetContentAdapter

    /**
     * This is true while the list can still scroll up, meaning it is not at its top.
     */
    private var contentScrolled = false

    val contentScrollListener: RecyclerView.OnScrollListener

    init {
        // skip the initial emission, refresh the adapter on later track changes
        routeTrackRepository.observeAll()
            .skip(1)
            .asFlow()
            .onEach { itemAdapter.data = RouteInfoData.TrackPlanner(true) }
            .launchIn(viewModelScope)

        itemAdapter = RoutePlannerBottomSheetContentAdapter(
            RouteInfoData.TrackPlanner(false),
            contentModel,
            distanceFormatter,
            durationFormatter,
            poiResultManager,
            routeSharingManager,
            gson, featuresManager,
            countryNameFormatter
        )

        // The flag is recomputed on every scroll event rather than tracked from dy. A fling back
        // to the top therefore clears it too.
        contentScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                setContentScrolled(recyclerView.canScrollUp())
            }
        }
    }

    private fun setContentScrolled(isContentScrolled: Boolean) {
        // Guarding on a change keeps per-pixel scroll callbacks from re-running the
        // contentScrolled binding each time.
        if (contentScrolled != isContentScrolled) {
            contentScrolled = isContentScrolled
            notifyPropertyChanged(BR.contentScrolled)
        }
    }

    fun destroy() {
        itemAdapter.destroy()
    }

    @Bindable
    fun isContentScrolled() = contentScrolled

    @Bindable
    fun getTrackDistance() =
        trackData?.let { distanceFormatter.formatDistance(it.length) } ?: ""

    @AssistedFactory
    interface Factory {
        fun create(contentModel: RoutePlannerBottomSheetContentModel): TrackPlannerBottomSheetContentViewModel
    }
}
