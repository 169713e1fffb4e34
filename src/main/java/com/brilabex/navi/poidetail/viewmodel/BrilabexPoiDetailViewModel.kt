/*
 * Backs a bottom sheet that shows details for one point of interest. It holds the current
 * PoiDataInfo, exposes computed bindable header values (icons, title, subtitle, button text) and
 * rebuilds the recycler adapter's rows whenever that info changes. setPoiData runs raw PoiData
 * through the transformer, and optionally a near-current-position check, then assigns poiDataInfo
 * on the main thread; the setter notifies the bindings and rebuilds the list. Subscriptions made
 * in init patch the current info when favorites, home or work change, and onCleared disposes them
 * and removes the expanded-sheet observer. Row clicks either call the managers directly or publish
 * a value through the signal fields for the hosting screen to handle.
 */
package com.brilabex.navi.poidetail.viewmodel

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gdf.parseSimpleGdfHours
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDetailItem
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CurrentScreenPositionDetector
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.ValueAnimatorCreator
import com.brilabex.navi.utils.extensions.openEmailActivity
import com.brilabex.navi.utils.extensions.openPhoneActivity
import com.brilabex.navi.utils.extensions.titleIcon
import com.brilabex.navi.utils.extensions.toWebUrl
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.position.GeoCoordinates
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Assisted injection: only Config is passed in by the caller through Factory.create; every other
 * dependency comes from the graph.
 */
class BrilabexPoiDetailViewModel @AssistedInject constructor(
    @Assisted
    private val config: Config,
    val poiDetailsRecyclerAdapter: PoiDetailsRecyclerAdapter,
    private val poiDataInfoTransformer: PoiDataInfoTransformer,
    private val currentPositionModel: CurrentPositionModel,
    private val currentRouteModel: CurrentRouteModel,
    private val placesManager: PlacesManager,
    private val favoritesManager: FavoritesManager,
    private val recentsManager: RecentsManager,
    private val connectivityManager: ConnectivityManager,
    private val addressFormatter: AddressFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val clipboardManager: ClipboardManager,
    private val toastPublisher: ToastPublisher,
    private val currentScreenPositionDetector: CurrentScreenPositionDetector,
    private val featuresManager: FeaturesManager,
    animatorCreator: ValueAnimatorCreator
) : BrilabexBottomSheetViewModel(config, animatorCreator) {

    /**
     * The Boolean flags decide which action rows createPoiDetailItems adds, while peekHeight,
     * isExpandable and isHideable are passed unchanged to the base bottom sheet config.
     */
    class Config(
        val poiDetailButtonConfig: PoiDetailButtonConfig,
        val myPositionEnabled: Boolean = false,
        val exploreNearbyPlaces: Boolean = true,
        val setAsStartEnabled: Boolean = true,
        val removeHomeEnabled: Boolean = true,
        val removeWorkEnabled: Boolean = true,
        val favoriteEnabled: Boolean = true,
        val shareLocationEnabled: Boolean = true,
        peekHeight: Int = 5,
        isExpandable: Boolean = true,
        isHideable: Boolean = true
    ) : BrilabexBottomSheetViewModel.Config(peekHeight, isExpandable, isHideable)


    /**
     * Starts true; setPoiData sets it to false whenever the loaded info is my position or the
     * current destination.
     */
    @get:Bindable
    var poiButtonVisible: Boolean by bindable(true, BR.poiButtonVisible)

    /**
     * True while the details content has any nonzero scroll offset; written by
     * poiDetailsScrollListener and reset by scrollToTop.
     */
    @get:Bindable
    var isPoiDetailContentScrolled = false
        private set(value) {
            // The scroll listener fires on every scroll step with the same nonzero result, so
            // notifying only on a real change avoids rebinding on each step.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.poiDetailContentScrolled)
            }
        }

    /**
     * Has no backing field and is derived on every read, so the view only updates because the
     * poiDataInfo setter notifies BR.poiDetailHeaderIcon; a missing info or category reaches
     * toCategoryIconDrawableRes as null.
     */
    @get:Bindable
    @get:DrawableRes
    val poiDetailHeaderIcon: Int
        get() = poiDataInfo?.poiData?.poiCategory.toCategoryIconDrawableRes()

    /**
     * Falls back to 0, meaning no drawable, when there is no info or no brand icon.
     */
    @get:Bindable
    @get:DrawableRes
    val poiDetailBrandIcon: Int
        get() = poiDataInfo?.brandIcon ?: 0

    @get:Bindable
    @get:DrawableRes
    val poiDetailTitleIcon: Int
        get() = poiDataInfo?.contact?.titleIcon ?: 0

    /**
     * Title precedence: home, work and my position strings first, then the favorite's title, then
     * a non-blank contact name, then a generated address title. For example, a place that is both
     * home and a favorite shows the home string because isHome is checked first; no info gives an
     * empty string.
     */
    @get:Bindable
    val poiDetailTitle: FormattedString
        get() = poiDataInfo?.run {
            when {
                isHome -> FormattedString.from(R.string.home)
                isWork -> FormattedString.from(R.string.work)
                isMyPosition -> FormattedString.from(R.string.my_position)
                else -> favorite?.title?.let { FormattedString.from(it) }
                    ?: contact?.displayName?.takeUnless(String::isBlank)?.let { FormattedString.from(it) }
                    ?: FormattedString.from(addressFormatter.generateAddressTitle(poiData))
            }
        } ?: FormattedString.empty()

    /**
     * Parts are joined with a bullet separator. Example: with a valid last position and an
     * ordinary POI whose generated subtitle is blank, the result is the formatted distance alone;
     * with an invalid position it is just the address part.
     */
    @get:Bindable
    val poiDetailSubtitle: FormattedString
        get() = poiDataInfo?.let { poiDataInfo ->
            if (poiDataInfo.isMyPosition)
                // My-position entries get no subtitle, so neither the distance nor the address is
                // shown for them.
                return@let FormattedString.empty()

            val poiData = poiDataInfo.poiData
            val currentPosition = currentPositionModel.lastKnownPosition
            MultiFormattedString.MultiFormattedStringBuilder(" \u2022 ").apply {
                // The distance is added only when both the last known position and the POI
                // coordinates are valid, and it is rounded to an Int before formatting.
                if (currentPosition.isValid && poiData.coordinates.isValid()) {
                    append(
                        distanceFormatter.formatDistance(
                            currentPosition.coordinates.distanceTo(poiData.coordinates).roundToInt()
                        )
                    )
                }
                // Home, work and favorite entries always get street, house number and city, while
                // others get the generated subtitle only when it is not blank.
                if (poiDataInfo.isHome || poiDataInfo.isWork || poiDataInfo.isFavorite) {
                    append(addressFormatter.createStreetWithHouseNumberAndCity(poiData))
                } else {
                    addressFormatter.generateAddressSubtitle(poiData).takeIf(String::isNotBlank)?.let(::append)
                }
            }.build()
        } ?: FormattedString.empty()

    /**
     * Always null, yet still notified by the poiDataInfo setter like the other header values.
     */
    @get:Bindable
    val poiDetailSubtitle2: FormattedString?
        get() = null

    /**
     * The button config picks the text from the current info, which may still be null before
     * anything is loaded.
     */
    @get:Bindable
    @get:StringRes
    val poiDetailButtonText: Int
        get() = config.poiDetailButtonConfig.getPoiDetailButtonText(poiDataInfo)

    /**
     * Each action is kept as a private mutable signal and exposed only as read-only LiveData; the
     * same pattern is used for the signals below.
     */
    private val poiDetailButtonClickSignal = SignalingLiveData<PoiDataInfo>()
    val poiDetailButtonClick: LiveData<PoiDataInfo>
        get() = poiDetailButtonClickSignal

    private val saveFavoriteSignal = SignalingLiveData<PoiData>()
    val saveFavorite: LiveData<PoiData>
        get() = saveFavoriteSignal

    private val setAsStartSignal = SignalingLiveData<PoiDataInfo>()
    val setAsStart: LiveData<PoiDataInfo>
        get() = setAsStartSignal

    private val exploreNearbyPlacesSignal = SignalingLiveData<GeoCoordinates>()
    val exploreNearbyPlaces: LiveData<GeoCoordinates>
        get() = exploreNearbyPlacesSignal

    private val shareLocationSignal = SignalingLiveData<GeoCoordinates>()
    val shareLocation: LiveData<GeoCoordinates>
        get() = shareLocationSignal

    /**
     * Receives 0 from scrollToTop so the observing view can reset its scroll position.
     */
    private val scrollToYSignal = SignalingObservable<Int>()
    val scrollToY: Observable<Int>
        get() = scrollToYSignal

    /**
     * Only the vertical offset is used: any value other than 0 marks the content as scrolled.
     */
    val poiDetailsScrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        isPoiDetailContentScrolled = scrollY != 0
    }

    /**
     * Holds only the subscription of the latest setPoiData call and is cleared on each call, so an
     * earlier, slower load cannot overwrite a newer one.
     */
    private val poiDataInfoDisposable = CompositeDisposable()
    /**
     * Holds the long-lived manager subscriptions made in init, disposed in onCleared.
     */
    private val disposable = CompositeDisposable()
    /**
     * Every header value is computed from this field, so assigning it is what drives the whole UI.
     */
    var poiDataInfo: PoiDataInfo? = null
        set(value) {
            // The equality guard means that assigning an equal copy triggers neither notifications
            // nor a list rebuild.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.poiDetailHeaderIcon)
                notifyPropertyChanged(BR.poiDetailBrandIcon)
                notifyPropertyChanged(BR.poiDetailTitleIcon)
                notifyPropertyChanged(BR.poiDetailTitle)
                notifyPropertyChanged(BR.poiDetailSubtitle)
                notifyPropertyChanged(BR.poiDetailSubtitle2)
                notifyPropertyChanged(BR.poiDetailButtonText)
                // The rows are rebuilt as well, because the action rows depend on isHome, isWork
                // and isFavorite and not only on the address data.
                refreshContent()
            }
        }

    @SuppressLint("RxLeakedSubscription")
    private val poiDetailExpandedObserver = Observer<Void?> {
        poiDataInfo?.let { poiDataInfo ->
            if (!poiDataInfo.isHome && !poiDataInfo.isWork)
                recentsManager.saveRecent(Recent.createFromPoiDataInfo(poiDataInfo)).subscribe()
        }
    }

    init {
        // Favorite save and remove events match the shown POI by coordinate equality. A match
        // replaces poiDataInfo with a copy, which through the setter updates the header and flips
        // the favorite row between add and remove.
        disposable.addAll(favoritesManager.onSaveFavoritePlace()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { favoritePlace ->
                poiDataInfo?.also { poiDataInfo ->
                    if (poiDataInfo.poiData.coordinates == favoritePlace.coordinates) {
                        this.poiDataInfo = poiDataInfo.copy(favorite = favoritePlace)
                    }
                }
            },
            favoritesManager.onRemoveFavoritePlace()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { favoritePlace ->
                    poiDataInfo?.also { poiDataInfo ->
                        if (poiDataInfo.poiData.coordinates == favoritePlace.coordinates) {
                            this.poiDataInfo = poiDataInfo.copy(favorite = null)
                        }
                    }
                },
            placesManager.getHome().subscribe { homePlace ->
                poiDataInfo?.also { poiDataInfo ->
                    this.poiDataInfo = poiDataInfo.copy(isHome = homePlace.isValid && poiDataInfo.poiData.coordinates == homePlace.coordinates)
                }
            },
            placesManager.getWork().subscribe { workPlace ->
                poiDataInfo?.also { poiDataInfo ->
                    this.poiDataInfo = poiDataInfo.copy(isWork = workPlace.isValid && poiDataInfo.poiData.coordinates == workPlace.coordinates)
                }
            })

        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        bottomSheetExpanded.observeForever(poiDetailExpandedObserver)
    }

    /**
     * Disposes both the current load and the manager subscriptions, then detaches the expanded
     * observer registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        poiDataInfoDisposable.dispose()
        disposable.dispose()

        bottomSheetExpanded.removeObserver(poiDetailExpandedObserver)
    }

    /**
     * Resets scroll every time the lifecycle owner is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        scrollToTop()
    }

    fun onPoiDetailHeaderClick() = toggleBottomSheet()

    /**
     * Nothing is emitted while no info is loaded.
     */
    fun onPoiDetailButtonClick() {
        poiDataInfo?.let { poiDetailButtonClickSignal.value = it }
    }

    /**
     * Clearing first cancels any load still in flight before the new one starts.
     */
    fun setPoiData(poiData: PoiData) {
        poiDataInfoDisposable.clear()
        // PoiData.EMPTY skips the transformer and is wrapped directly without observeOn, so its
        // subscriber runs synchronously on the calling thread.
        val disposable = if (poiData != PoiData.EMPTY) {
            // The transformer is given a one-element list and only result[0] is read, so this path
            // needs the transformer to emit at least one element.
            if (config.myPositionEnabled) {
                Observable.just(listOf(poiData))
                    .compose(poiDataInfoTransformer)
                    .flatMapSingle { result ->
                        currentScreenPositionDetector.isNearCurrentPosition(result[0].poiData.coordinates)
                            .map { result[0] to it }
                    }
                    .map { (poiDataInfo, isNearCurrentPosition) ->
                        if (isNearCurrentPosition &&
                            !poiDataInfo.isHome &&
                            !poiDataInfo.isWork &&
                            !poiDataInfo.isFavorite &&
                            !poiDataInfo.isContact &&
                            !poiDataInfo.isWaypoint &&
                            poiDataInfo.poiData.poiCategory == "SYUnknown"
                        )
                            // A fresh PoiDataInfo is built from the data moved to the last known
                            // coordinates, so other fields of the transformer result are not
                            // carried over.
                            PoiDataInfo(
                                poiDataInfo.poiData.copyByAddressWithUpdatedPosition(
                                    currentPositionModel.lastKnownPosition.coordinates
                                ), isMyPosition = true
                            )
                        else poiDataInfo
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                Observable.just(listOf(poiData))
                    .compose(poiDataInfoTransformer)
                    .map { result -> result[0] }
                    .observeOn(AndroidSchedulers.mainThread())
            }
        } else {
            Observable.just(PoiDataInfo(poiData))
        }.subscribe { poiDataInfo ->
            this.poiDataInfo = poiDataInfo
            // Hides the main button for my position and for the current destination.
            poiButtonVisible = !(poiDataInfo.isMyPosition || poiDataInfo.isDestination)
            // Each newly loaded POI starts scrolled to the top.
            scrollToTop()
        }
        poiDataInfoDisposable += disposable
    }

    /**
     * Row order: information heading and divider, optional information rows, actions heading and
     * divider, optional action rows, then the footer. Both headings are added even when every row
     * in their section is null.
     */
    private fun createPoiDetailItems() = mutableListOf<PoiDetailItem>().apply {
        add(createDividerTitle(R.string.information))
        add(createDivider())

        createAddressItem()?.let(::add)
        createOpenHoursItem()?.let(::add)
        createPhoneItem()?.let(::add)
        createEmailItem()?.let(::add)
        createWebItem()?.let(::add)

        add(createDividerTitle(R.string.actions))
        add(createDivider())

        createSetAsStartItem()?.let(::add)
        createShareLocationItem()?.let(::add)
        createExploreNearbyPlacesItem()?.let(::add)
        createRemoveHomeItem()?.let(::add)
        createRemoveWorkItem()?.let(::add)
        createFavoriteItem()?.let(::add)

        createFooter()?.let(::add)
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onRemoveHomeClick() {
        placesManager.removeHome().subscribe()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onRemoveWorkClick() {
        placesManager.removeWork().subscribe()
    }

    /**
     * Adding a favorite is left to whoever observes saveFavorite, while removal below goes
     * straight to favoritesManager, whose remove event in init clears the favorite.
     */
    private fun onAddFavoriteClick() {
        poiDataInfo?.poiData?.let { saveFavoriteSignal.value = it }
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onRemoveFavoriteClick() {
        poiDataInfo?.favorite?.let { favoritesManager.removeFavoritePlace(it).subscribe() }
    }

    private fun onSetAsStartClick() {
        poiDataInfo?.let { setAsStartSignal.value = it }
    }

    private fun onExploreNearbyPlacesClick() {
        poiDataInfo?.poiData?.let {
            exploreNearbyPlacesSignal.value = it.coordinates
        }
    }

    private fun onPhoneClick(view: View) {
        // The click handlers read poiDataInfo again when clicked instead of using the value shown
        // when the row was built; a null or blank value does nothing.
        val phone = poiDataInfo?.poiData?.phone.takeUnless(String?::isNullOrBlank) ?: return
        view.context.openPhoneActivity(phone)
    }

    private fun onEmailClick(view: View) {
        val email = poiDataInfo?.poiData?.email.takeUnless(String?::isNullOrBlank) ?: return
        view.context.openEmailActivity(email)
    }

    private fun onUrlClick(view: View) {
        val url = poiDataInfo?.poiData?.url.takeUnless(String?::isNullOrBlank) ?: return
        // toWebUrl is applied before parsing, and the view's own context starts the activity.
        Intent(Intent.ACTION_VIEW, Uri.parse(url.toWebUrl())).also(view.context::startActivity)
    }

    private fun onShareCoordinatesClick() {
        poiDataInfo?.poiData?.let {
            shareLocationSignal.value = it.coordinates
        }
    }

    /**
     * Shows the toast, then copies the formatted coordinates as both clip label and text; it
     * returns true even when no coordinates exist, marking the long click handled.
     */
    private fun onShareCoordinatesLongClick(): Boolean {
        poiDataInfo?.poiData?.coordinates?.let { coordinates ->
            toastPublisher.showToast(Components.ToastComponent(R.string.copied_to_clipboard, true))
            val coordinatesString = AddressFormatUtils.getGeoCoordinatesAsString(coordinates)
            clipboardManager.setPrimaryClip(ClipData.newPlainText(coordinatesString, coordinatesString))
        }
        return true
    }

    /**
     * The full address is used as both the clip label and the text.
     */
    private fun onAddressClick(address: String): Boolean {
        toastPublisher.showToast(Components.ToastComponent(R.string.copied_to_clipboard, true))
        clipboardManager.setPrimaryClip(ClipData.newPlainText(address, address))
        return true
    }

    /**
     * Resets the flag directly instead of waiting for the scroll listener to report the new
     * offset.
     */
    private fun scrollToTop() {
        scrollToYSignal.onNext(0)
        isPoiDetailContentScrolled = false
    }

    private fun refreshContent() {
        refreshItems()
    }

    /**
     * The whole list is replaced on each call; no rows are updated one by one.
     */
    private fun refreshItems() {
        poiDetailsRecyclerAdapter.setItems(createPoiDetailItems())
    }

    internal fun createDivider(): PoiDetailItem = PoiDetailItem.Divider()

    internal fun createDividerTitle(@StringRes titleRes: Int): PoiDetailItem = PoiDetailItem.DividerTitle(titleRes)

    internal fun createFooter(): PoiDetailItem = PoiDetailItem.Footer()

    /**
     * The favorite row is left out for a home or work place only when its matching remove row is
     * enabled, so such places show remove home or work instead. For example, home with
     * removeHomeEnabled false still gets a favorite row.
     */
    internal fun createFavoriteItem(): PoiDetailItem? =
        if (config.favoriteEnabled
            && !(config.removeHomeEnabled && poiDataInfo?.isHome == true)
            && !(config.removeWorkEnabled && poiDataInfo?.isWork == true)
        ) {
            // A current favorite gets a removal row in error colors; otherwise an add row in
            // primary colors.
            if (poiDataInfo?.isFavorite == true) {
                PoiDetailItem.Simple(
                    R.drawable.ic_favorite, ColorInfo.fromColor(R.color.error), ColorInfo.BACKGROUND,
                    ColorInfo.fromColor(R.color.error),
                    FormattedString.from(R.string.remove_from_favorites),
                    ColorInfo.fromColor(R.color.error), clickListener = { onRemoveFavoriteClick() }
                )
            } else {
                PoiDetailItem.Simple(
                    R.drawable.ic_favorite, ColorInfo.PRIMARY, ColorInfo.BACKGROUND, null,
                    FormattedString.from(R.string.add_to_favorites),
                    ColorInfo.TEXT_PRIMARY, clickListener = { onAddFavoriteClick() }
                )
            }
        } else null

    /**
     * Shown only when removal is enabled and the POI is the saved home; it uses the same error
     * styling as favorite removal.
     */
    internal fun createRemoveHomeItem(): PoiDetailItem? {
        return if (config.removeHomeEnabled && poiDataInfo?.isHome == true) {
            PoiDetailItem.Simple(
                R.drawable.ic_home, ColorInfo.fromColor(R.color.error), ColorInfo.BACKGROUND,
                ColorInfo.fromColor(R.color.error),
                FormattedString.from(R.string.remove_home_address),
                ColorInfo.fromColor(R.color.error), clickListener = { onRemoveHomeClick() }
            )
        } else null
    }

    internal fun createRemoveWorkItem(): PoiDetailItem? {
        return if (config.removeWorkEnabled && poiDataInfo?.isWork == true) {
            PoiDetailItem.Simple(
                R.drawable.ic_work, ColorInfo.fromColor(R.color.error), ColorInfo.BACKGROUND,
                ColorInfo.fromColor(R.color.error),
                FormattedString.from(R.string.remove_work_address),
                ColorInfo.fromColor(R.color.error), clickListener = { onRemoveWorkClick() }
            )
        } else null
    }

    /**
     * Offered only while currentRouteModel has no current route.
     */
    internal fun createSetAsStartItem(): PoiDetailItem? {
        return if (config.setAsStartEnabled && currentRouteModel.currentRoute == null) {
            PoiDetailItem.Simple(
                R.drawable.ic_route, ColorInfo.TEXT_ACTION, ColorInfo.BACKGROUND, ColorInfo.TEXT_ACTION,
                FormattedString.from(R.string.set_as_starting_point),
                ColorInfo.TEXT_ACTION, clickListener = { onSetAsStartClick() }
            )
        } else null
    }

    internal fun createExploreNearbyPlacesItem(): PoiDetailItem? {
        return if (config.exploreNearbyPlaces) {
            PoiDetailItem.Simple(
                R.drawable.ic_explore_nearby_places, ColorInfo.PRIMARY, ColorInfo.BACKGROUND, null,
                FormattedString.from(R.string.explore_nearby_places), ColorInfo.TEXT_PRIMARY,
                clickListener = { onExploreNearbyPlacesClick() }
            )
        } else null
    }

    internal fun createShareLocationItem(): PoiDetailItem? {
        // Needs both the config flag and the feature flag, and no row is built when the POI has no
        // coordinates; the subtitle shows the same coordinate string that a long click copies.
        return if (config.shareLocationEnabled && featuresManager.isShareGpxAllowed()) {
            poiDataInfo?.poiData?.coordinates?.let {
                PoiDetailItem.Simple(
                    R.drawable.ic_share,
                    title = FormattedString.from(R.string.share_gps_coordinates),
                    subtitle = FormattedString.from(AddressFormatUtils.getGeoCoordinatesAsString(it)),
                    clickListener = { onShareCoordinatesClick() },
                    longClickListener = { onShareCoordinatesLongClick() }
                )
            }
        } else null
    }

    /**
     * Web, phone and email rows are created only for non-blank values, and each click handler is
     * bound as a View.OnClickListener that receives the clicked view.
     */
    internal fun createWebItem(): PoiDetailItem? {
        return poiDataInfo?.poiData?.url?.takeUnless(String?::isNullOrBlank)?.let {
            PoiDetailItem.Simple(R.drawable.ic_web, title = FormattedString.from(R.string.web),
                subtitle = FormattedString.from(it), clickListener = View.OnClickListener(::onUrlClick))
        }
    }

    internal fun createPhoneItem(): PoiDetailItem? {
        return poiDataInfo?.poiData?.phone?.takeUnless(String?::isNullOrBlank)?.let {
            PoiDetailItem.Simple(R.drawable.ic_call, title = FormattedString.from(R.string.phone),
                subtitle = FormattedString.from(it), clickListener = View.OnClickListener(::onPhoneClick))
        }
    }

    internal fun createEmailItem(): PoiDetailItem? {
        return poiDataInfo?.poiData?.email?.takeUnless(String?::isNullOrBlank)?.let {
            PoiDetailItem.Simple(R.drawable.ic_email, title = FormattedString.from(R.string.email),
                subtitle = FormattedString.from(it), clickListener = View.OnClickListener(::onEmailClick))
        }
    }

    internal fun createOpenHoursItem(): PoiDetailItem? {
        // Opening hours that cannot be parsed (null result) produce no row. Each weekday range
        // becomes one line of the day range followed by its intervals joined by ", ", and lines
        // are joined by "\n"; for example, a range with two intervals reads as the days, then both
        // time ranges.
        return poiDataInfo?.poiData?.openHours?.takeUnless(String?::isNullOrBlank)?.let { openingHours ->
            parseSimpleGdfHours(openingHours)?.weekDayHours?.let { workingHours ->
                PoiDetailItem.Simple(R.drawable.ic_time2, title = FormattedString.from(
                    R.string.opening_hours
                ), subtitle = MultiFormattedString.from("\n", *workingHours.map { hours ->
                    val dayString = dateTimeFormatter.formatWeekDayRange(hours.daysInterval.weekdayFrom,
                        hours.daysInterval.weekdayTo)
                    // A whole-day interval shows the h24 string; otherwise only hour and minute
                    // are set on Calendar.getInstance, so the date and seconds keep the current
                    // moment's values.
                    val hoursString = hours.hoursIntervals.map { interval ->
                        if (interval.isWholeDay) FormattedString.from(R.string.h24)
                        else dateTimeFormatter.formatTimeRange(Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, interval.hourFrom)
                            set(Calendar.MINUTE, interval.minuteFrom)
                        }.time, Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, interval.hourTo)
                            set(Calendar.MINUTE, interval.minuteTo)
                        }.time)
                    }.toTypedArray()
                    MultiFormattedString.from(", ", dayString, *hoursString)
                }.toTypedArray()), isMultiline = true)
            }
        }
    }

    /**
     * The full address is computed once and captured, so a click copies exactly the text shown;
     * the row is present whenever poiData exists.
     */
    internal fun createAddressItem(): PoiDetailItem? = poiDataInfo?.poiData?.let {
        val address = addressFormatter.createFullAddress(it)
        PoiDetailItem.Simple(R.drawable.ic_pin, title = FormattedString.from(R.string.address),
            subtitle = FormattedString.from(address),
            clickListener = { onAddressClick(address) },
            isMultiline = true)
    }

    /**
     * Dagger generates this factory; callers supply only the Config.
     */
    @AssistedFactory
    interface Factory {
        fun create(config: Config): BrilabexPoiDetailViewModel
    }
}
