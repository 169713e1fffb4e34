package com.brilabex.navi.search

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.brilabex.navi.feature.FeaturesManagerImpl
import com.brilabex.navi.licensing.LicenseManagerImpl
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.contacts.ContactsManagerImpl
import com.brilabex.navi.managers.download.DownloadManagerImpl
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl
import com.brilabex.navi.managers.persistence.PlacesManagerImpl
import com.brilabex.navi.managers.persistence.RecentsManagerImpl
import com.brilabex.navi.managers.resources.ResourcesManagerImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.adapters.RecentResultsAdapter
import com.brilabex.navi.search.adapters.SearchResultsAdapter
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.EmptyAdapter
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.map.RxMapLoader
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import com.brilabex.sdk.rx.search.RxSearchManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search screen on the engine stand-in, which has no maps: the screen leaves the stale
 * persisted map count for the no-maps state, and the download manager stores the engine's count
 * (none); a typed query runs the offline autocomplete session and lands in the results list with
 * the "no maps" no-results view; clearing goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun aTypedQueryRunsTheOfflineSearchAndClearingReturnsToTheNoMapsState() {
        val context = EngineTestSupport.initEngine()
        val settings = SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context))
        val logger = BrilabexLoggerImpl()
        val features = FeaturesManagerImpl(settings, RxTrafficManager(), LicenseManagerImpl(logger, settings))
        val database = PlacesDatabaseBuilder.create(context, "search-test")
        val localDatabase = LocalDatabaseManagerImpl(database)
        val resources = ResourcesManagerImpl(context.resources, context, settings)
        val persistence = PersistenceManagerImpl(context.getSharedPreferences("search-test", Context.MODE_PRIVATE))
        persistence.installedMapsNumber = 2
        val toasts = ToastPublisher(context)
        val searchManager = NaviSearchManager(RxSearchManager())
        val positionModel = CurrentPositionModel(RxPositionManager())
        val home = HomeViewModel(false, settings, features, positionModel, RxRouteExplorer, RxRouter())
        val work = WorkViewModel(true, settings, features, positionModel, RxRouteExplorer, RxRouter())
        val myPosition = MyPositionViewModel(positionModel, RxReverseGeocoder())
        val selectFromMap = SelectFromMapViewModel()
        val resultsAdapter = SearchResultsAdapter(settings)
        val searchFragmentViewModel = SearchFragmentViewModel()
        val downloads = DownloadManagerImpl(RxMapLoader(), persistence, settings, toasts, logger)
        try {
            val viewModel = SearchResultsListViewModel(
                null, searchFragmentViewModel, home, work, myPosition, selectFromMap,
                RecentResultsAdapter(settings, CountryNameFormatter(context), home, work, myPosition, selectFromMap),
                SearchRequest.Default(8000, GeoCoordinates(47.07, 15.44)),
                searchManager, RecentsManagerImpl(localDatabase), settings, PlacesManagerImpl(localDatabase),
                RxPlacesManager(), resultsAdapter,
                ContactsManagerImpl(PermissionsCheckerImpl(context), context.contentResolver, searchManager, RxPositionManager(), resources),
                RxPositionManager(), CurrentRouteModel(RxNavigationManager(), logger), resources, toasts,
                ActionResultManager, downloads, persistence
            )
            EngineTestSupport.idle()
            assertTrue(viewModel.adapter is EmptyAdapter)
            assertTrue(viewModel.elevateToolbar)

            // the engine's list of installed maps (none) replaces the persisted count
            downloads.loadInstalledMaps()
            var tries = 0
            while (persistence.installedMapsNumber != 0 && tries++ < 50) {
                EngineTestSupport.idle()
                Thread.sleep(100)
            }
            assertEquals(0, persistence.installedMapsNumber)

            // typing: the query waits out the 300 ms debounce, then goes to the engine's offline session
            viewModel.onTextChangedListener.onTextChanged("Graz", 0, 0, 4)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals("Graz", viewModel.text)
            tries = 0
            while (viewModel.adapter !== resultsAdapter && tries++ < 50) {
                EngineTestSupport.idle()
                Thread.sleep(100)
            }
            assertTrue(viewModel.adapter === resultsAdapter)
            assertEquals(0, resultsAdapter.itemCount)
            assertEquals(0, viewModel.noSearchResultsViewIndex)
            assertFalse(viewModel.isLoading)

            viewModel.clearSearch(View(context))
            assertEquals("", viewModel.text)
            assertTrue(viewModel.adapter is EmptyAdapter)
        } finally {
            database.close()
        }
    }
}
