package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.mob.type.OperationDurationUnit
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ServiceBookletMainTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun loadsTheBikesEntriesIntoTheOverviewAndOpensOneInTheDetailForm() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.itemListState.add(BikeScreenState().apply { vin = "VIN1"; nickname.value = "Tom Turbo" })
        state.formState.unit = OperationDurationUnit.KILOMETER
        // The overview is the start page once the intro is behind the user.
        state.loading = true
        val requests = mutableListOf<String>()
        val backend = object : LoadServiceHistoryAction.ServiceHistoryBackend {
            override suspend fun fetchEntries(accessToken: String, bikeId: String, isManual: Boolean): Result<List<ServiceHistoryEntry>, Exception> {
                requests += "$accessToken/$bikeId"
                return Result.success(listOf(ServiceHistoryEntry("e1", Date(), "Oil change", null, null, false, null, "1200", "km")))
            }
        }
        val load = LoadServiceHistoryAction({ UserProfileRepository.AuthResult("token", false) }, backend, null)

        compose.setContent {
            AppTheme { ServiceBookletMain(selectedBikeId = "VIN1", loadServiceHistoryAction = load) }
        }
        compose.waitUntil(5_000) { state.itemListState[0].commandQueue.entries.isNotEmpty() }

        compose.onNodeWithText("Tom Turbo").assertExists()
        compose.onNodeWithText("1200 km").assertExists().performClick()

        // The detail form shows the entry's work.
        compose.onNodeWithTag(WORK_TEXT_FIELD_TAG, useUnmergedTree = true).assertExists()
        compose.onNode(hasText("Oil change"), useUnmergedTree = true).assertExists()
        assertEquals("token/VIN1", requests.first())
    }
}
