package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.backend.dealerservice.DealerFetcher
import com.veldanix.bikeapp.model.dealerservice.getPreferredDealer
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.stubs.dealer.DealerServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The preferred dealer from the profile tab of a signed-in start (a rider of Austria, the dealer
 * service stand-in on loopback): the link asks for a dealer, the dealer list shows the country's
 * dealers (location refused), and the one set as favourite is stored and named on the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileDealerTest {
    private val dealers = DealerServer()
    private val dealerServiceUrl = DealerFetcher.serverUrl
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var mail: String

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // (this build is an internal one: it lists the dealers of the internal product offer only)
            dealers.add("5", mapOf("id" to "d-1", "name" to "Alpha Motors", "country" to "AT", "town" to "Linz", "street" to "Ring 1",
                "productOfferIds" to "1000000000"))
            DealerFetcher.serverUrl = dealers.url
            val app = ApplicationProvider.getApplicationContext<Application>()
            SignIn.start(app)
            mail = SignIn.register()
            SignIn.logout(app)
        }

        override fun after() {
            dealers.close()
            DealerFetcher.serverUrl = dealerServiceUrl
        }
    }).around(compose)

    @Test(timeout = 180_000)
    fun theDealerSetAsFavouriteIsTheProfilesPreferredDealer() {
        SignIn.fromApp(compose.activity, mail)
        compose.runOnUiThread {
            compose.activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
                R.id.navigation_graph_profile
        }
        compose.waitForIdle()
        val link = compose.activity.findViewById<TextView>(R.id.selectPrefferedDealer)
        assertEquals(compose.activity.getString(R.string.profile_select_dealer), link.text.toString())
        compose.runOnUiThread { link.performClick() }
        compose.waitForIdle()

        // the rider refuses the location: the dealers of the rider's country are listed
        val request = shadowOf(compose.activity).lastRequestedPermission
        compose.runOnUiThread {
            @Suppress("DEPRECATION")
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Alpha Motors").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alpha Motors").performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.set_favorite), ignoreCase = true).performClick()

        compose.waitUntil(10_000) { compose.activity.findViewById<View>(R.id.selectPrefferedDealer)?.isShown == true }
        assertEquals("Alpha Motors", compose.activity.findViewById<TextView>(R.id.selectPrefferedDealer).text.toString())
        assertEquals("d-1", GlobalContext.get().get<UserProfileRepository>().getUser().getPreferredDealer()?.id)
    }
}
