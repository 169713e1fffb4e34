package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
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
 * The garage a signed-in start opens: without a bike it shows the add-bike card; a stored bike gets
 * its garage page; the connection icon of a bike claimed on the phone but not connected opens the
 * already-claimed notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GarageFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun signedIn(rider: String, vararg bikes: GarageEntry) {
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2(rider)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = rider; customerId = rider; garageId = "garage-$rider" })
        bikes.forEach {
            koin.get<GarageEntryRepository>().addGarageEntry(rider, it)
            koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = it.articleId))
        }
    }

    @Test(timeout = 180_000)
    fun anEmptyGarageShowsTheAddBikeCard() {
        signedIn("rider-e")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val garage = awaitGarage(scenario)
            val card = await { garage.childFragmentManager.fragments.filterIsInstance<EmptyGarageFragment>().singleOrNull()?.view }
            assertEquals(View.VISIBLE, card.findViewById<View>(R.id.addBikeText).visibility)
        }
    }

    @Test(timeout = 180_000)
    fun aStoredBikeGetsItsGaragePage() {
        val bike = GarageEntry(bikeId = "bike-9", name = "Trail Nine", articleId = "A9", connectivityUnit = "CCU2")
        signedIn("rider-9", bike)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val garage = awaitGarage(scenario)
            val page = await {
                garage.childFragmentManager.fragments.filterIsInstance<GaragePageFragment>().singleOrNull()?.takeIf { it.view != null }
            }
            assertEquals(bike._id, page.arguments?.getString("garageEntryId"))
        }
    }

    @Test(timeout = 180_000)
    fun theConnectionIconOfAClaimedBikeOpensTheAlreadyClaimedNotice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val bike = GarageEntry(bikeId = "bike-c", name = "Claimed Three", articleId = "A3", connectivityUnit = "CCU2",
            deviceId = "AA:BB:CC:DD:EE:33", isReallyConnected = true)
        signedIn("rider-c", bike)
        // a model with a Wi-Fi Bluetooth name (without one it counts as a NAND bike, which has no connection)
        GlobalContext.get().get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A3", bluetoothDeviceName = ""))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val garage = awaitGarage(scenario)
            val page = await {
                garage.childFragmentManager.fragments.filterIsInstance<GaragePageFragment>().singleOrNull()?.view
                    ?.takeIf { it.findViewById<TextView>(R.id.connIndicatorText).text.isNotEmpty() }
            }
            assertEquals(app.getString(R.string.bluetooth_label_claimed), page.findViewById<TextView>(R.id.connIndicatorText).text.toString())
            page.findViewById<View>(R.id.connIndicatorClickableArea).performClick()
            val notice = await { garage.parentFragmentManager.fragments.filterIsInstance<AlreadyClaimedBikeFragment>().singleOrNull()?.view }
            assertEquals(app.getString(R.string.already_claimed_title), notice.findViewById<TextView>(R.id.titleTextView).text.toString())
        }
    }

    private fun awaitGarage(scenario: ActivityScenario<MainActivity>): GarageFragment = await {
        var found: GarageFragment? = null
        scenario.onActivity { found = allFragments(it).filterIsInstance<GarageFragment>().firstOrNull { f -> f.view != null } }
        found
    }

    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below)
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
