/*
 * Drives the favorite routes page: it feeds every list from the favorites manager into the
 * adapter, then rebuilds the count text, the item count binding and the toolbar state. The
 * adapter's mode, NORMAL or SELECT, decides what clicks, long clicks, back presses and toolbar
 * items do. One-shot UI events such as popups, dialogs, rename requests and the chosen route's
 * JSON go out through signaling observables that the view subscribes to. Subscriptions are added
 * to the inherited compositeDisposable.
 */
package com.brilabex.navi.favorites.viewmodel

import android.app.Activity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.favorites.adapter.RoutesAdapter
import com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent
import com.brilabex.navi.favorites.data.ToolbarState
import com.brilabex.navi.favorites.data.normalToolbarState
import com.brilabex.navi.favorites.data.selectToolbarState
import com.brilabex.navi.favorites.listener.FavoriteSelectableOnClickListener
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.PluralFormattedString
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.results.SelectableDraggableAdapter
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.rx.route.RxRouter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class RoutesFragmentViewModel @AssistedInject constructor(
    @Assisted favoritesToolbarModel: FavoritesToolbarModel,
    private val favoritesManager: FavoritesManager,
    private val rxRouter: RxRouter,
    @Assisted val adapter: RoutesAdapter,
    tbtManager: TbtManager
) : FavoritesPageViewModel(favoritesToolbarModel),
    FavoriteSelectableOnClickListener<FavoriteRoute> {

    override val pagePosition = 1

    private val routeJsonResultSignal = SignalingObservable<FragmentResult<String>>()

    private val showPopupMenuSignal = SignalingObservable<Components.PopupMenuComponent>()

    private val renameRouteSignal = SignalingObservable<FavoriteRoute>()

    private val showDeleteDialogSignal = SignalingObservable<Components.DialogFormattedComponent>()

    private val showToastSignal = SignalingObservable<Components.ToastComponent>()

    val emptyStateViewComponent =
        FavoriteEmptyStateViewComponent(
            R.drawable.favorites_routes_empty,
            FormattedString.from(R.string.empty_routes_title),
            FormattedString.from(R.string.empty_routes_subtitle)
        )

    @get:Bindable
    var countText: FormattedString = PluralFormattedString.from(R.plurals.x_favorite_route, 10)
        set(value) {
            field = value
            notifyPropertyChanged(BR.countText)
        }

    @get:Bindable
    var countTextVisibility = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.countTextVisibility)
        }

    val routeJsonResult: Observable<FragmentResult<String>> = routeJsonResultSignal

    val showPopupMenu: Observable<Components.PopupMenuComponent> = showPopupMenuSignal

    val renameFavorite: Observable<FavoriteRoute> = renameRouteSignal

    val showDeleteDialog: Observable<Components.DialogFormattedComponent> = showDeleteDialogSignal

    val showToast: Observable<Components.ToastComponent> = showToastSignal

    init {
        // Registers this view model for the adapter's click, long-click and reorder callbacks.
        adapter.listener = this
        compositeDisposable += tbtManager.observeFavoritesCountChange()
            .subscribe({ adapter.setItemsVisibleDashboardCount(it.favoriteRoutesCount) }, {})

        compositeDisposable += favoritesManager.allFavoriteRoutesFlowable
            .subscribe {
                adapter.setItems(it)
                updateCountText()
                notifyPropertyChanged(BR.itemCount)
                toolbarState = createNormalToolbarState()
            }
    }

    /**
     * Returns true only when it actually left select mode, which lets onBackPressed consume the
     * back press only in that case.
     */
    private fun backToNormalMode(): Boolean {
        return when (adapter.mode) {
            SelectableDraggableAdapter.Companion.Mode.NORMAL -> false
            SelectableDraggableAdapter.Companion.Mode.SELECT -> {
                adapter.mode = SelectableDraggableAdapter.Companion.Mode.NORMAL
                toolbarState = createNormalToolbarState()
                updateCountText()
                true
            }
        }
    }

    private fun createNormalToolbarState(): ToolbarState {
        val hiddenItems =
            if (adapter.getItems().isEmpty()) listOf(R.id.select, R.id.select_all) else emptyList()
        return normalToolbarState(
            R.menu.menu_favorites,
            hiddenItems
        )
    }

    private fun createSelectToolbarState(): ToolbarState {
        // With 3 routes selected, the title is the x_selected plural for 3; with none, a prompt
        // title is shown and delete_favorites is hidden.
        return if (adapter.selection.isNotEmpty()) {
            selectToolbarState(PluralFormattedString.from(R.plurals.x_selected, adapter.selection.size))
        } else {
            selectToolbarState(
                FormattedString.from(R.string.select_places),
                listOf(R.id.delete_favorites)
            )
        }
    }

    private fun removeSelectedRoutes() {
        compositeDisposable += favoritesManager.removeFavoriteRoutes(adapter.selection)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The mode is reset before updateCountText, since the count's visibility depends
                // on the mode.
                adapter.mode = SelectableDraggableAdapter.Companion.Mode.NORMAL
                updateCountText()
                toolbarState = createNormalToolbarState()
            }
    }

    override fun onMenuItemClicked(itemId: Int) {
        when (itemId) {
            R.id.select -> {
                adapter.mode = SelectableDraggableAdapter.Companion.Mode.SELECT
                toolbarState = createSelectToolbarState()
                // Called after the mode change so the count is hidden in select mode.
                updateCountText()
            }
            R.id.select_all -> {
                adapter.apply {
                    mode = SelectableDraggableAdapter.Companion.Mode.SELECT
                    // selectAll runs before the toolbar is built, so the title counts all items.
                    selectAll()
                    toolbarState = createSelectToolbarState()
                    updateCountText()
                }
            }
            R.id.delete_favorites -> {
                // Deletion needs confirmation: the dialog title is pluralised by the selection
                // size, and its positive action runs removeSelectedRoutes.
                showDeleteDialogSignal.onNext(
                    Components.DialogFormattedComponent(
                        PluralFormattedString.from(R.plurals.delete_these_favorites, adapter.selection.size),
                        FormattedString.empty(),
                        R.string.delete,
                        { _, _ ->
                            removeSelectedRoutes()
                        }
                    )
                )
            }
        }
    }

    override fun onPagePositionChanged(position: Int) {
        // A page that is left leaves select mode; the page that is shown rebuilds its normal
        // toolbar.
        if (!currentPage) {
            backToNormalMode()
        } else {
            toolbarState = createNormalToolbarState()
        }
    }

    open fun updateCountText() {
        countText = PluralFormattedString.from(R.plurals.x_favorite_route, adapter.getItems().size)
        // For example, 0 routes gives GONE, and 4 routes in normal mode gives VISIBLE with the
        // count 4; select mode always hides it.
        countTextVisibility = if (adapter.getItems().isEmpty() ||
            adapter.mode == SelectableDraggableAdapter.Companion.Mode.SELECT) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onFavoriteClick(favorite: FavoriteRoute) {
        when (adapter.mode) {
            // In normal mode a click returns the route's briefJson as an OK result; in select mode
            // it toggles the route and refreshes the selected-count title.
            SelectableDraggableAdapter.Companion.Mode.NORMAL -> {
                routeJsonResultSignal.onNext(FragmentResult(Activity.RESULT_OK, favorite.briefJson))
            }
            SelectableDraggableAdapter.Companion.Mode.SELECT -> {
                adapter.toggleItemSelection(favorite)
                toolbarState = createSelectToolbarState()
            }
        }
    }

    override fun onFavoriteLongClick(view: View, favorite: FavoriteRoute): Boolean =
        if (adapter.mode == SelectableDraggableAdapter.Companion.Mode.NORMAL) {
            showPopupMenuSignal.onNext(
                Components.PopupMenuComponent(
                    view,
                    R.menu.popupmenu_favorite,
                    FavoriteRouteMenuItemClickListener(favorite),
                    this::onPopupMenuInflated
                )
            )
            true
        } else {
            false
        }

    override fun onReorderItems(itemFrom: FavoriteRoute, itemTo: FavoriteRoute) {
        // Swaps the two routes' order values, for example 2 and 5 become 5 and 2, and saves both.
        val favoriteRoutes =
            listOf(itemFrom.copy(order = itemTo.order), itemTo.copy(order = itemFrom.order))
        compositeDisposable += favoritesManager.saveFavoriteRoutes(favoriteRoutes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * No-op callback handed to the popup component, which calls it with the inflated menu.
     */
    fun onPopupMenuInflated(menu: PopupMenu) {}

    /**
     * Backs the itemCount binding that the routes subscription notifies.
     */
    @Bindable
    fun getItemCount() = adapter.itemCount

    override fun onBackPressed(): Boolean = backToNormalMode()

    /**
     * Inner class, so each popup's listener is tied to one route and can reach this view model's
     * signals and manager.
     */
    private inner class FavoriteRouteMenuItemClickListener(private val favoriteRoute: FavoriteRoute) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.rename -> {
                    renameRouteSignal.onNext(favoriteRoute)
                    true
                }
                R.id.remove -> {
                    // Returns true at once, without waiting for the removal to finish.
                    favoritesManager.removeFavoriteRoute(favoriteRoute)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    true
                }
                else -> false
            }

        }
    }

    @AssistedFactory
    interface Factory {
        fun create(favoritesToolbarModel: FavoritesToolbarModel, adapter: RoutesAdapter): RoutesFragmentViewModel
    }
}
