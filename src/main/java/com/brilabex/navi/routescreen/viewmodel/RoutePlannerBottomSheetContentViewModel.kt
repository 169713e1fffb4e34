/*
 * Backs a route planner bottom sheet through data binding by holding the current route data,
 * handing it to a list adapter and exposing bindable text, color and flags derived from it. Change
 * streams from the content model are filtered to this route's id and become adapter refreshes or
 * property notifications. Route sharing changes update a flag and refresh the adapter. List scroll
 * position drives the contentScrolled flag, and nested scrolling stays on only while the selected
 * route is this one. destroy releases the adapter and all subscriptions.
 */
package com.brilabex.navi.routescreen.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetContentAdapter
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.canScrollUp
import com.brilabex.navi.utils.extensions.getTrafficColor
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The primary constructor takes an adapter that has already been built, so a caller can supply its
 * own.
 */
class RoutePlannerBottomSheetContentViewModel<T : RouteInfoData>(
    data: T?,
    private val contentModel: RoutePlannerBottomSheetContentModel,
    private val connectivityManager: ConnectivityManager,
    private val distanceFormatter: DistanceFormatter,
    private val durationFormatter: DateTimeFormatter,
    private val routeSharingManager: RouteSharingManager,
    val itemAdapter: RoutePlannerBottomSheetContentAdapter
) : BaseObservable() {

    /**
     * Builds the adapter from the same data, model and formatters, so the view model and the
     * adapter start out with the same route.
     */
    constructor(
        data: T?,
        contentModel: RoutePlannerBottomSheetContentModel,
        connectivityManager: ConnectivityManager,
        distanceFormatter: DistanceFormatter,
        durationFormatter: DateTimeFormatter,
        poiResultManager: PoiResultManager,
        routeSharingManager: RouteSharingManager,
        gson: Gson,
        featuresManager: FeaturesManager,
        countryNameFormatter: CountryNameFormatter
    ) :
            this(
                data,
                contentModel,
                connectivityManager,
                distanceFormatter,
                durationFormatter,
                routeSharingManager,
                RoutePlannerBottomSheetContentAdapter(
                    data,
                    contentModel,
                    distanceFormatter,
                    durationFormatter,
                    poiResultManager,
                    routeSharingManager,
                    gson,
                    featuresManager,
                    countryNameFormatter
                )
            )

    var data: T? = data
        set(value) {
            field = value
            // The adapter gets the new route as well, so the list and the bindable getters
            // describe the same data.
            itemAdapter.data = value
            // Every bindable getter is derived from data, so all bound properties are invalidated
            // at once.
            notifyChange()
        }

    @get:Bindable
    var isContentScrolled: Boolean = false
        private set(value) {
            // The equality check keeps each scroll event from firing a notification when the value
            // has not changed.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.contentScrolled)
            }
        }

    @get:Bindable
    var routeSharing: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.routeSharing)
            }
        }

    val contentScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This is true while the list can still scroll upward, which means it has been
            // scrolled away from the top.
            isContentScrolled = recyclerView.canScrollUp()
        }
    }

    @get:Bindable
    var isNestedScrollingEnabled: Boolean = true
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.nestedScrollingEnabled)
            }
        }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each filter reads this.data when an event arrives, so the subscriptions follow later data
     * assignments, and events for other routes are dropped.
     */
    init {
        //combine all data for adapter to refresh those properties in content view
        compositeDisposable += Observable.merge(
            contentModel.trafficChanged,
            contentModel.incidentsChanged,
            contentModel.favoriteChanged,
            contentModel.roadInfoChanged
        ).filter { it.routeId == this.data?.routeId() }
            .subscribe { itemAdapter.refresh() }

        // Traffic affects the title, the duration color and the durations, so all properties are
        // invalidated.
        compositeDisposable += contentModel.trafficChanged
            .filter { it.routeId == this.data?.routeId() }
            .subscribe { notifyChange() }

        // Incident changes only re-evaluate the speed camera flag.
        compositeDisposable += contentModel.incidentsChanged
            .filter { it.routeId == this.data?.routeId() }
            .subscribe { notifyPropertyChanged(BR.speedcamOnRoute) }

        compositeDisposable += contentModel.roadInfoChanged
            .filter { it.routeId == this.data?.routeId() }
            .subscribe { notifyPropertyChanged(BR.tollRoadOnRoute) }

        // The sharing stream is subscribed twice: this subscription mirrors its value into the
        // flag, and the next one refreshes the list items.
        compositeDisposable += routeSharingManager.observeSharing()
            .subscribe { routeSharing = it }

        // Refresh adapter items on start/stop route sharing
        compositeDisposable += routeSharingManager.observeSharing()
            .subscribe { itemAdapter.refresh() }

        // Nested scrolling is enabled only when the selected route's id equals this route's id.
        compositeDisposable += contentModel.selectedRoute
            .subscribe { isNestedScrollingEnabled = it.routeId == this.data?.routeId() }
    }

    fun destroy() {
        itemAdapter.destroy()
        // clear disposes the subscriptions but leaves the container reusable.
        compositeDisposable.clear()
    }

    fun title(context: Context): CharSequence = when (val data = data) {
        is RouteInfoData -> {
            when {
                // A delay takes precedence over the traffic text.
                data.isDelayOnRoute() -> {
                    val duration = durationFormatter.formatDuration(data.delayOnRoute())
                    val message = context.getString(R.string.longer_than_usual)
                    // The bold range is found in the template. The replacement starts at the same
                    // index, so start plus the duration length ends at the inserted text. For
                    // example, with "Takes %1$s longer" and "5 min", start is 6, end is 11, and "5
                    // min" is bolded. Only the first placeholder is styled.
                    val start = message.indexOf("%1\$s")
                    val end = start + duration.length
                    val text = message.replace("%1\$s", duration)
                    SpannableString(text).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Traffic data exists but there is no delay, so the text depends on whether the
                // network is currently available.
                data.routeTraffic != null -> {
                    if (!connectivityManager.isNetworkAvailable()) {
                        context.getString(R.string.no_traffic_info)
                    } else {
                        context.getString(R.string.no_delay_ahead)
                    }
                }
                else -> ""
            }
        }
        else -> ""
    }

    /**
     * This returns null when there is no traffic data or no color is derived from it.
     */
    @Bindable
    fun getDurationColor(): ColorInfo? = data?.routeTraffic?.getTrafficColor()?.let {
        ColorInfo.fromColor(it)
    }

    @Bindable
    fun getRouteDistance(): CharSequence = when (val data = data) {
        is RouteInfoData.Navi -> {
            // During navigation with progress, the remaining distance is shown. Otherwise the full
            // route length is shown, and the result is empty when there is no data.
            data.routeProgress?.distanceToEnd?.let { distanceFormatter.formatDistance(it) }
        }
        else -> null
    } ?: this.data?.let { distanceFormatter.formatDistance(it.routeLength()) } ?: ""

    @Bindable
    fun getRouteDuration(): String = when (val data = data) {
        is RouteInfoData.Navi -> {
            // The last waypoint time with speed profile and traffic gives the remaining duration.
            // Without it, the whole route duration is used.
            data.routeProgress?.waypointTimes?.lastOrNull()?.withSpeedProfileAndTraffic?.let {
                durationFormatter.formatDuration(it)
            }
        }
        else -> null
    } ?: this.data?.let { durationFormatter.formatDuration(it.routeDuration()) } ?: ""

    @Bindable
    fun isSpeedcamOnRoute(): Boolean = data?.isSpeedcamOnRoute() ?: false

    @Bindable
    fun isTollRoadOnRoute(): Boolean = data?.isTollRoadOnRoute() ?: false
}
