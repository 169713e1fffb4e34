package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.mobsdk.transport.CcuRfcommShadow
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.R
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.dialog.AlreadyClaimedBikeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The garage of the app's start, where the rider signs in: without a bike in the backend garage
 * (stand-in) it shows the add-bike card; the backend garage's bike gets its garage page; the
 * connection icon of a bike claimed on the phone but not connected opens the already-claimed notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GarageFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app's start, where the rider of [rider] signs in. */
    private fun start(rider: GarageRider): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario ->
        scenario.onActivity { rider.signIn(it) }
    }

    @Test(timeout = 180_000)
    fun anEmptyGarageShowsTheAddBikeCard() {
        GarageRider().use { rider ->
            start(rider).use { scenario ->
                val garage = awaitGarage(scenario)
                val card = await { garage.childFragmentManager.fragments.filterIsInstance<EmptyGarageFragment>().singleOrNull()?.view }
                assertEquals(View.VISIBLE, card.findViewById<View>(R.id.addBikeText).visibility)
            }
        }
    }

    @Test(timeout = 180_000)
    fun aBikeOfTheBackendGarageGetsItsGaragePage() {
        GarageRider(CatalogProduct("A9", "EXC 300", "GASGAS", 2024)).use { rider ->
            rider.addBike("A9", "Trail Nine")
            start(rider).use { scenario ->
                val garage = awaitGarage(scenario)
                val page = await {
                    garage.childFragmentManager.fragments.filterIsInstance<GaragePageFragment>().singleOrNull()?.takeIf { it.view != null }
                }
                val entry = GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single()
                assertEquals("Trail Nine", entry.name)
                assertEquals(entry._id, page.arguments?.getString("garageEntryId"))
            }
        }
    }

    /** The rider claims the bike's CCU at the garage page (CcuGarageBike); a CCU2 keeps no connection, and its icon then opens the notice. */
    @Test(timeout = 180_000)
    @Config(shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
    fun theConnectionIconOfAClaimedBikeOpensTheAlreadyClaimedNotice() {
        BikeAppState.instance = BikeAppState() // (a sync the last test left running would skip this one's)
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                val activity = controller.get()
                bike.claim(activity, compose)
                val page = CcuGarageBike.allFragments(activity).filterIsInstance<GaragePageFragment>().single().requireView()
                ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
                page.findViewById<View>(R.id.connIndicatorClickableArea).performClick()
                val notice = await { CcuGarageBike.allFragments(activity).filterIsInstance<AlreadyClaimedBikeFragment>().singleOrNull()?.view }
                assertEquals(activity.getString(R.string.already_claimed_title), notice.findViewById<TextView>(R.id.titleTextView).text.toString())
            }
        }
    }

    private fun awaitGarage(scenario: ActivityScenario<MainActivity>): GarageFragment = await {
        var found: GarageFragment? = null
        scenario.onActivity { found = CcuGarageBike.allFragments(it).filterIsInstance<GarageFragment>().firstOrNull { f -> f.view != null } }
        found
    }

    /**
     * Runs the app's main looper (through the compose rule) until [found] answers, 30 s at most: a
     * frame's time a round, so the page's delayed posts run too.
     */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
