/*
 * Drives a data-bound list row for a saved place. Setting place refreshes the title and subtitle
 * bindings and starts a primary route computation from the last known position. The result goes
 * through setRoute, which may start a traffic subscription whose notifications update the duration
 * color and delay text. Each new place or route disposes the previous subscription so a superseded
 * request does not deliver, and onCleared disposes both. Subclasses supply the icon, texts and
 * placeType, and clicks are forwarded to clickListener along with that placeType.
 */
package com.brilabex.navi.search.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.navi.utils.extensions.getTrafficColor
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.disposables.Disposable

abstract class BaseHomeWorkViewModel(
    private val settingsManager: SettingsManager,
    private val featuresManager: FeaturesManager,
    private val currentPositionModel: CurrentPositionModel,
    private val rxRouteExplorer: RxRouteExplorer,
    private val rxRouter: RxRouter,
    private val forceCancelGone: Boolean = false
) : BindableViewModel() {

    /**
     * Notifies only when the value actually changes, and only updatePlace sets it.
     */
    @get:Bindable
    var cancelVisibility: Int = View.VISIBLE
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cancelVisibility)
            }
        }

    /**
     * Stays null until a computation succeeds and is cleared again whenever the place changes;
     * routeDurationLoaded reports exactly this.
     */
    private var route: Route? = null
    /**
     * Reset to null on every setRoute call, including one with the same route.
     */
    private var trafficNotification: TrafficNotification? = null

    /**
     * Both subscriptions are kept so they can be disposed when replaced or in onCleared.
     */
    private var computeDisposable: Disposable? = null
    private var trafficDisposable: Disposable? = null

    /**
     * Only colors depend on this flag, so the setter notifies just the four color bindings, and
     * the texts stay unchanged while disabled.
     */
    @Bindable
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.iconColor)
            notifyPropertyChanged(BR.titleColor)
            notifyPropertyChanged(BR.routeDurationColor)
            notifyPropertyChanged(BR.subtitleColor)
        }

    /**
     * Any assignment, even of null or the same place, re-runs updatePlace, which drops the current
     * route. subtitleColor is not notified because it depends only on enabled.
     */
    var place: Place? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.subtitle)
            notifyPropertyChanged(BR.iconColor)
            notifyPropertyChanged(BR.titleColor)
            updatePlace(value)
        }

    /**
     * Clears the traffic state before anything else, so a notification for the old route never
     * colors the new one. The old traffic subscription is disposed, and a new one starts only for
     * a non-null route when traffic is allowed.
     */
    private fun setRoute(newRoute: Route?) {
        route = newRoute
        setTrafficNotification(null)
        notifyPropertyChanged(BR.routeDurationLoaded)
        trafficDisposable?.dispose()
        newRoute?.let { route ->
            if (featuresManager.isTrafficAllowed()) {
                // The filter keeps only pairs whose first element has this route's id, dropping
                // traffic for other routes, and the second element is the notification. Errors are
                // only printed, which leaves the notification null.
                trafficDisposable = rxRouteExplorer.exploreTrafficOnRoute(route)
                    .filter { (originalRoute) ->
                        originalRoute.routeId == route.routeId
                    }
                    .subscribe({ setTrafficNotification(it.second) }, Throwable::printStackTrace)
            }
        }
    }

    /**
     * Notifies every binding derived from trafficNotification so the duration, its color and the
     * delay text redraw together.
     */
    private fun setTrafficNotification(trafficNotification: TrafficNotification?) {
        this.trafficNotification = trafficNotification
        notifyPropertyChanged(BR.routeDurationLoaded)
        notifyPropertyChanged(BR.routeDuration)
        notifyPropertyChanged(BR.routeDurationColor)
        notifyPropertyChanged(BR.routeDurationText)
    }

    /**
     * Builds the text from city, street, house number and the iso field through
     * AddressFormatUtils. When that result is empty, the subclass's unset-state subtitle is shown
     * instead.
     */
    @Bindable
    fun getSubtitle(): FormattedString {
        val city = place?.address?.city
        val street = place?.address?.street
        val houseNumber = place?.address?.number
        val address = place?.address?.iso

        val streetWithHouseNumberAndCity =
            AddressFormatUtils.createStreetWithHouseNumberAndCity(city, street, houseNumber, address)
        return if (TextUtils.isEmpty(streetWithHouseNumberAndCity)) {
            FormattedString.from(subtitleForUnsetState)
        } else {
            FormattedString.from(streetWithHouseNumberAndCity)
        }
    }

    /**
     * Reads the duration of the last waypoint entry, with speed profile and traffic; 0 when there
     * is no route or the list is empty.
     */
    @get:Bindable
    val routeDuration: Int
        get() = route?.routeInfo?.waypointDurations?.lastOrNull()?.withSpeedProfileAndTraffic ?: 0

    @get:Bindable
    val routeDurationLoaded: Boolean
        get() = route != null

    /**
     * When enabled, uses the traffic color of the current notification if there is one, otherwise
     * primary text; without a route the notification is null, so primary text.
     */
    @get:Bindable
    val routeDurationColor: ColorInfo
        get() = when {
            enabled -> (trafficNotification?.getTrafficColor()?.let(ColorInfo::fromColor) ?: ColorInfo.TEXT_PRIMARY)
            else -> ColorInfo.fromAttr(R.attr.disabledNaviTextColor)
        }

    /**
     * The elvis applies before the comparison. A trafficLevel of 2 gives the delay string, while a
     * level of 1 or a missing notification gives 0.
     */
    @get:StringRes
    @get:Bindable
    val routeDurationText: Int
        get() = when {
            trafficNotification?.trafficLevel ?: 0 > 1 -> R.string.route_duration_with_delay
            else -> 0
        }

    @get:DrawableRes
    @get:Bindable
    abstract val icon: Int

    @get:Bindable
    val iconColor: ColorInfo
        get() = when {
            enabled -> ColorInfo.SECONDARY
            else -> ColorInfo.fromAttr(R.attr.disabledNaviTextColor)
        }

    /**
     * Chooses between the subclass's set and unset titles based only on whether place is null.
     */
    @get:StringRes
    @get:Bindable
    val title: Int
        get() = if (place != null) titleForSetState else titleForUnsetState

    /**
     * When enabled, a set place uses primary text and the unset prompt uses the primary color.
     */
    @get:Bindable
    val titleColor: ColorInfo
        get() =
            if (enabled) {
                if (place != null) ColorInfo.TEXT_PRIMARY else ColorInfo.PRIMARY
            } else {
                ColorInfo.fromAttr(R.attr.disabledNaviTextColor)
            }

    @get:Bindable
    val subtitleColor: ColorInfo
        get() =
            if (enabled) ColorInfo.TEXT_SECONDARY else ColorInfo.fromAttr(R.attr.disabledNaviTextColor)

    @get:StringRes
    protected abstract val titleForSetState: Int

    @get:StringRes
    protected abstract val titleForUnsetState: Int

    @get:StringRes
    protected abstract val subtitleForUnsetState: Int

    /**
     * Passed unchanged to every clickListener callback.
     */
    protected abstract val placeType: Int

    /**
     * The pending computation is disposed before the route is cleared, so an earlier request
     * cannot set a route for the previous place afterwards. Nothing is requested when the place is
     * null or the last known position is not valid, which leaves routeDurationLoaded false.
     */
    private fun updatePlace(newPlace: Place?) {
        computeDisposable?.dispose()
        if (route != null) {
            setRoute(null)
        }
        newPlace?.let { place ->
            val currentPosition = currentPositionModel.lastKnownPosition.coordinates
            if (currentPosition.isValid) {
                // Route planning settings are applied first, so the transportMode and napStrategy
                // assigned afterwards take precedence over anything the settings set for them.
                val options = RoutingOptions().apply {
                    settingsManager.routePlanningSettings.applySettingsTo(this)
                    transportMode = 2
                    napStrategy = 1
                }
                val request = RouteRequest().apply {
                    setStart(currentPosition)
                    setDestination(place.coordinates, place.title)
                    routingOptions = options
                }
                computeDisposable = rxRouter.computePrimaryRoute(request)
                    .subscribe(
                        { newRoute ->
                            setRoute(newRoute)
                        },
                        Throwable::printStackTrace
                    )
            }
        }
        // The cancel control shows only while no place is set and forceCancelGone is false; for
        // example, a null place with forceCancelGone true still gives GONE.
        cancelVisibility = if (newPlace != null || forceCancelGone) View.GONE else View.VISIBLE
    }

    /**
     * Disposes both subscriptions so no route or traffic callback updates this model after it is
     * cleared.
     */
    public override fun onCleared() {
        computeDisposable?.dispose()
        trafficDisposable?.dispose()
    }

    /**
     * Must be assigned before any click handler runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: HomeWorkViewHolder.OnClickListener

    /**
     * Passes place even when it is null, so the listener also receives clicks on an unset row.
     */
    fun onItemClick(view: View) {
        clickListener.onPlaceClick(place, placeType, view.context)
    }

    fun onItemLongClick(view: View) = clickListener.onPlaceLongClick(place, placeType, view)

    fun onCloseClick() {
        clickListener.onCloseClick(placeType)
    }

    private companion object {
        @Deprecated(message = "Will be removed to avoid dependency on XML layout")
        const val SUBTITLE_VIEW_INDEX_ADDRESS = 0

        @Deprecated(message = "Will be removed to avoid dependency on XML layout")
        const val SUBTITLE_VIEW_INDEX_ROUTE_DURATION = 1
    }
}
