package com.brilabex.navi.poidetail

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.favorites.fragment.FavoritesFragment
import com.brilabex.navi.favorites.fragment.PlacesFragment
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.idleUntil
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * POI detail: a favourite place picked in the favourites opens its detail, titled with the
 * favourite's name and offering to remove it from the favourites, which removes it.
 */
@RunWith(RobolectricTestRunner::class)
class PoiDetailTest {

    /** The stores answer on the main thread: run its looper until the answer is there. */
    private fun favoritesIn(store: FavoritesManagerImpl): List<Favorite> {
        val observer = store.allFavoritePlacesSingle.test()
        idleUntil { observer.values().isNotEmpty() || observer.errors().isNotEmpty() }
        observer.assertNoErrors()
        return observer.values().single()
    }

    /** Room refuses the main thread. */
    private fun <T> offMainThread(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun favouritePlaceOpensItsDetailWhichRemovesIt() {
        val context: Context = EngineTestSupport.initEngine()
        // a favourite place in the app's database
        val database = PlacesDatabaseBuilder.create(context, "places-database")
        val store = FavoritesManagerImpl(CountryNameFormatter(context), LocalDatabaseManagerImpl(database))
        val favorite: Favorite = try {
            val settings = SettingsManagerImpl(context, context.getSharedPreferences("poi-detail-test", Context.MODE_PRIVATE))
            val poi = PoiData(GeoCoordinates(47.07, 15.44), poiNameHighlighted = NonHighlightedText("Fuel station"), iso = "at")
            val create = FavoriteCreateNameDialogViewModel(store, poi, R.string.add_to_favorites, settings, null)
            create.onTextChanged("My garage", 0, 0, 0)
            offMainThread { create.onPositiveButtonClick() }
            var stored: List<Favorite> = emptyList()
            idleUntil { stored = favoritesIn(store); stored.isNotEmpty() }
            stored.single()
        } finally {
            database.close()
        }

        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        EngineTestSupport.idle()
        val fragments = activity.supportFragmentManager
        val favorites = FavoritesFragment.newInstance(8046)
        BrilabexFragmentManager.getBuilder(fragments, favorites, "fragment_favorites_tag", Container.CONTENT_CONTAINER)
            .addToBackStack().replace()
        fragments.executePendingTransactions()
        idleUntil { favorites.childFragmentManager.fragments.any { it is PlacesFragment } }
        val placesPage = favorites.childFragmentManager.fragments.filterIsInstance<PlacesFragment>().single()
        ViewModelProvider(placesPage)[PlacesFragmentViewModel::class.java].onFavoriteClick(favorite)
        idleUntil { fragments.findFragmentByTag("fragment_poidata_tag") != null }
        val detailScreen = fragments.findFragmentByTag("fragment_poidata_tag") as PoiDataResultFragment
        val detail = ViewModelProvider(detailScreen)[BrilabexPoiDetailViewModel::class.java]
        idleUntil { detail.poiDetailTitle.getFormattedString(context).toString() == "My garage" }
        assertEquals("My garage", detail.poiDetailTitle.getFormattedString(context).toString())
        // the detail's rows show in its list
        waitFor("the detail's rows") { detailScreen.requireView().findViewById<RecyclerView>(R.id.poiDetailRecycler).childCount > 0 }

        val remove = detail.createFavoriteItem() as PoiDetailItem.Simple
        assertEquals(context.getString(R.string.remove_from_favorites), remove.title.getFormattedString(context).toString())
        remove.clickListener!!.onClick(View(context))
        val reopened = PlacesDatabaseBuilder.create(context, "places-database")
        try {
            val check = FavoritesManagerImpl(CountryNameFormatter(context), LocalDatabaseManagerImpl(reopened))
            var left: List<Favorite> = listOf(favorite)
            idleUntil { left = favoritesIn(check); left.isEmpty() }
            assertTrue(left.isEmpty())
        } finally {
            reopened.close()
        }
    }
}
