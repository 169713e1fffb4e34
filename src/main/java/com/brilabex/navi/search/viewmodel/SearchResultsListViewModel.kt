/*
 * Drives a search screen's list: while the query is empty it shows a recents list with optional
 * extra rows, and once text is typed, spoken or received it shows autocomplete results. Typed text
 * flows through a 300 ms debounced subject into search(), which cancels any earlier request, runs
 * searchInternal on an IO thread and swaps the bound adapter and toolbar state on the main thread.
 * User actions on rows, menus and dialogs become values on private signal LiveData that observers
 * read through read-only properties. Results from other screens arrive through ActionResultManager
 * observables keyed by request codes, and every long-lived subscription sits in
 * compositeDisposable until onCleared. The search text is saved in onSaveInstanceState, restored
 * in init and searched again by onResume.
 */
package com.brilabex.navi.search.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.adapters.RecentResultsAdapter
import com.brilabex.navi.search.adapters.SearchResultsAdapter
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.search.holders.MyPositionViewHolder
import com.brilabex.navi.search.holders.PoiPanelViewHolder
import com.brilabex.navi.search.holders.RecentViewHolder
import com.brilabex.navi.search.holders.SelectFromMapViewHolder
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.EmptyAdapter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.OnLoadMoreCallback
import com.brilabex.navi.utils.SimpleTextWatcher
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.canScrollUp
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.results.CompletingOnClickListener
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.StatefulViewModel
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.search.RxSearchManager
import com.brilabex.sdk.search.ResultStatus
import com.brilabex.sdk.search.ResultType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

open class SearchResultsListViewModel @AssistedInject constructor(
    @Assisted savedState: Bundle?,
    @Assisted searchFragmentViewModel: SearchFragmentViewModel,
    @Assisted private val homeViewModel: HomeViewModel,
    @Assisted workViewModel: WorkViewModel,
    @Assisted myPositionViewModel: MyPositionViewModel,
    @Assisted selectFromMapViewModel: SelectFromMapViewModel,
    @Assisted private val recentAdapter: RecentResultsAdapter,
    @Assisted private val searchRequest: SearchRequest,
    private val naviSearchManager: NaviSearchManager,
    private val recentsManager: RecentsManager,
    protected val settingsManager: SettingsManager,
    private val placesManager: PlacesManager,
    private val rxPlacesManager: RxPlacesManager,
    private val resultsAdapter: SearchResultsAdapter,
    private val contactsManager: ContactsManager,
    private val rxPositionManager: RxPositionManager,
    private val currentRouteModel: CurrentRouteModel,
    private val resourcesManager: ResourcesManager,
    private val toastPublisher: ToastPublisher,
    actionResultManager: ActionResultManager = ActionResultManager,
    downloadManager: DownloadManager,
    persistenceManager: PersistenceManager
) : ToolbarIconViewModel(), StatefulViewModel, DefaultLifecycleObserver, PoiPanelViewHolder.OnClickListener,
    OnLoadMoreCallback, HomeWorkViewHolder.OnClickListener, SettingsManager.OnSettingsChangedListener,
    MyPositionViewHolder.OnClickListener, SelectFromMapViewHolder.OnClickListener,
    CompletingOnClickListener<SearchResultItem> {

    // Read once at construction, so a later change to the speech setting does not affect this
    // instance. When it is false, the actionViewIndex setter stores CLEAR whatever value it is
    // given.
    private val voiceSearchVisible = settingsManager.isSpeechRecognitionAllowed

    // The current query. search(), clearSearch, onCompleteQueryClick and state restore change it,
    // but only clearSearch, setVoiceInput and onCompleteQueryClick push it back to the binding.
    @get:Bindable
    var text = ""
        private set

    @StringRes
    val hint = searchRequest.searchHintText

    // Chooses the toolbar action view. The setter acts only when the requested value differs from
    // the stored one, and it stores CLEAR whenever voice search is hidden. For example, with voice
    // hidden and CLEAR stored, assigning MICROPHONE keeps CLEAR but still notifies the binding.
    @get:Bindable
    var actionViewIndex = if (voiceSearchVisible) MICROPHONE else CLEAR
        private set(value) {
            if (value != field) {
                field = if (!voiceSearchVisible) CLEAR else value
                notifyPropertyChanged(BR.actionViewIndex)
            }
        }

    // Receives every edit from onTextChangedListener; the debounced chain in init turns these
    // edits into search calls.
    private val textChangedSubject = PublishSubject.create<String>()
    // Holds only the newest autocomplete request. It is disposed before each new search, on a real
    // text change, in clearSearch and in onCleared, so a disposed request no longer updates the
    // adapter.
    private var searchDisposable: Disposable? = null

    private val emptyInputSearchSignal = ValuelessSignalingLiveData()
    private val placePoiDataInfoSignal = SignalingLiveData<PoiDataInfo>()
    private val selectedFromMapSignal = SignalingLiveData<FragmentResult<PoiDataInfo>>()
    private val voiceSearchSignal = ValuelessSignalingLiveData()
    private val selectPoiDataSignal = SignalingLiveData<SelectPoiDataRequest>()
    private val showCancelHomeDialogSignal = ValuelessSignalingLiveData()
    private val showCancelWorkDialogSignal = ValuelessSignalingLiveData()
    private val showDialogSignal = SignalingLiveData<Components.DialogComponent>()
    private val showPopupMenuSignal = SignalingLiveData<Components.PopupMenuComponent>()

    private val openPoiPanelMoreSignal = ValuelessSignalingLiveData()
    private val openPoiPanelCategorySignal = SignalingLiveData<String>()
    private val openPoiCategorySignal = SignalingLiveData<SearchResultItem>()
    private val openFavoritesSignal = ValuelessSignalingLiveData()
    private val clearSearchToolbarFocusSignal = ValuelessSignalingLiveData()
    private val goToManageMapsSignal = ValuelessSignalingLiveData()

    private val goToContinentsSignal = ValuelessSignalingLiveData()

    private val resultsSignal = SignalingLiveData<Pair<FormattedString, List<LazyPoiData>>>()

    private val startRouteSignal = SignalingLiveData<FragmentResult<PoiDataInfo>>()

    // The last RecyclerView scroll state, kept so that onScrollStateChanged acts only when the
    // state changes.
    private var lastScrollState: Int = 0

    // Read-only views of the private signals above; only this class assigns their values.
    val emptyInputSearch: LiveData<Void> = emptyInputSearchSignal

    val placePoiData: LiveData<PoiDataInfo> = placePoiDataInfoSignal

    val selectedFromMap: LiveData<FragmentResult<PoiDataInfo>> = selectedFromMapSignal
    val voiceSearchRequest: LiveData<Void> = voiceSearchSignal
    val selectPoiData: LiveData<SelectPoiDataRequest> = selectPoiDataSignal

    val cancelHome: LiveData<Void> = showCancelHomeDialogSignal
    val cancelWork: LiveData<Void> = showCancelWorkDialogSignal
    val showDialog: LiveData<Components.DialogComponent> = showDialogSignal
    val showPopupMenu: LiveData<Components.PopupMenuComponent> = showPopupMenuSignal
    val openPoiPanelMore: LiveData<Void> = openPoiPanelMoreSignal
    val openPoiPanelCategory: LiveData<String> = openPoiPanelCategorySignal
    val openPoiCategory: LiveData<SearchResultItem> = openPoiCategorySignal
    val openFavorites: LiveData<Void> = openFavoritesSignal
    val clearSearchToolbarFocus: LiveData<Void> = clearSearchToolbarFocusSignal
    val goToManageMaps: LiveData<Void> = goToManageMapsSignal
    val goToContinents: LiveData<Void> = goToContinentsSignal
    val results: LiveData<Pair<FormattedString, List<LazyPoiData>>> = resultsSignal
    val startRoute: LiveData<FragmentResult<PoiDataInfo>> = startRouteSignal
    // Passes the toolbar navigation clicks from the base class through unchanged.
    val navigateUp: LiveData<Void> = navigationIconClick.map { it }

    // The adapter bound to the list, which is one of recentAdapter, resultsAdapter or
    // emptyAdapter. It notifies the binding only when the instance changes.
    @get:Bindable
    var adapter: RecyclerView.Adapter<*>? = null
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(BR.adapter)
            }
        }

    // Notifies on every assignment, even when the value is unchanged; BR.loading is the binding id
    // for this property.
    @get:Bindable
    var isLoading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    // Offset of the next recents page. Each page advances it by the number of items returned, and
    // init() resets it to 0.
    private var recentStart = 0

    // Notifies on every assignment; the elevateToolbar setter also sets it to true.
    @get:Bindable
    var showSearchDivider: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.showSearchDivider)
        }

    // Notifies only on a real change. Turning elevation on also forces showSearchDivider to true,
    // while turning it off leaves the divider as it is.
    @get:Bindable
    var elevateToolbar: Boolean = false
        private set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(BR.elevateToolbar)

                if (elevateToolbar) {
                    showSearchDivider = true
                }
            }
        }

    // Set to 0 when no maps are installed, 1 after a search that succeeded with maps, and 2 after
    // one of the known search errors.
    @get:Bindable
    var noSearchResultsViewIndex: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.noSearchResultsViewIndex)
        }

    // Bound as the text watcher of the search field and feeds textChangedSubject.
    val onTextChangedListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val text = s.toString()

            // Text that equals the current query still replaces the pending debounced value and is
            // then dropped by the debounce chain. clearSearch, setVoiceInput and
            // onCompleteQueryClick set text first and then notify the binding, so the echoed
            // change from the field does not schedule a second search.
            if (text != this@SearchResultsListViewModel.text) {
                searchDisposable?.dispose()
            }
            textChangedSubject.onNext(text)
        }
    }

    // Holds every long-lived subscription of this class, and of subclasses because it is
    // protected; it is cleared in onCleared.
    protected val compositeDisposable = CompositeDisposable()

    // Language sent with autocomplete requests; it is refreshed when the LANGUAGE preference
    // changes.
    private var usingLang = resourcesManager.getSimpleLanguage()
    // Shown in place of the recents list while no maps are installed.
    private val emptyAdapter = EmptyAdapter()
    // Overwritten in init from the installed-maps count, then kept in step with the installed
    // countries.
    private var hasMaps: Boolean = true

    // The same list is passed to register in init and to unregister in onCleared.
    private val preferenceKeys = listOf(
        SettingsManager.PrefKey.HOME_RECENT_LIST_ITEM_ENABLED,
        SettingsManager.PrefKey.WORK_RECENT_LIST_ITEM_ENABLED,
        SettingsManager.PrefKey.LANGUAGE
    )

    // Wires the listeners, trims the optional rows and sets the starting adapter before any
    // subscription can emit. Saved text takes priority over searchDefaultText and blank values are
    // ignored. Restored text is only stored here, and onResume then searches for it.
    init {
        // Routes clicks on result rows to this view model's overrides.
        resultsAdapter.setClickListener(this)

        // The starting map state picks the first look of the screen: with no maps, emptyAdapter,
        // an elevated toolbar and a divider.
        hasMaps = persistenceManager.getInstalledMapsNumber() > 0
        adapter = if (hasMaps) recentAdapter else emptyAdapter

        showSearchDivider = !hasMaps || !searchRequest.showPoiPanel

        elevateToolbar = !hasMaps

        settingsManager.registerSettingsChangeListener(this, preferenceKeys)

        homeViewModel.clickListener = this
        workViewModel.clickListener = this

        // Optional extra rows of the recents adapter are dropped by index when the request hides
        // them: 5 goes with my position, 4 with select from map, 1 and 2 with home and work, and 0
        // with the POI panel. The my-position row also needs a valid position to stay.
        if (!searchRequest.showMyPosition || !myPositionViewModel.hasValidPosition()) {
            recentAdapter.removeAdditionalItem(5)
        } else {
            myPositionViewModel.setOnClickListener(this)
        }

        if (searchRequest.showSelectFromMap) {
            selectFromMapViewModel.setOnClickListener(this)
            // Picks made on the map come back under result code 8023, the same code
            // onSelectFromMapClick sends.
            val selectFromMapDisposable = actionResultManager.getResultObservableFor<PoiDataInfo>(8023)
                    .subscribe(::onSelectedFromMap)
            compositeDisposable.add(selectFromMapDisposable)
        } else {
            recentAdapter.removeAdditionalItem(4)
        }

        if (!searchRequest.showHomeWork) {
            recentAdapter.removeAdditionalItem(1)
            recentAdapter.removeAdditionalItem(2)
        } else {
            // Even when home and work are requested, each row is removed if its settings toggle is
            // off.
            updateHomeRecentItem()
            updateWorkRecentItem()
        }

        if (!searchRequest.showPoiPanel) {
            recentAdapter.removeAdditionalItem(0)
        } else {
            recentAdapter.setPoiPanelClickListener(this)
        }

        if (searchRequest.showRecents) {
            recentAdapter.setRecentClickListener(RecentClickListener())
        }

        // restore previously saved text
        (savedState?.getString("SAVED_STATE_SEARCH_TEXT") ?: searchRequest.searchDefaultText)
            ?.takeUnless { it.isBlank() }
            ?.let { text = it }

        // Invalid places are stored as null on the home and work view models. When editing is
        // disabled, an empty home or work row is removed because it could not be filled. Queries
        // from searchQuery call search directly and skip the debounce. Codes 8012 and 8013 are the
        // ones selectPlace sends.
        compositeDisposable.addAll(
            placesManager.home.subscribe {
                // null place means does not exists
                homeViewModel.place = if (it.isValid) it else null

                if (homeViewModel.place == null && searchRequest.disableHomeWorkEdit) {
                    recentAdapter.removeAdditionalItem(1)
                }
            },
            placesManager.work.subscribe {
                workViewModel.place = if (it.isValid) it else null

                if (workViewModel.place == null && searchRequest.disableHomeWorkEdit) {
                    recentAdapter.removeAdditionalItem(2)
                }
            },
            searchFragmentViewModel.searchQuery.subscribe(::search),
            actionResultManager.getResultObservableFor<PoiDataInfo>(8012)
                .map { it.poiData }
                .subscribe(::onHomeSelected),
            actionResultManager.getResultObservableFor<PoiDataInfo>(8013)
                .map { it.poiData }
                .subscribe(::onWorkSelected),
            actionResultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(8046)
                .subscribe(::onFavoriteSelected)
        )

        // Searches only after typing pauses for 300 ms on the main thread. For example, "a", "ab"
        // and "abc" typed 100 ms apart give one search for "abc". A value equal to the current
        // query is dropped. Errors are only printed.
        compositeDisposable.add(textChangedSubject.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { it != text }
            .subscribe({ search(it) }, { it.printStackTrace() }))

        // Emits only when the have-maps answer flips. The visible state changes only while the
        // query is empty, so a results list already on screen stays as it is.
        compositeDisposable.add(downloadManager.observeInstalledCountries
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe {
                hasMaps = it

                if (text == "") {
                    adapter = if (hasMaps) recentAdapter else emptyAdapter
                    elevateToolbar = !hasMaps
                    showSearchDivider = !hasMaps || !searchRequest.showPoiPanel
                }
            })
    }

    // Popup menu actions for a saved home place (placeType 0) or work place (placeType 1). Edit
    // reopens the picker at the saved coordinates, and clear removes the place without waiting for
    // completion. Unknown items return false so the menu can handle them.
    private inner class HomeWorkMenuItemClickListener(
        private val place: Place,
        private val placeType: Int
    ) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.edit -> selectPlace(placeType, place.coordinates)

                R.id.clear -> when (placeType) {
                    0 -> placesManager.removeHome().subscribe()
                    1 -> placesManager.removeWork().subscribe()
                }

                else -> return false
            }
            return true
        }
    }

    // Requests recents starting at recentStart, passing recentStart + 15 as the second bound, and
    // advances by the number of items received. For example, pages of 15 and then 7 items move
    // recentStart from 0 to 15 and then to 22.
    private fun loadNextRecents() {
        compositeDisposable += recentsManager.getRecentPaged(recentStart, recentStart + 15)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                recentStart += items.size
                recentAdapter.addItems(items)
            }
    }

    // Saves the picked point as home only when its coordinates are valid; otherwise it shows a
    // toast and changes nothing. onWorkSelected does the same for work.
    @SuppressLint("RxLeakedSubscription")
    private fun onHomeSelected(data: PoiData) {
        if (data.coordinates.isValid) {
            placesManager.saveHome(Place.createFromPoiData(data))
                .subscribe()
        } else {
            toastPublisher.showToast(Components.ToastComponent(R.string.cant_set_position_as_home))
        }
    }

    // Runs on the keyboard search action. resultsAdapter.itemCount reflects the last autocomplete,
    // so a non-blank query that found nothing still takes the empty-input path.
    private fun onSearchButtonClick() {
        if (resultsAdapter.itemCount == 0 || text.isBlank()) {
            // handles situation when search is empty, or only empty spaces
            // and when search button is clicked
            // call this same event as when input is empty
            emptyInputSearchSignal.call()
        } else {
            // Geocodes the current text near the last known position, with at most 10 results, and
            // drops the results that can't be selected (categories, flat data). The remaining
            // results are then emitted together with the query text.
            compositeDisposable += rxPositionManager.lastKnownPosition
                .flatMap { userPosition ->
                    naviSearchManager.geocode(
                        com.brilabex.sdk.search.SearchRequest(text, userPosition.coordinates, 10,
                            GeoBoundingBox(searchRequest.searchPosition, searchRequest.searchPosition))
                    )
                        .toObservable()
                        .flatMapIterable { it }
                        .filter(IsSelectableGeocodingResult)
                        .map { LazyPoiData(it) }
                        .toList()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    resultsSignal.value = Pair(FormattedString.from(text), results)
                }, { it.printStackTrace() })
        }
    }

    // A pick made on the map becomes a secondary-action result while a route is active and a
    // primary-action result otherwise.
    private fun onSelectedFromMap(info: PoiDataInfo) {
        if (currentRouteModel.currentRoute != null) {
            selectedFromMapSignal.value = FragmentResult(FragmentResultCode.RESULT_SECONDARY_ACTION, info)
        } else {
            selectedFromMapSignal.value = FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, info)
        }
    }

    private fun onWorkSelected(data: PoiData) {
        if (data.coordinates.isValid) {
            placesManager.saveWork(Place.createFromPoiData(data))
                .subscribe()
        } else {
            toastPublisher.showToast(Components.ToastComponent(R.string.cant_set_position_as_work))
        }
    }

    // Restarts recents paging: it resets the offset and clears the adapter, so the next
    // loadNextPage begins at 0.
    override fun init() {
        recentStart = 0
        recentAdapter.clear()
    }

    // The page number is not used, because paging relies on recentStart; nothing loads when
    // recents are hidden.
    override fun loadNextPage(page: Int) {
        if (searchRequest.showRecents) {
            loadNextRecents()
        }
    }

    // The central entry point for every source of a query. Empty text returns to the recents or
    // no-maps state. Otherwise it shows loading, cancels the previous request and swaps in the
    // results on the main thread. Only the three search exception types set index 2. Both the
    // success and error paths turn loading off through setSearchWithResultsAdapterAndIcons.
    private fun search(text: String) {
        this.text = text

        if (text.isEmpty()) {
            setEmptySearchAdapterAndIcons()
        } else {
            isLoading = true

            searchDisposable?.dispose()
            searchDisposable = searchInternal(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    noSearchResultsViewIndex = if (hasMaps) 1 else 0
                    resultsAdapter.setItems(results)
                    setSearchWithResultsAdapterAndIcons()
                }, { error ->
                    when (error) {
                        is RxSearchManager.RxSearchException -> handleError(error.error)
                        is RxSearchManager.RxGeocodeResultException -> handleError(error.error)
                        is RxSearchManager.RxGeocodeResultsException -> handleError(error.error)
                    }

                    resultsAdapter.clear()
                    setSearchWithResultsAdapterAndIcons()
                })
        }
    }

    // Switches the no-results view to its error variant.
    private fun handleError(status: ResultStatus) {
        noSearchResultsViewIndex = 2
    }

    // Runs autocomplete near the last known position with at most 10 results, a bounding box whose
    // two corners are both searchPosition, and the current language. Each result is mapped
    // together with the query text.
    private fun searchInternal(text: String): Single<List<SearchResultItem>> =
        rxPositionManager.lastKnownPosition.flatMap { lastKnownPosition ->
            naviSearchManager.autocomplete(
                com.brilabex.sdk.search.SearchRequest(text, lastKnownPosition.coordinates,
                    10, GeoBoundingBox(searchRequest.searchPosition, searchRequest.searchPosition), usingLang)
            )
                .toObservable()
                .flatMapIterable { it }
                .map(SearchResultItemMapper(text))
                .toList()
                .map { it.toList() }
        }

    // Bound to the clear action. The binding learns of the empty text first, and the in-flight
    // search is disposed so a late result cannot replace the recents list.
    fun clearSearch(view: View) {
        text = ""
        notifyPropertyChanged(BR.text)

        searchDisposable?.dispose()
        resultsAdapter.clear()

        setEmptySearchAdapterAndIcons()
    }

    // Voice input searches at once, without the 300 ms debounce.
    private fun setVoiceInput(text: String) {
        search(text)
        // lets the binding show the new text
        notifyPropertyChanged(BR.text)
    }

    // Removes the home row (index 1) when its settings toggle is off. It is called at start and
    // when HOME_RECENT_LIST_ITEM_ENABLED changes.
    private fun updateHomeRecentItem() {
        if (!settingsManager.isHomeRecentListItemEnabled) {
            recentAdapter.removeAdditionalItem(1)
        }
    }

    // Removes the work row (index 2) when its settings toggle is off. It is called at start and
    // when WORK_RECENT_LIST_ITEM_ENABLED changes.
    private fun updateWorkRecentItem() {
        if (!settingsManager.isWorkRecentListItemEnabled) {
            recentAdapter.removeAdditionalItem(2)
        }
    }

    // A null place means nothing is saved yet, so the picker for that placeType opens. Places of
    // type 0 or 1 are wrapped in LazyPoiData and emitted as a single result, and any other type
    // goes straight to placePoiData.
    override fun onPlaceClick(place: Place?, placeType: Int, context: Context) {
        // place object is null if place is empty
        if (place != null) {
            when (place.type) {
                0, 1 -> {
                    val data = LazyPoiData(place, naviSearchManager, rxPlacesManager)
                    emitLazyPoiDataResult(data)
                }

                else -> placePoiDataInfoSignal.value = place.toPoiDataInfo()
            }
        } else {
            selectPlace(placeType, null)
        }
    }

    // placeType 0 requests a home pick under code 8012 and 1 requests a work pick under 8013; init
    // routes these codes to onHomeSelected and onWorkSelected. Any other value does nothing.
    private fun selectPlace(placeType: Int, coordinates: GeoCoordinates?) {
        when (placeType) {
            0 -> selectPoiDataSignal.value = SelectPoiDataRequest(
                CustomPoiDetailButtonConfig(R.string.save_as_home_address), R.string.search_home_address, coordinates, 8012
            )

            1 -> selectPoiDataSignal.value = SelectPoiDataRequest(
                CustomPoiDetailButtonConfig(R.string.save_as_work_address), R.string.search_work_address, coordinates, 8013
            )
        }
    }

    // Always returns true, so the long click is consumed even when editing is disabled and nothing
    // else happens.
    override fun onPlaceLongClick(place: Place?, placeType: Int, view: View): Boolean {
        // setting home/work should be disabled in some cases
        if (searchRequest.disableHomeWorkEdit) {
            return true
        }

        // place object is null if place is empty
        if (place != null) {
            showPopupMenuSignal.value = Components.PopupMenuComponent(
                view,
                R.menu.popupmenu_home_work,
                HomeWorkMenuItemClickListener(place, placeType),
                ::onPopupMenuInflated
            )
        } else {
            selectPlace(placeType, null)
        }

        return true
    }

    // Close taps only raise a confirmation signal for home (0) or work (1); the place itself is
    // not changed here.
    override fun onCloseClick(placeType: Int) {
        when (placeType) {
            0 -> showCancelHomeDialogSignal.call()
            1 -> showCancelWorkDialogSignal.call()
        }
    }

    // Clears toolbar focus each time the list changes into a non-idle state. For example, idle to
    // dragging and dragging to settling both fire, but settling to idle does not.
    fun onScrollStateChanged(scrollState: Int) {
        if (lastScrollState != scrollState) {
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                clearSearchToolbarFocusSignal.call()
            }
        }
        lastScrollState = scrollState
    }

    // True only for a valid position in the recents list whose row has view type 0; the position
    // lambda is called twice.
    fun showLargeDivider(getCurrentViewAdapterPosition: () -> Int): Boolean {
        return adapter != null && adapter == recentAdapter && getCurrentViewAdapterPosition.invoke() in 0..(adapter!!.itemCount - 1)
                && adapter!!.getItemViewType(getCurrentViewAdapterPosition.invoke()) == 0
    }

    // With recents, true for rows whose view type is not 0. With search results, true for every
    // row. With emptyAdapter, false.
    fun showSmallDivider(getCurrentViewAdapterPosition: () -> Int): Boolean {
        return if (adapter != null && adapter == recentAdapter) {
            getCurrentViewAdapterPosition.invoke() in 0..(adapter!!.itemCount - 1)
                    && adapter!!.getItemViewType(getCurrentViewAdapterPosition.invoke()) != 0
        } else {
            adapter != null && adapter == resultsAdapter
        }
    }

    // Acts only while search results are shown: when the list can scroll up the toolbar is
    // elevated, and at the top it is flat with a divider.
    fun onListScrolled(recyclerView: RecyclerView, getFirstVisibleItem: () -> Int) {
        if (adapter is SearchResultsAdapter) {
            val canScrollUp = recyclerView.canScrollUp()

            showSearchDivider = !canScrollUp
            elevateToolbar = canScrollUp
        }
    }

    fun onBackPressed() {
        /* no-op */
    }

    // Category results open that category; any other result is wrapped for lazy loading and
    // emitted.
    override fun onResultClick(result: SearchResultItem) {
        if (result.type == ResultType.PLACE_CATEGORY) {
            openPoiCategorySignal.value = result
        } else {
            val data = LazyPoiData(result, naviSearchManager, rxPlacesManager, contactsManager)
            emitLazyPoiDataResult(data)
        }
    }

    // Single picks carry an empty FormattedString, unlike the search-button path, which carries
    // the query text.
    private fun emitLazyPoiDataResult(result: LazyPoiData) {
        resultsSignal.value = Pair(FormattedString.empty(), listOf(result))
    }

    // Results arriving under code 8046 are passed through startRoute unchanged.
    private fun onFavoriteSelected(result: FragmentResult<PoiDataInfo>) {
        startRouteSignal.value = result
    }

    /**
     * Handles adapter clicks for recent items (history).
     */
    inner class RecentClickListener : RecentViewHolder.OnRecentClickListener {
        /**
         * Subscribes to poiData once, ignoring success and printing errors, and then emits the
         * item.
         */
        override fun onResultClick(result: Recent) {
            val data = LazyPoiData(result, naviSearchManager, rxPlacesManager)
            compositeDisposable += data.poiData.subscribe({ }, { it.printStackTrace() })
            emitLazyPoiDataResult(data)
        }

        /**
         * A long press opens the recent menu, which RecentMenuItemClickListener handles.
         */
        override fun onRecentLongClick(result: Recent, view: View) {
            showPopupMenuSignal.value = Components.PopupMenuComponent(
                view,
                R.menu.popupmenu_recent,
                RecentMenuItemClickListener(result),
                this@SearchResultsListViewModel::onPopupMenuInflated
            )
        }
    }

    // Only the remove item is handled. The row leaves the adapter after removeRecent completes, on
    // the main thread.
    private inner class RecentMenuItemClickListener(
        private val recent: Recent
    ) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            return if (item.itemId == R.id.remove) {
                compositeDisposable += recentsManager.removeRecent(recent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        recentAdapter.recentRemoved(recent)
                    }

                true
            } else {
                false
            }
        }
    }

    // The results state: the results adapter, a flat toolbar with a divider, the clear action and
    // loading turned off.
    private fun setSearchWithResultsAdapterAndIcons() {
        adapter = resultsAdapter
        elevateToolbar = false
        showSearchDivider = true
        actionViewIndex = CLEAR
        isLoading = false
    }

    // The empty-query state. Without maps it shows the no-maps view with an elevated toolbar and
    // emptyAdapter. With maps it shows the recents list, with a divider only when no POI panel is
    // shown. Both end with the microphone action, which actionViewIndex turns into CLEAR when
    // voice is hidden.
    private fun setEmptySearchAdapterAndIcons() {
        if (!hasMaps) {
            noSearchResultsViewIndex = 0
            showSearchDivider = false
            elevateToolbar = true
            adapter = emptyAdapter
        } else {
            showSearchDivider = !searchRequest.showPoiPanel
            elevateToolbar = false
            adapter = recentAdapter
        }

        actionViewIndex = MICROPHONE
        isLoading = false
    }

    override fun onFavoritesClicked() = openFavoritesSignal.call()

    // My-position row taps go to the same placePoiData output as places of other types.
    override fun onMyPositionClick(poiData: PoiData) {
        placePoiDataInfoSignal.value = PoiDataInfo(poiData)
    }

    // Opens a picker whose result comes back under 8023 to onSelectedFromMap.
    // poiDetailButtonConfig must be set whenever select-from-map is shown, or the !! throws. The
    // last flag is true only for request codes 8014, 8044 and 8045.
    override fun onSelectFromMapClick() {
        val request = SelectPoiDataRequest(
            searchRequest.poiDetailButtonConfig!!,
            searchRequest.searchHintText,
            searchRequest.selectFromMapCoordinates,
            8023,
            false,
            (searchRequest.searchRequestCode == 8014) or
                (searchRequest.searchRequestCode == 8044) or
                (searchRequest.searchRequestCode == 8045)
        )

        selectPoiDataSignal.value = request
    }

    override fun onPoiPanelCategoryGroupClicked(poiGroup: String) {
        openPoiPanelCategorySignal.value = poiGroup
    }

    override fun onPoiPanelMoreClicked() {
        openPoiPanelMoreSignal.call()
    }

    fun onGoToMapsClick() = goToManageMapsSignal.call()

    fun onGoToContinentsClick() = goToContinentsSignal.call()

    // Fills the field with the result title and searches for it at once.
    override fun onCompleteQueryClick(result: SearchResultItem) {
        text = result.title.text

        search(text)
        notifyPropertyChanged(BR.text)
    }

    private fun onPopupMenuInflated(menu: PopupMenu) {
        // do nothing
    }

    // Language changes affect only later searches; the current results stay as they are.
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        when (key) {
            SettingsManager.PrefKey.HOME_RECENT_LIST_ITEM_ENABLED -> {
                updateHomeRecentItem()
            }

            SettingsManager.PrefKey.WORK_RECENT_LIST_ITEM_ENABLED -> {
                updateWorkRecentItem()
            }

            SettingsManager.PrefKey.LANGUAGE -> {
                usingLang = resourcesManager.getSimpleLanguage()
            }

            else -> {
            }
        }
    }

    // Re-runs the current non-blank query on each resume, which also runs the text restored in
    // init.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (text.isNotBlank()) {
            search(text)
        }
    }

    // Stops the last search and all subscriptions, and unregisters with the same keys used in
    // init.
    override fun onCleared() {
        searchDisposable?.dispose()
        compositeDisposable.clear()
        settingsManager.unregisterSettingsChangeListener(this, preferenceKeys)
    }

    // The key matches the one read in init.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("SAVED_STATE_SEARCH_TEXT", text)
    }

    // Only the IME search action is consumed; other actions return false so the default handling
    // applies.
    fun onEditorActionEvent(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchButtonClick()
            return true
        }

        return false
    }

    // Uses only the first recognition result, and only when the activity returned RESULT_OK with
    // data; anything else is ignored.
    open fun onSpeechInput(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val spokenText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()

            if (spokenText != null) {
                setVoiceInput(spokenText)
            }
        }
    }

    // Only raises voiceSearchRequest; it does not search by itself.
    fun openVoiceSearch(v: View) {
        voiceSearchSignal.call()
    }

    // Supplies the @Assisted constructor arguments, in constructor order; the remaining arguments
    // come from injection.
    @AssistedFactory
    interface Factory {
        fun create(
            savedState: Bundle?,
            searchFragmentViewModel: SearchFragmentViewModel,
            homeViewModel: HomeViewModel,
            workViewModel: WorkViewModel,
            myPositionViewModel: MyPositionViewModel,
            selectFromMapViewModel: SelectFromMapViewModel,
            recentAdapter: RecentResultsAdapter,
            searchRequest: SearchRequest
        ): SearchResultsListViewModel
    }

    // The values that actionViewIndex takes.
    companion object ViewIndex {
        const val CLEAR = 1
        const val MICROPHONE = 0
    }
}
