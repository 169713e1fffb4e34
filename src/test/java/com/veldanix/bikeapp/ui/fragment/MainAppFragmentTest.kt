package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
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
 * With FeatureFlag.NewGarage on, a signed-in start stays on MainAppFragment, which hosts the
 * Compose app: its garage shows the bike stored on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainAppFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun newGarageStartsTheComposeGarageWithTheStoredBike() {
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.NewGarage)))
        koin.get<RealmManager>().initializeRealm2("rider-7")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-7"; customerId = "rider-7" })
        koin.get<GarageEntryRepository>().addGarageEntry("rider-7",
            GarageEntry(bikeId = "bike-7", vin = "VIN7", name = "Trail Seven", articleId = "A7", connectivityUnit = "CCU2"))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A7"))

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText("Trail Seven", ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            scenario.onActivity {
                val destination = it.findNavController(R.id.mainNavHost).currentDestination
                assertEquals(R.id.mainAppFragment, destination?.id)
            }
        }
    }
}
