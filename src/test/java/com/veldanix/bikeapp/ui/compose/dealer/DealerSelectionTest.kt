package com.veldanix.bikeapp.ui.compose.dealer

import android.Manifest
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class DealerSelectionTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // Registers the bare ComponentActivity and grants location, so no settings dialog covers the list.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }).around(compose)

    @Test
    fun listsTheStoresDealersAndFiltersThemByTheSearchText() {
        BikeAppState.instance = BikeAppState()
        val dealers = BikeAppState.instance.dealers
        listOf(
            Dealer("1", name = "Alpha Motors", town = "Linz", street = "Hauptstrasse 1", postcode = "4020"),
            Dealer("2", name = "Beta Bikes", town = "Wien", street = "Ring 2", postcode = "1010"),
        ).forEach { dealers.stateList.add(LoadableState(it)) }

        compose.setContent {
            AppTheme { DealerSelection(dealers = dealers, onDealerSelected = {}) }
        }
        compose.onNodeWithText("Alpha Motors").assertExists()
        compose.onNodeWithText("Beta Bikes").assertExists()

        // The filter matches the town, ignoring case.
        compose.onNode(hasSetTextAction()).performTextInput("wien")

        compose.onNodeWithText("Beta Bikes").assertExists()
        compose.onNodeWithText("Alpha Motors").assertDoesNotExist()
    }
}
