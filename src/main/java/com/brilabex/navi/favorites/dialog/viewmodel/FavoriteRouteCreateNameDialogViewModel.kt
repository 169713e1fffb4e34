/*
 * Saves a route as a favorite under a user-chosen name and reports the stored record back. An
 * extension builds a default title and subtitle from the route's start and destination payloads.
 * The assisted constructor computes this pair once and hands it to a private constructor. On
 * confirm, the chain reads the minimum route order, builds and saves the favorite route, and loads
 * it again by the value the save returns. It then pushes the route and record to the result signal
 * for the save-route dialog request code.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.routescreen.viewmodel.RouteWithFavorite
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.extensions.getCityAddressOrPoiName
import com.brilabex.navi.utils.extensions.getCityOrPoiName
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.sdk.route.Route
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Returns the title first and the subtitle second; both ends are decoded from their payloads with
 * the given Gson.
 */
fun Route.getDefaultFavoriteTitleSubtitle(countryNameFormatter: CountryNameFormatter, gson: Gson): Pair<String, String> {
    val startPayload = start.getPayload(gson)
    val destinationPayload = destination.getPayload(gson)

    val title: String
    val subtitle: String?

    if (startPayload.iso == destinationPayload.iso) {
        // When both ends share the city, the title uses address or POI names and the city becomes
        // the subtitle.
        if (startPayload.city == destinationPayload.city) {
            title = "${startPayload.getCityAddressOrPoiName()} -> ${destinationPayload.getCityAddressOrPoiName()}"
            subtitle = startPayload.city
        } else {
            title = "${startPayload.getCityOrPoiName()} -> ${destinationPayload.getCityOrPoiName()}"
            subtitle = countryNameFormatter.createCountryNameFromIso(startPayload.iso)
        }
    } else {
        // With a start and a destination in different countries, the subtitle is the start country
        // name, then " -> ", then the destination country name.
        title = "${startPayload.getCityOrPoiName()} -> ${destinationPayload.getCityOrPoiName()}"
        subtitle =
            "${countryNameFormatter.createCountryNameFromIso(startPayload.iso)} -> ${countryNameFormatter.createCountryNameFromIso(destinationPayload.iso)}"
    }
    // A null city in the same-city branch leaves the subtitle null, and it becomes an empty string
    // here.
    return Pair(title, subtitle ?: "")
}

/**
 * The private constructor keeps the computed pair in a property. Its first item prefills the input
 * and its second item is stored as the subtitle when saving.
 */
class FavoriteRouteCreateNameDialogViewModel private constructor(
    favoritesManager: FavoritesManager,
    private val route: Route,
    private val defaultTitleSubtitle: Pair<String, String>,
    @StringRes dialogTitle: Int,
    bundle: Bundle?,
    private val actionResultManager: ActionResultManager
) : BaseFavoriteNameDialogViewModel(favoritesManager, defaultTitleSubtitle.first, dialogTitle, bundle) {

    /**
     * Dagger builds the view model through this constructor. The factory supplies the route, title
     * and saved state, and the graph supplies the formatter, Gson and result manager.
     */
    @AssistedInject constructor(
        favoritesManager: FavoritesManager,
        @Assisted route: Route,
        @Assisted @StringRes dialogTitle: Int,
        @Assisted bundle: Bundle?,
        countryNameFormatter: CountryNameFormatter,
        gson: Gson,
        actionResultManager: ActionResultManager
    ) : this(
        favoritesManager,
        route,
        route.getDefaultFavoriteTitleSubtitle(
            countryNameFormatter,
            gson
        ),
        dialogTitle,
        bundle,
        actionResultManager
    )

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun onTextConfirmed(text: String) {
        favoritesManager.minFavoriteRouteOrder
            .map {
                // The order is one below the current route minimum. The typed text goes first and
                // the generated default subtitle second.
                FavoriteRoute(text, defaultTitleSubtitle.second, route.serializeToBriefJSON(), it - 1)
            }
            .flatMap {
                favoritesManager.saveFavoriteRoute(it)
            }
            .flatMap {
                favoritesManager.getFavoriteRouteById(it)
            }
            .subscribe {
                // Listeners for the save-route request code receive the original route paired with
                // the loaded favorite.
                actionResultManager.getResultSignalFor<RouteWithFavorite>(FragmentRequestCode.SAVE_ROUTE_DIALOG).onNext(
                    RouteWithFavorite(route, it)
                )
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(route: Route, @StringRes dialogTitle: Int, savedInstanceState: Bundle?): FavoriteRouteCreateNameDialogViewModel
    }
}
