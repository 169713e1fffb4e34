package com.brilabex.navi.favorites

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.sdk.position.GeoCoordinates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import io.reactivex.Single
import java.util.concurrent.Executors

/** Favourite places: the name dialogs save a place under the typed name into Room and rename it. */
@RunWith(RobolectricTestRunner::class)
class FavoriteNameDialogsTest {

    private lateinit var database: PlacesDatabase
    private lateinit var favorites: FavoritesManagerImpl
    private lateinit var settings: SettingsManagerImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = PlacesDatabaseBuilder.create(context, "favorites-test")
        favorites = FavoritesManagerImpl(CountryNameFormatter(context), LocalDatabaseManagerImpl(database))
        settings = SettingsManagerImpl(context, context.getSharedPreferences("favorites-test", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    private fun offMainThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /** The stores answer on the main thread: run its looper until the answer is there. */
    private fun <T : Any> await(single: Single<T>): T {
        val observer = single.test()
        var tries = 0
        while (observer.values().isEmpty() && observer.errors().isEmpty() && tries++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun createdFavoriteIsStoredUnderTypedNameAndRenamed() {
        val poi = PoiData(GeoCoordinates(47.07, 15.44), poiNameHighlighted = NonHighlightedText("Fuel station"), iso = "at")
        val create = FavoriteCreateNameDialogViewModel(favorites, poi, R.string.add_to_favorites, settings, null)
        // the field starts with the name made from the POI
        assertTrue(create.text, create.text.startsWith("Fuel station"))
        create.onTextChanged("My garage", 0, 0, 0)
        offMainThread { create.onPositiveButtonClick() }

        var stored = awaitFavorites(1)
        assertEquals(listOf("My garage"), stored.map { it.title })
        assertEquals(15.44, stored.single().coordinates.longitude, 0.0)

        val update = FavoriteUpdateNameDialogViewModel(favorites, stored.single().id, "My garage", R.string.rename, null)
        update.onTextChanged("Workshop", 0, 0, 0)
        update.onPositiveButtonClick()

        var tries = 0
        do {
            stored = await(favorites.allFavoritePlacesSingle)
        } while (stored.single().title != "Workshop" && tries++ < 100)
        assertEquals(listOf("Workshop"), stored.map { it.title })
    }

    private fun awaitFavorites(count: Int): List<Favorite> {
        var tries = 0
        var stored: List<Favorite>
        do {
            stored = await(favorites.allFavoritePlacesSingle)
        } while (stored.size < count && tries++ < 100)
        return stored
    }
}
