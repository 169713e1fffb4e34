package com.brilabex.sdk.rx

import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.audio.AudioSettings
import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.position.GeoCoordinates
import android.os.Parcel
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.rx.audio.RxAudioManager
import com.brilabex.sdk.rx.audio.RxAudioSettings
import com.brilabex.sdk.rx.map.RxMapLoader
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import com.brilabex.sdk.rx.search.RxSearchManager
import com.brilabex.sdk.rx.voice.RxVoiceDownload
import com.brilabex.sdk.rx.voice.RxVoiceManager
import com.brilabex.sdk.search.SearchRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxManagersTest {

    private val prague = GeoCoordinates(50.08, 14.42)

    @Before
    fun setUp() {
        EngineTestSupport.initEngine()
    }

    private fun <T : Any> io.reactivex.observers.TestObserver<T>.done() = EngineTestSupport.await(this)

    @Test
    fun rxManagersCompleteTheirCalls() {
        // a route compute without a destination fails with its status
        val request = RouteRequest().apply { setStart(prague) }
        val route = RxRouter().computeRouteWithAlternatives(request).test().done()
        route.assertError { it is RxRouter.RxComputeRouteException && it.error == Router.RouteComputeStatus.PathNotFound }

        RxNavigationManager().stopNavigation().test().done().assertComplete()
        // a route restored from a parcel whose route data is gone: exploring it finds nothing
        val restored = Route.CREATOR.createFromParcel(Parcel.obtain().apply { writeInt(7); setDataPosition(0) })
        RxRouteExplorer.explorePlacesOnRoute(restored).test().done().assertValue(emptyList<PlaceInfo>() to 100)
        assertFalse(RxPositionManager().lastKnownPosition.test().done().values().single().isValid)

        val session = RxSearchManager().newOfflineSession().test().done().values().single()
        RxSearchManager().geocode(SearchRequest("Karlova", prague), session).test().done().assertValue(emptyList())
        RxReverseGeocoder().reverseGeocode(prague).test().done().assertValue(emptyList())
        RxPlacesManager().loadPlaces(emptyList()).test().done().assertValue(emptyList())

        RxMapLoader().getOfflineCountries().test().done().assertValue(emptyList())
        assertEquals(MapInstaller.MapStatus.NotInstalled, RxMapLoader().getMapStatus("CZE").test().done().values().single().status)
        RxAudioManager().clearQueue().test().done().assertComplete()
        RxAudioSettings().setUnitSettings(AudioSettings.DistanceUnits.Kilometers).test().done().assertComplete()
        RxVoiceManager().getInstalledVoices().test().done().assertValue(emptyList())
        // the voices the engine's server offers (the stand-in's catalogue: two)
        assertEquals(2, RxVoiceDownload().getVoiceList().test().done().values().single().size)
        RxTrafficManager().enableTrafficService().test().done().assertComplete()
    }
}
