/*
 * Keeps home, work and favorite markers on the map in step with the persisted places.
 * Subscriptions made at construction turn each emission into adding, replacing or removing a
 * marker in the shared map data model. Every added marker is remembered, in two nullable fields
 * and an id-keyed map, so exactly those objects can be taken off again. Calling clear, directly or
 * when the view model is cleared, removes them all and ends the subscriptions.
 */
package com.brilabex.navi.map.viewmodel

import androidx.lifecycle.ViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.factory.DrawableFactory
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.MapMarker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MapDataViewModel @Inject constructor(
    private val placesManager: PlacesManager,
    private val favoritesManager: FavoritesManager,
    private val mapDataModel: MapDataModel
) : ViewModel() {

    /**
     * Holds every subscription from init so clear can end them together.
     */
    private val disposables = CompositeDisposable()

    private val favoriteIconBitmapFactory: BitmapFactory = DrawableFactory(R.drawable.ic_bookmarks)
    private val homeIconBitmapFactory: BitmapFactory = DrawableFactory(R.drawable.ic_map_home)
    private val workIconBitmapFactory: BitmapFactory = DrawableFactory(R.drawable.ic_map_work)

    private var homeMarker: MapMarker? = null
    private var workMarker: MapMarker? = null

    /**
     * Markers of favorites currently on the map, keyed by the favorite's id converted to Int; the
     * same key is used for adding, replacing and removing.
     */
    private val favoritesSearchIdsAndMarkers = hashMapOf<Int, MapMarker>()

    init {
        handleHomeChanges()
        handleWorkChanges()
        handleFavoritesChanges()
    }

    private fun handleFavoritesChanges() {
        // The one-shot list loads the favorites already stored; the two streams below then carry
        // later saves and removals.
        disposables += favoritesManager.getAllFavoritePlacesSingle()
            .subscribe(::addFavorites) {
                it.printStackTrace()
            }
        disposables += favoritesManager.onSaveFavoritePlace()
            .subscribe(::addOrUpdateFavorite) {
                it.printStackTrace()
            }
        disposables += favoritesManager.onRemoveFavoritePlace()
            .subscribe({ removeFavorite(it.id.toInt()) }) {
                it.printStackTrace()
            }
    }

    private fun addFavorites(favorites: List<Favorite>) {
        favorites.forEach {
            val favoriteMarker = it.toMapMarker()
            mapDataModel.addMapObject(favoriteMarker)
            favoritesSearchIdsAndMarkers[it.id.toInt()] = favoriteMarker
        }
    }

    /**
     * Removing first makes a save for an id already shown replace its marker, e.g. re-saving
     * favorite 7 drops old marker 7 before adding the new one.
     */
    private fun addOrUpdateFavorite(favorite: Favorite) {
        val searchIdAsInt = favorite.id.toInt()
        removeFavorite(searchIdAsInt)
        val favoriteMarker = favorite.toMapMarker()
        mapDataModel.addMapObject(favoriteMarker)
        favoritesSearchIdsAndMarkers[searchIdAsInt] = favoriteMarker
    }

    private fun removeFavorite(searchId: Int) {
        // Does nothing when no marker is stored under the id.
        favoritesSearchIdsAndMarkers.remove(searchId)?.let { mapDataModel.removeMapObject(it) }
    }

    private fun handleHomeChanges() {
        disposables += placesManager.home
            .subscribe({ place -> if (place.isValid) addOrUpdateHome(place) else removeHome() }) {
                it.printStackTrace()
            }
    }

    private fun addOrUpdateHome(place: Place) {
        removeHome()
        val marker = place.toMapMarker()
        mapDataModel.addMapObject(marker)
        homeMarker = marker
    }

    private fun removeHome() {
        homeMarker?.let {
            mapDataModel.removeMapObject(it)
            homeMarker = null
        }
    }

    private fun handleWorkChanges() {
        disposables += placesManager.work
            .subscribe({ place -> if (place.isValid) addOrUpdateWork(place) else removeWork() }) {
                it.printStackTrace()
            }
    }

    private fun addOrUpdateWork(place: Place) {
        removeWork()
        val marker = place.toMapMarker()
        mapDataModel.addMapObject(marker)
        workMarker = marker
    }

    private fun removeWork() {
        workMarker?.let {
            mapDataModel.removeMapObject(it)
            workMarker = null
        }
    }

    private fun clearFavorites() {
        // Keys are copied first because removeFavorite changes the map while it is being iterated.
        favoritesSearchIdsAndMarkers.keys.toSet().forEach { removeFavorite(it) }
    }

    fun clear() {
        removeHome()
        removeWork()
        clearFavorites()
        // Clear keeps the container usable, but init is the only place that subscribes, so after
        // this no further updates reach the map.
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }

    // A work place is shown with the work icon, any other with the home icon
    private fun Place.toMapMarker() = MapMarker.at(coordinates)
        .withIcon(if (type == Place.WORK) workIconBitmapFactory else homeIconBitmapFactory)
        .setAnchorPosition(GuiUtils.CENTER_ANCHOR_POINT)
        .setZIndex(2)
        .withPayload(this)
        .build()

    /**
     * Favorites all share one icon and carry themselves as payload.
     */
    private fun Favorite.toMapMarker() = MapMarker.at(coordinates)
        .withIcon(favoriteIconBitmapFactory)
        .setAnchorPosition(GuiUtils.CENTER_ANCHOR_POINT)
        .setZIndex(2)
        .withPayload(this)
        .build()

}
