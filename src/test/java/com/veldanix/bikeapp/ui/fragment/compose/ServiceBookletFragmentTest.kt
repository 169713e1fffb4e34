package com.veldanix.bikeapp.ui.fragment.compose

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The service booklet fragment opens on the bike its navigation argument names, with its actions
 * from the app's Koin graph (as MainApplication starts it) and the synced app state.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ServiceBookletFragmentTest {
    private val compose = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    @Test(timeout = 120_000)
    fun opensTheOverviewOfTheBikeItIsGiven() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.itemListState.add(BikeScreenState().apply { vin = "VIN1"; nickname.value = "Tom Turbo" })
        // The overview is the start page once the intro is behind the user.
        state.loading = true

        compose.runOnUiThread {
            compose.activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ServiceBookletFragment().apply { arguments = ServiceBookletFragmentArgs("VIN1").toBundle() })
                .commitNow()
        }
        compose.onNodeWithText("Tom Turbo").assertExists()
    }
}
