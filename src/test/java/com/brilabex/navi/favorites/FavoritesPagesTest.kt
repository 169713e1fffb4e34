package com.brilabex.navi.favorites

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.R
import com.brilabex.navi.favorites.fragment.ContactsFragment
import com.brilabex.navi.favorites.fragment.FavoritesFragment
import com.brilabex.navi.favorites.fragment.RoutesFragment
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The favourites pages on the map screen: a saved favourite route is listed on the routes page;
 * the contacts page asks Basic for Premium and goes back to the places, and on Premium without
 * the contacts permission shows the "allow access" state.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesPagesTest {

    @After
    fun tearDown() {
        BrilabexEventHandlerRegistry.handler = null
    }

    @Test
    fun routesAreListedAndContactsNeedPremiumAndThePermission() {
        val context: Context = EngineTestSupport.initEngine()
        val premiumKey = context.getString(R.string.preferenceKey_basic_premium)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().putBoolean(premiumKey, false).commit()
        // a favourite route stored in the app's database (the store answers on the main looper)
        val database = PlacesDatabaseBuilder.create(context, "places-database")
        val saved = FavoritesManagerImpl(CountryNameFormatter(context), LocalDatabaseManagerImpl(database))
            .saveFavoriteRoute(FavoriteRoute("Alpine loop", "Graz", "{}")).test()
        idleUntil { saved.values().isNotEmpty() || saved.errors().isNotEmpty() }
        saved.assertNoErrors()
        database.close()
        val premiumAsked = mutableListOf<Activity>()
        BrilabexEventHandlerRegistry.handler = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(BrilabexEventHandler::class.java)
        ) { _, method, args ->
            if (method.name == "onPremiumRequired") premiumAsked += args[0] as Activity
            null
        } as BrilabexEventHandler

        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        EngineTestSupport.idle()
        val favorites = FavoritesFragment.newInstance(8046)
        BrilabexFragmentManager.getBuilder(activity.supportFragmentManager, favorites, "fragment_favorites_tag", Container.CONTENT_CONTAINER)
            .addToBackStack().replace()
        activity.supportFragmentManager.executePendingTransactions()
        val pager = favorites.requireView().findViewById<ViewPager>(R.id.pager)

        pager.currentItem = 1
        EngineTestSupport.idle()
        val routesPage = favorites.childFragmentManager.fragments.filterIsInstance<RoutesFragment>().single()
        val routes = ViewModelProvider(routesPage)[RoutesFragmentViewModel::class.java]
        idleUntil { routes.getItemCount() == 1 }
        assertEquals(1, routes.getItemCount())

        // Basic: the contacts page is refused
        pager.currentItem = 2
        idleUntil { pager.currentItem == 0 }
        assertEquals(listOf<Activity>(activity), premiumAsked)
        assertEquals(0, pager.currentItem)

        // Premium, no contacts permission: the page asks for access
        preferences.edit().putBoolean(premiumKey, true).commit()
        pager.currentItem = 2
        EngineTestSupport.idle()
        assertEquals(2, pager.currentItem)
        val contactsPage = favorites.childFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
        val contacts = ViewModelProvider(contactsPage)[ContactsFragmentViewModel::class.java]
        idleUntil { contacts.childIndex == ContactsFragmentViewModel.MISSING_PERMISSION_ALLOW_ACCESS }
        assertEquals(ContactsFragmentViewModel.MISSING_PERMISSION_ALLOW_ACCESS, contacts.childIndex)
        assertEquals(1, premiumAsked.size)
    }
}
