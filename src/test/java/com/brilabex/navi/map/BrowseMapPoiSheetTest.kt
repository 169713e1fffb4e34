package com.brilabex.navi.map

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.ManageMapsActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowStatFs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.view.MenuItem
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import com.brilabex.navi.favorites.fragment.ContactsFragment
import com.brilabex.navi.favorites.fragment.RoutesFragment
import com.brilabex.navi.utils.results.SelectableDraggableAdapter
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel
import com.brilabex.navi.places.CategoryGroupResultFragment
import com.brilabex.navi.places.NearbyCategoriesFragment
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import android.app.Activity

/**
 * The browse map follows the rider's GPS fixes; a tap on the map opens the POI sheet for the tapped
 * place near the rider, whose action rows lay out: one adds the place to the favourites under a typed
 * name; its "Explore nearby places" lists the place groups around the place, of which the petrol
 * stations open their results; its Get directions plans the route there, which Save keeps under a typed
 * name; two places so added are listed in the favourites (search screen's Favorites), where the lower is
 * dragged by its handle above the other (the order is stored) and one is deleted; the other is renamed
 * from its long-press menu and, tapped, opens its detail titled with the new name, whose row removes it
 * from the favourites; the Routes page lists the saved route (its select mode ends when the page is left), and the Contacts page asks for access to
 * the contacts (Premium: the app's rider is whitelisted).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseMapPoiSheetTest {

    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Whether [view] is drawn whole inside its window (shown is not enough: a sheet's rows may lie below the screen). */
    private fun onScreen(view: View): Boolean {
        val seen = Rect()
        return view.isShown && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height &&
            Rect(0, 0, view.rootView.width, view.rootView.height).contains(seen)
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.width > 0 }.associateBy { it.findViewById<TextView>(R.id.poiDetailItemTitle)?.text.toString() }

    @Test
    fun theMapFollowsTheFixesAndItsPoiSheetAddsTwoFavouritesOfWhichOneIsDeleted() {
        val app: Context = ApplicationProvider.getApplicationContext()
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var rider = 0.0
        fun fix(latitude: Double) {
            rider = latitude
            shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; longitude = 15.44; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            EngineTestSupport.idle()
        }
        val map = NaviLaunchTest.startFromLauncher().get()
        // the device hands the map its surface
        val surface = findSurface(map.supportFragmentManager.findFragmentByTag("fragment_map_tag")!!.requireView())!!
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceChanged(holder, 1, 400, 600) }
        EngineTestSupport.idle()

        val browse = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!
        val sheet = ViewModelProvider(browse)[BrilabexPoiDetailViewModel::class.java]
        val list = browse.requireView().findViewById<RecyclerView>(R.id.poiDetailRecycler)!!
        fun tap(x: Float, y: Float) {
            // the point lies on the map, not on the sheet
            val seen = Rect()
            assertTrue(!browse.requireView().findViewById<View>(R.id.poiDetail)!!.getGlobalVisibleRect(seen) || !seen.contains(x.toInt(), y.toInt()))
            val down = SystemClock.uptimeMillis()
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
            // a single tap is confirmed once the double-tap time has passed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // (frames pass while the sheet moves)
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        /** Taps [view] with a finger at its middle once it is drawn whole on the screen (the expanded sheet shows all its rows). */
        fun tapOnScreen(what: String, view: View) {
            waitFor(what + " on screen") { frame(); onScreen(view) }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val down = SystemClock.uptimeMillis()
            map.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            map.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
            frame()
        }
        /** Taps the map at [x], [y]: the sheet of the place there shows its header above the screen's bottom, whose tap pulls the sheet up. */
        fun openSheet(x: Float, y: Float) {
            tap(x, y)
            waitFor("the sheet of the tapped place") { frame(); sheet.poiDataInfo != null && sheet.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED }
            tapOnScreen("the POI sheet's header", browse.requireView().findViewById(R.id.poiDetailHeader)!!)
        }
        fun tapAndAddToFavourites(name: String, x: Float, y: Float) {
            openSheet(x, y)
            waitFor("the POI sheet's rows") { frame(); rows(list).containsKey(app.getString(R.string.add_to_favorites)) }
            // the tapped place lies around the rider (the map's camera is at the last fix)
            assertEquals(sheet.poiDataInfo!!.poiData.coordinates.latitude, rider, 2.0)
            assertTrue(rows(list).containsKey(app.getString(R.string.explore_nearby_places)))
            tapOnScreen("Add to favorites", rows(list).getValue(app.getString(R.string.add_to_favorites)))
            EngineTestSupport.idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.editText)!!.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("the row that removes $name") { rows(list).containsKey(app.getString(R.string.remove_from_favorites)) }
        }

        // a later fix moves the rider, and the map with it
        fix(48.21)
        fix(47.07)
        tapAndAddToFavourites("Garage", 120f, 200f)
        // a tap on the map (above the sheet) while a sheet is open closes it; the next tap opens the sheet of its place
        tap(200f, 90f)
        waitFor("the sheet closed") { sheet.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN }
        tapAndAddToFavourites("Cafe", 200f, 90f)

        /** Types [name] into the name dialog shown and confirms it. */
        fun typeName(name: String) {
            val dialog = NaviLaunchTest.until("the name dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            dialog.findViewById<EditText>(R.id.editText)!!.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            EngineTestSupport.idle()
        }
        // the sheet's "Explore nearby places" lists the place groups around the place; a group runs the
        // engine's place search around it and opens its results (empty: the engine stand-in has no map data)
        tapOnScreen("Explore nearby places", rows(list).getValue(app.getString(R.string.explore_nearby_places)))
        EngineTestSupport.idle()
        val nearby = NaviLaunchTest.until("the nearby categories") { map.supportFragmentManager.findFragmentByTag("poi_group_tag")?.takeIf { it.view != null } } as NearbyCategoriesFragment
        NaviLaunchTest.row(find(nearby.requireView(), RecyclerView::class.java).single(), app.getString(R.string.petrol_station)).performClick()
        waitFor("the petrol stations around") { map.supportFragmentManager.findFragmentByTag("fragment_category_group") is CategoryGroupResultFragment }
        repeat(2) { @Suppress("DEPRECATION") map.onBackPressed(); EngineTestSupport.idle() }
        waitFor("the browse map again") { map.supportFragmentManager.findFragmentByTag("poi_group_tag") == null }

        // back on the map the sheet is closed; opened again on the place, its Get directions plans the route
        // there, which Save keeps under a typed name (listed below)
        openSheet(200f, 90f)
        tapOnScreen("Get directions", browse.requireView().findViewById<TextView>(R.id.poiDetailButton)!!)
        EngineTestSupport.idle()
        val planner = NaviLaunchTest.until("the planner") { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")?.view }
        waitFor("the Save button") { frame(); planner.findViewById<View>(R.id.saveButton)?.isShown == true }
        planner.findViewById<View>(R.id.saveButton)!!.performClick()
        EngineTestSupport.idle()
        typeName("To the cafe")
        @Suppress("DEPRECATION") map.onBackPressed()
        waitFor("the planner closed") { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") == null }

        // with a map downloaded (drawer's Maps, Europe, Austria) the search screen offers the favourites
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000)
        fun row(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> find(row, TextView::class.java).any { it.text.toString() == title } }
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.manage_maps))
        EngineTestSupport.idle()
        val maps = Robolectric.buildActivity(ManageMapsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun mapsList() = maps.supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        maps.findViewById<View>(R.id.downloadMapButton)!!.performClick()
        waitFor("the continents") { mapsList().childCount == 1 }
        row(mapsList(), "Europe").performClick()
        waitFor("the countries of Europe") { mapsList().childCount == 2 }
        (row(mapsList(), "Austria") as ViewGroup).getChildAt(0).performClick()
        EngineTestSupport.idle()

        // the search screen's Favorites button opens the favourites, which list both
        var favourites: Fragment? = null
        fun openFavourites() {
            find(browse.requireView(), EditText::class.java).first().performClick()
            EngineTestSupport.idle()
            val search = map.supportFragmentManager.findFragmentByTag("full_text_search_tag")!!
            waitFor("the favourites") {
                find(search.requireView(), Button::class.java).firstOrNull { it.text.toString() == app.getString(R.string.favorites) }?.performClick()
                favourites = search.childFragmentManager.findFragmentByTag("fragment_favorites_tag")
                favourites?.view != null
            }
            // the favourites' pages lay out (a frame passes)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        openFavourites()
        fun listed() = find(favourites!!.requireView(), TextView::class.java).filter { it.id == R.id.title }.associateBy { it.text.toString() }
        waitFor("both favourites listed") { frame(); listed().keys.containsAll(listOf("Garage", "Cafe")) }
        // the favourites as stored, in their order
        fun stored(): List<String?> {
            val database = PlacesDatabaseBuilder.create(app, "places-database")
            try {
                val favorites = FavoritesManagerImpl(CountryNameFormatter(app), LocalDatabaseManagerImpl(database)).allFavoritePlacesSingle.test()
                EngineTestSupport.idleUntil { favorites.values().isNotEmpty() }
                return favorites.values().single().map { it.title }
            } finally {
                database.close()
            }
        }
        // the lower favourite is dragged by its handle above the other, and the new order is stored
        fun rowOf(title: String) = listed().getValue(title).parent as View
        fun order() = listOf("Garage", "Cafe").sortedBy { rowOf(it).top }
        val (upper, lower) = order()
        val places = rowOf(lower).parent as RecyclerView
        val handle = rowOf(lower).findViewById<View>(R.id.dragHandle)!!
        val x = rowOf(lower).left + handle.left + handle.width / 2f
        val y = rowOf(lower).top + handle.top + handle.height / 2f
        val rise = (rowOf(lower).top - rowOf(upper).top).toFloat()
        val pressed = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            places.dispatchTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), action, x, y - dy, 0))
            frame()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, rise * step / 8)
        touch(MotionEvent.ACTION_UP, rise * 10 / 8)
        waitFor("$lower above $upper") { frame(); order() == listOf(lower, upper) }
        assertEquals(listOf(lower, upper), stored())
        // select mode: the Cafe is picked and deleted
        val toolbar = favourites!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.menu.performIdentifierAction(R.id.select, 0)
        EngineTestSupport.idle()
        (listed().getValue("Cafe").parent as View).performClick()
        EngineTestSupport.idle()
        toolbar.menu.performIdentifierAction(R.id.delete_favorites, 0)
        EngineTestSupport.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the Cafe gone from the list") { frame(); "Cafe" !in listed() && "Garage" in listed() }

        assertEquals(listOf("Garage"), stored())

        // a long press offers Rename, whose dialog stores the typed name
        (listed().getValue("Garage").parent as View).performLongClick()
        EngineTestSupport.idle()
        popupItem(map, app.getString(R.string.rename))
        typeName("Workshop")
        waitFor("the Workshop listed") { frame(); "Workshop" in listed() }
        assertEquals(listOf("Workshop"), stored())

        // tapped, it opens its detail, titled with its name, whose row removes it from the favourites
        (listed().getValue("Workshop").parent as View).performClick()
        val detail = NaviLaunchTest.until("the favourite's detail") { map.supportFragmentManager.findFragmentByTag("fragment_poidata_tag")?.view }
        val detailRows = detail.findViewById<RecyclerView>(R.id.poiDetailRecycler)!!
        waitFor("the detail's title") { frame(); detail.findViewById<TextView>(R.id.poiDetailTitle)?.text?.toString() == "Workshop" && rows(detailRows).isNotEmpty() }
        rows(detailRows).getValue(app.getString(R.string.remove_from_favorites)).performClick()
        waitFor("the Workshop removed") { stored().isEmpty() }
        waitFor("the row that adds it again") { frame(); rows(detailRows).containsKey(app.getString(R.string.add_to_favorites)) }

        // Back: the favourites' Routes page (a swipe away) lists the saved route; the Contacts page
        // next asks for access to the contacts (Premium: the app's rider is whitelisted)
        @Suppress("DEPRECATION") map.onBackPressed()
        waitFor("the favourites again") { frame(); map.supportFragmentManager.findFragmentByTag("fragment_poidata_tag") == null && favourites!!.isVisible }
        val pager = favourites!!.requireView().findViewById<ViewPager>(R.id.pager)!!
        fun swipe() {
            val pressed = SystemClock.uptimeMillis()
            val y = pager.height / 2f
            for ((i, x) in listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).withIndex()) {
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 4 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                pager.dispatchTouchEvent(MotionEvent.obtain(pressed, pressed + i * 20L, action, pager.width * x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        swipe()
        waitFor("the Routes page") { frame(); pager.currentItem == 1 }
        waitFor("the saved route listed") { frame(); find(pager, TextView::class.java).any { it.isShown && it.text.toString() == "To the cafe" } }
        // select mode on the Routes page ends when the page is left (else the hidden page takes the next back press)
        fun routesMode() = favourites!!.childFragmentManager.fragments.filterIsInstance<RoutesFragment>().single().viewModel.adapter.mode
        toolbar.menu.performIdentifierAction(R.id.select, 0)
        EngineTestSupport.idle()
        assertEquals(SelectableDraggableAdapter.Companion.Mode.SELECT, routesMode())
        swipe()
        waitFor("the Contacts page") { frame(); pager.currentItem == 2 }
        assertEquals(SelectableDraggableAdapter.Companion.Mode.NORMAL, routesMode())
        val contacts = favourites!!.childFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
        waitFor("the allow-access state") { ViewModelProvider(contacts)[ContactsFragmentViewModel::class.java].childIndex == ContactsFragmentViewModel.MISSING_PERMISSION_ALLOW_ACCESS }
    }

    /** Taps the item titled [title] of the popup menu shown. */
    private fun popupItem(activity: Activity, title: String) {
        val popup = NaviLaunchTest.until("the popup menu") {
            Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.flatMap { find(it, ListView::class.java) }.lastOrNull { it.isShown }
        }
        val position = (0 until popup.adapter.count).single { (popup.adapter.getItem(it) as MenuItem).title.toString() == title }
        popup.performItemClick(popup.adapter.getView(position, null, popup), position, popup.adapter.getItemId(position))
        EngineTestSupport.idle()
    }
}
