/*
 * Drives the places page of the favorites screen. It registers itself as the click listener of the
 * home and work view models and of the favorites adapter. In init it subscribes to the favorites
 * list, the stored home and work places, and the result streams for several request codes. User
 * actions are sent out as SignalingLiveData values that the fragment observes: detail events,
 * search requests, popup menus, rename and create requests, and delete dialogs. Search requests
 * carry request codes whose results come back through ActionResultManager to onHomeSelected,
 * onWorkSelected or onNewFavoriteSelected. Select mode sets the adapter mode, disables home and
 * work, swaps the toolbar state and hides the add-favorite button, and several methods undo those
 * same steps together.
 */
package com.brilabex.navi.favorites.viewmodel

import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModelKt.DETAIL_MARKER_COLOR
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.favorites.adapter.PlacesAdapter
import com.brilabex.navi.favorites.data.PoiDataDetailEvent
import com.brilabex.navi.favorites.data.ToolbarState
import com.brilabex.navi.favorites.data.normalToolbarState
import com.brilabex.navi.favorites.data.selectToolbarState
import com.brilabex.navi.favorites.listener.FavoriteSelectableOnClickListener
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.Components.DialogFormattedComponent
import com.brilabex.navi.utils.Components.PopupMenuComponent
import com.brilabex.navi.utils.Components.SnackBarComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.PluralFormattedString
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.results.SelectableDraggableAdapter.Companion.Mode
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlacesManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class PlacesFragmentViewModel @AssistedInject constructor(@Assisted private val homeViewModel: HomeViewModel,
                                                          @Assisted private val workViewModel: WorkViewModel,
                                                          @Assisted favoritesToolbarModel: FavoritesToolbarModel,
                                                          private val favoritesManager: FavoritesManager,
                                                          private val placesManager: PlacesManager,
                                                          protected val rxPlacesManager: RxPlacesManager,
                                                          protected val naviSearchManager: NaviSearchManager,
                                                          private val settingsManager: SettingsManager,
                                                          private val recentsManager: RecentsManager,
                                                          protected val cameraManager: CameraManager,
                                                          @Assisted val adapter: PlacesAdapter,
                                                          resultManager: ActionResultManager,
                                                          private val toastPublisher: ToastPublisher,
                                                          tbtManager: TbtManager)
    : FavoritesPageViewModel(favoritesToolbarModel), FavoriteSelectableOnClickListener<Favorite>, HomeWorkViewHolder.OnClickListener {

    override val pagePosition = 0

    // Each signal is private and mutable, and only a read-only LiveData view of it is public, so
    // only this class can emit events.
    private val favoritesResultSignal = SignalingLiveData<FragmentResult<*>>()
    val favoritesResult: LiveData<FragmentResult<*>> = favoritesResultSignal

    private val poiDataDetailSignal = SignalingLiveData<PoiDataDetailEvent>()
    val poiDataDetail: LiveData<PoiDataDetailEvent> = poiDataDetailSignal

    private val selectPoiDataSignal = SignalingLiveData<SearchRequest>()
    val selectPoiData: LiveData<SearchRequest> = selectPoiDataSignal

    private val showPopupMenuSignal = SignalingLiveData<PopupMenuComponent>()
    val showPopupMenu: LiveData<PopupMenuComponent> = showPopupMenuSignal

    private val renameFavoriteSignal = SignalingLiveData<Favorite>()
    val renameFavorite: LiveData<Favorite> = renameFavoriteSignal

    private val createFavoriteSignal = SignalingLiveData<PoiData>()
    val createFavorite: LiveData<PoiData> = createFavoriteSignal

    private val showSnackBarSignal = SignalingLiveData<SnackBarComponent>()
    val showSnackBar: LiveData<SnackBarComponent> = showSnackBarSignal

    private val showDeleteDialogSignal = SignalingLiveData<DialogFormattedComponent>()
    val showDeleteDialog: LiveData<DialogFormattedComponent> = showDeleteDialogSignal

    // The listeners are set before any subscription, so clicks on home, work and favorite items
    // reach this class.
    init {
        homeViewModel.clickListener = this
        workViewModel.clickListener = this
        adapter.listener = this
        // Errors from the favorites-count stream are swallowed by the empty handler, and the
        // adapter keeps its last dashboard count.
        compositeDisposable += tbtManager.observeFavoritesCountChange()
                .subscribe({ countData -> adapter.itemsVisibleDashboardCount = countData.favoritePlacesCount }, {})
        // Every new favorites list replaces the adapter items and notifies the itemCount binding.
        // It also rebuilds the normal toolbar, because which menu ids createNormalToolbarState
        // passes depends on whether the list is empty.
        compositeDisposable += favoritesManager.allFavoritePlacesFlowable
                .subscribe { list ->
                    adapter.setItems(list)
                    notifyPropertyChanged(BR.itemCount)
                    toolbarState = createNormalToolbarState()
                }
        // POIDATA_PLACES is the request code sent with every PoiDataDetailEvent below, so results from the
        // detail screen arrive here. An error is only printed.
        compositeDisposable += resultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.POIDATA_PLACES)
                .subscribe({ result -> favoritesResultSignal.value = result }) { it.printStackTrace() }

        // An invalid stored place is given to the view model as null, and onPlaceClick then starts
        // a search instead of opening a detail screen.
        compositeDisposable += placesManager.home
                .subscribe { homeViewModel.place = if (!it.isValid) null else it }
        compositeDisposable += placesManager.work
                .subscribe { workViewModel.place = if (!it.isValid) null else it }
        // Each search result is unwrapped with !!, so these three streams expect every result to
        // carry a PoiDataInfo.
        compositeDisposable += resultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(FragmentRequestCode.SEARCH_HOME)
                .map { result -> result.data!! }
                .subscribe(this::onHomeSelected)
        compositeDisposable += resultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(FragmentRequestCode.SEARCH_WORK)
                .map { result -> result.data!! }
                .subscribe(this::onWorkSelected)
        compositeDisposable += resultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(FragmentRequestCode.SEARCH_NEW_FAVORITE)
                .map { result -> result.data!! }
                .subscribe(this::onNewFavoriteSelected)
    }

    // Returns true only when it actually left select mode. onBackPressed returns this value, so in
    // normal mode the back press is not consumed.
    private fun backToNormalMode() = when (adapter.mode) {
        Mode.NORMAL -> false
        Mode.SELECT -> {
            adapter.mode = Mode.NORMAL
            homeViewModel.enabled = true
            workViewModel.enabled = true
            toolbarState = createNormalToolbarState()
            addFavoriteVisibility = View.VISIBLE
            true
        }
    }

    // With no favorites, the ids select and select_all are passed to normalToolbarState. With one
    // or more favorites the list is empty, e.g. 0 items gives [select, select_all] and 3 items
    // gives [].
    private fun createNormalToolbarState(): ToolbarState {
        val normalMenu = if (adapter.getItems().isEmpty()) listOf(R.id.select, R.id.select_all) else emptyList()
        return normalToolbarState(R.menu.menu_favorites, normalMenu)
    }

    // An empty selection shows the "select places" title and passes delete_favorites to
    // selectToolbarState. Any selection shows a plural count instead, e.g. 2 selected favorites
    // gives x_selected formatted with 2.
    private fun createSelectToolbarState(): ToolbarState {
        return if (adapter.selection.isEmpty()) {
            selectToolbarState(
                    FormattedString.from(R.string.select_places),
                    listOf(R.id.delete_favorites)
            )
        } else {
            selectToolbarState(
                    PluralFormattedString.from(R.plurals.x_selected, adapter.selection.size)
            )
        }
    }

    // The save is not added to compositeDisposable. The home recent-list item is enabled only
    // after the save completes. Invalid coordinates save nothing and only show a toast.
    @SuppressLint("RxLeakedSubscription")
    internal fun onHomeSelected(poiDataInfo: PoiDataInfo) {
        if (poiDataInfo.poiData.coordinates.isValid) {
            placesManager.saveHome(Place.createFromPoiData(poiDataInfo.poiData))
                    .doOnComplete { settingsManager.isHomeRecentListItemEnabled = true }
                    .subscribe()
        } else {
            toastPublisher.showToast(ToastComponent(R.string.cant_set_position_as_home))
        }
    }

    @SuppressLint("RxLeakedSubscription")
    internal fun onNewFavoriteSelected(poiDataInfo: PoiDataInfo) {
        // The recent is saved without waiting for it to finish, and the create request is emitted
        // at once with the chosen PoiData.
        recentsManager.saveRecent(Recent.createFromPoiDataInfo(poiDataInfo)).subscribe()
        createFavoriteSignal.value = poiDataInfo.poiData
    }

    // Works like onHomeSelected, but saves the work place and enables the work recent-list item.
    @SuppressLint("RxLeakedSubscription")
    internal fun onWorkSelected(poiDataInfo: PoiDataInfo) {
        if (poiDataInfo.poiData.coordinates.isValid) {
            placesManager.saveWork(Place.createFromPoiData(poiDataInfo.poiData))
                    .doOnComplete { settingsManager.isWorkRecentListItemEnabled = true }
                    .subscribe()
        } else {
            toastPublisher.showToast(ToastComponent(R.string.cant_set_position_as_work))
        }
    }

    // The title is written onto the caller's Place object before it is wrapped. The resolved
    // PoiData is sent with POIDATA_PLACES, so the detail screen's result returns through the
    // favoritesResult stream set up in init.
    private fun openPlace(place: Place, title: String, @DrawableRes markerIcon: Int, markerColor: ColorInfo) {
        place.title = title
        compositeDisposable += LazyPoiData(place, naviSearchManager, rxPlacesManager).poiData
            .subscribe { data ->
                poiDataDetailSignal.value =
                    PoiDataDetailEvent(data, markerIcon, markerColor, FragmentRequestCode.POIDATA_PLACES)
            }
    }

    // The selection is read when this runs. The steps back to normal mode are applied on the main
    // thread only after the removal completes.
    private fun removeSelectedFavorites() {
        compositeDisposable += favoritesManager.removeFavoritePlaces(adapter.selection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.mode = Mode.NORMAL
                    homeViewModel.enabled = true
                    workViewModel.enabled = true
                    toolbarState = createNormalToolbarState()
                    addFavoriteVisibility = View.VISIBLE
                }
    }

    // placeType: 0 = home, 1 = work
    private fun selectPlace(placeType: Int, coordinates: GeoCoordinates?) {
        // The first when maps the place type to a request code. Any type other than HOME or WORK
        // gives null, so nothing is emitted. Because of that, the else branch below is reached
        // only for WORK.
        when (placeType) {
            Place.HOME -> FragmentRequestCode.SEARCH_HOME
            Place.WORK -> FragmentRequestCode.SEARCH_WORK
            else -> null
        }?.let { requestCode ->
            selectPoiDataSignal.value = when (placeType) {
                // The coordinates are null when this is called from a click on an empty place, and
                // the place's current coordinates when called from the edit menu item.
                Place.HOME -> SearchRequest.AddHome(requestCode, cameraManager.position, coordinates)
                else -> SearchRequest.AddWork(requestCode, cameraManager.position, coordinates)
            }
        }
    }

    // Both select and select_all enter select mode. select_all also selects every item before the
    // toolbar is built, so the toolbar shows the full count.
    override fun onMenuItemClicked(itemId: Int) {
        when (itemId) {
            R.id.select -> {
                adapter.mode = Mode.SELECT
                homeViewModel.enabled = false
                workViewModel.enabled = false
                toolbarState = createSelectToolbarState()
                addFavoriteVisibility = View.GONE
            }
            R.id.select_all -> {
                adapter.mode = Mode.SELECT
                homeViewModel.enabled = false
                workViewModel.enabled = false
                adapter.selectAll()
                toolbarState = createSelectToolbarState()
                addFavoriteVisibility = View.GONE
            }
            // The dialog shows the plural count of the current selection. Favorites are removed
            // only from the dialog's click listener.
            R.id.delete_favorites -> {
                showDeleteDialogSignal.value = DialogFormattedComponent(
                        PluralFormattedString.from(R.plurals.delete_these_favorites, adapter.selection.size),
                        FormattedString.empty(),
                        R.string.delete,
                        DialogInterface.OnClickListener { _, _ -> removeSelectedFavorites() })
            }
        }
    }

    // The Boolean returned by backToNormalMode is ignored here.
    override fun onPagePositionChanged(position: Int) {
        // When currentPage is false, the page leaves select mode. Otherwise only the normal toolbar
        // is rebuilt.
        if (!currentPage) {
            backToNormalMode()
        } else {
            toolbarState = createNormalToolbarState()
        }
    }

    // Clicks are ignored in select mode. In normal mode a stored place opens its detail screen
    // with a localized title and icon, a place type other than HOME or WORK does nothing, and a
    // null place starts a search for that type.
    override fun onPlaceClick(place: Place?, placeType: Int, context: Context) {
        when (adapter.mode) {
            Mode.NORMAL -> {
                place?.let {
                    when (placeType) {
                        Place.HOME ->  openPlace(it, context.getString(R.string.home), R.drawable.ic_home, DETAIL_MARKER_COLOR)
                        Place.WORK -> openPlace(it, context.getString(R.string.work), R.drawable.ic_work, DETAIL_MARKER_COLOR)
                    }
                } ?: kotlin.run {
                    selectPlace(placeType, null)
                }
            }
            else -> { /*nothing*/
            }
        }
    }

    // Returns true in normal mode even when there is no place and a search is started, so the long
    // click is always consumed there. In select mode it returns false.
    override fun onPlaceLongClick(place: Place?, placeType: Int, view: View): Boolean {
        return when (adapter.mode) {
            Mode.NORMAL -> {
                place?.let {
                    showPopupMenuSignal.value = PopupMenuComponent(view, R.menu.popupmenu_home_work,
                                                                   HomeWorkMenuItemClickListener(it, placeType), this::onPopupMenuInflated)
                } ?: kotlin.run {
                    selectPlace(placeType, null)
                }
                true
            }
            else -> false
        }
    }

    // In normal mode the PoiData is resolved on the io scheduler and emitted on the main thread.
    // In select mode the favorite is toggled and the toolbar is rebuilt, e.g. selecting two items
    // shows "2 selected" and deselecting both brings back the "select places" title.
    override fun onFavoriteClick(favorite: Favorite) {
        when (adapter.mode) {
            Mode.NORMAL -> {
                compositeDisposable += LazyPoiData(favorite, naviSearchManager, rxPlacesManager).poiData
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { poidata -> poiDataDetailSignal.value =
                        PoiDataDetailEvent(poidata, R.drawable.ic_favorite, DETAIL_MARKER_COLOR, FragmentRequestCode.POIDATA_PLACES) }
            }
            Mode.SELECT -> {
                adapter.toggleItemSelection(favorite)
                toolbarState = createSelectToolbarState()
            }
        }
    }

    // The favorite popup is shown only in normal mode, and true marks the long click as handled.
    override fun onFavoriteLongClick(view: View, favorite: Favorite) = if (adapter.mode == Mode.NORMAL) {
        showPopupMenuSignal.value = PopupMenuComponent(view, R.menu.popupmenu_favorite,
                                                       FavoriteMenuItemClickListener(favorite), this::onPopupMenuInflated)
        true
    } else false

    // The two favorites swap their order values and are saved in one call, e.g. from.order 2 and
    // to.order 5 become 5 and 2.
    override fun onReorderItems(itemFrom: Favorite, itemTo: Favorite) {
        compositeDisposable += listOf(itemFrom.copy(order = itemTo.order), itemTo.copy(order = itemFrom.order))
                .let { favoritesManager.saveFavoritePlaces(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    // The request code SEARCH_NEW_FAVORITE routes the search result to onNewFavoriteSelected
    // through the init subscription.
    fun onAddFavoriteClick() {
        selectPoiDataSignal.value = SearchRequest.AddFavorite(FragmentRequestCode.SEARCH_NEW_FAVORITE, cameraManager.position)
    }

    override fun onBackPressed() = backToNormalMode()

    override fun onCloseClick(placeType: Int) {}

    // Passed as the inflate callback of both popup menus and does nothing with the menu.
    internal fun onPopupMenuInflated(menu: PopupMenu) = Unit

    // rename only emits the favorite for the fragment to handle. remove subscribes without keeping
    // the disposable. Unknown ids return false, so the menu treats them as not handled.
    private inner class FavoriteMenuItemClickListener(private val favorite: Favorite) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
            R.id.rename -> {
                renameFavoriteSignal.value = favorite
                true
            }
            R.id.remove -> {
                favoritesManager.removeFavoritePlace(favorite)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                true
            }
            else -> false
        }
    }

    // edit reopens the search for this place type with the current coordinates. clear removes home
    // or work, and any other type yields null, so the ?. chain subscribes to nothing.
    private inner class HomeWorkMenuItemClickListener(private val place: Place, private val placeType: Int) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
            R.id.edit -> {
                selectPlace(placeType, place.coordinates)
                true
            }
            R.id.clear -> {
                when (placeType) {
                    Place.HOME -> placesManager.removeHome()
                    Place.WORK -> placesManager.removeWork()
                    else -> null
                }?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe()
                true
            }
            else -> false
        }
    }

    // Every assignment notifies the binding. The value is GONE in select mode and VISIBLE after
    // leaving it.
    @get:Bindable
    var addFavoriteVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.addFavoriteVisibility)
        }

    // This value is read from the adapter and is refreshed only when
    // notifyPropertyChanged(BR.itemCount) is called, which happens in the favorites subscription.
    @get:Bindable
    val itemCount: Int
        get() = adapter.itemCount

    // Supplies the four assisted arguments, and Dagger injects the rest of the constructor.
    @AssistedFactory
    interface Factory {

        fun create(homeViewModel: HomeViewModel, workViewModel: WorkViewModel, favoritesToolbarModel: FavoritesToolbarModel, adapter: PlacesAdapter): PlacesFragmentViewModel
    }
}
