package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.gigya.android.sdk.GigyaSite
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.consents.checkboxTestTag
import com.veldanix.bikeapp.ui.compose.consents.continueTestTag
import com.veldanix.bikeapp.ui.fragment.compose.RidingCoachFragment
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The riding coach behind its subscription gate, with the app's billing (the app store sells
 * nothing): a new rider of a CUO bike taps the View garage's riding coach card, confirms the CUO and
 * GPS, accepts the coach's terms on the way and is stopped at the subscription choice (online: the
 * plans' description) instead of the coach's main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RidingCoachGateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = GraphQlBackendServer()
    private val resolverBackend = BackendStubServer(0).apply { start() }

    @After
    fun stop() {
        AuthTokenHelper.tokenUrl = null
        GraphQlBackend.serverUrl = null
        backend.close()
        resolverBackend.stop()
    }

    @Test(timeout = 180_000)
    fun aNewUnpaidRiderAcceptsTheTermsAndIsStoppedAtTheSubscriptionChoice() {
        BikeAppState.instance = BikeAppState()
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        GigyaSite.addConsent("gg.feature.ridingcoach", false, "The coach may use my ride data.", "rc.html")
        val mail = SignIn.register()
        val rider = AuthenticationManager.profile.value!!.uid
        SignIn.logout(app)
        // the rider's CUO bike, whose model logs tracks, in the backend garage
        GraphQlBackend.serverUrl = backend.url
        AuthTokenHelper.tokenUrl = backend.authUrl
        backend.store.addProduct(CatalogProduct("A7", "Coach Seven", "GASGAS", 2024, appCCUs = listOf("CUO"),
            plugins = mapOf("trackLogging" to mapOf("available" to true))))
        Resolver.getInstance().setBaseUrl("http://127.0.0.1:${resolverBackend.port()}") // (the model at the resolver's backend too)
        Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${resolverBackend.port()}/graphql", null)
        resolverBackend.addBikeModel("""{"articleId": "A7", "articleDescription": "Coach Seven", "brand": "5", "modelYear": 2024, "appEnabled": true, "plugins": {}}""")
        val garage = backend.store.execute("Garage", emptyMap(), rider)["garage"] as Map<*, *>
        backend.store.execute("AddBike", mapOf("bike" to mapOf("garageId" to garage["_id"], "articleId" to "A7",
            "nickname" to "My CUO bike", "vin" to "VBKTEST0000000001", "connectivityUnit" to "CUO")), rider)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // the bike's riding coach card (a tap selects a card, a tap on the selected one opens it)
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            SignIn.fromApp(activity, mail)
            val cards = await { activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager)?.getChildAt(0) as? RecyclerView }
            val title = app.getString(R.string.garage_action_service_riding_coach)
            fun card() = await {
                cards.measure(0, 0)
                cards.layout(0, 0, 1080, 400)
                (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text.toString() == title }
            }
            repeat(2) {
                if (coachShown(activity).not()) card().findViewById<View>(R.id.pluginFrame).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
            click(hasText(app.getString(R.string.ok), ignoreCase = true))
            click(hasTestTag(confirmTestTag))
            click(hasTestTag(confirmGpsTestTag))
            await { found(hasText("The coach may use my ride data.")) }
            click(hasTestTag(checkboxTestTag))
            click(hasTestTag(continueTestTag))

            await { found(hasText(app.getString(R.string.riding_coach_choose_a_subscription_title))) }
            await { found(hasText(app.getString(R.string.riding_coach_premium_plan_description))) }
        }
    }

    private fun coachShown(activity: MainActivity): Boolean {
        fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below).any { it is RidingCoachFragment && it.view != null }
    }

    private fun found(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()

    private fun click(matcher: SemanticsMatcher) {
        await { found(matcher) }
        compose.onAllNodes(matcher, useUnmergedTree = true)[0].performClick()
    }

    /** Runs the app's main looper until [found] answers, 30 s at most. */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
