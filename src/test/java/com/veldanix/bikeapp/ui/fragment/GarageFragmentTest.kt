package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The garage a signed-in start opens: without a bike it shows the add-bike card; a stored bike gets
 * its garage page.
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

    /** Runs the app's main looper (through the compose rule) until [found] answers, 30 s at most. */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { value = found(); value != null }
        return value!!
    }
}
