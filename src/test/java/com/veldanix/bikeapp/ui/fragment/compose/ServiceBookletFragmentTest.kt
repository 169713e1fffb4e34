package com.veldanix.bikeapp.ui.fragment.compose

import android.app.Application
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.backend.dealerservice.DealerFetcher
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.compose.servicebooklet.COMMENT_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.DATE_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.DEALER_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.MILEAGE_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.WORK_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.entryRowTestTag
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.dealer.DealerServer
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The service booklet fragment opens on the bike its navigation argument names, with its actions
 * from the app's Koin graph (as MainApplication starts it) and the synced app state: a new entry
 * with a dealer picked from the dealers of the rider's country is stored at the backend for the
 * bike and comes back into the booklet; the intro shows until the rider gets started; an entry the
 * rider made is changed there and swiped aside to delete it; a dealer's entry takes only a comment.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ServiceBookletFragmentTest {
    private val compose = createAndroidComposeRule<FragmentActivity>()
    private val backend = BackendStubServer(0).apply { start() }
    private val dealers = DealerServer()
    private val dealerServiceUrl = DealerFetcher.serverUrl

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() {
        backend.stop()
        dealers.close()
        DealerFetcher.serverUrl = dealerServiceUrl
    }

    /**
     * A rider of Austria holding a backend token, with the bike "Tom Turbo" (bike-1; its delivery
     * certificate number [dcn]) in the garage, opens its service booklet (the intro seen before,
     * unless [introSeen] is false). Each test has a rider of its own: the phone's store outlives a test.
     */
    private fun openTheBooklet(rider: String, dcn: Double? = null, introSeen: Boolean = true): BikeAppState {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        SignIn.register()
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2(rider)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
            _id = rider; customerId = rider
            accessToken = "$rider-token"; tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${backend.port()}/graphql", "test-key")
        // the rider's bike in the garage (the app state is synced from it); the intro was seen before
        koin.get<GarageEntryRepository>().addGarageEntry(rider, GarageEntry(bikeId = "bike-1", vin = "VIN1", name = "Tom Turbo",
            articleId = "A1", deliveryCertificateNumber = dcn))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A1", articleName = "Tourer", image = "http://127.0.0.1:9/a1.png"))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SEB_WELCOME_SHOWN", introSeen).commit()
        val state = BikeAppState().also { BikeAppState.instance = it }

        compose.runOnUiThread {
            compose.activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ServiceBookletFragment().apply { arguments = ServiceBookletFragmentArgs("bike-1").toBundle() })
                .commitNow()
        }
        if (introSeen) compose.waitUntil(10_000) { compose.onAllNodesWithText("Tom Turbo").fetchSemanticsNodes().isNotEmpty() }
        return state
    }

    @Test(timeout = 120_000)
    fun anEntryWithAPickedDealerIsStoredForTheBike() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // (this build is an internal one: it lists the dealers of the internal product offer only)
        dealers.add("5", mapOf("id" to "d-1", "name" to "Alpha Motors", "country" to "AT", "town" to "Linz", "street" to "Ring 1",
            "productOfferIds" to "1000000000"))
        dealers.add("5", mapOf("id" to "d-2", "name" to "Beta Bikes", "country" to "DE", "town" to "Passau", "street" to "Weg 2",
            "productOfferIds" to "1000000000"))
        DealerFetcher.serverUrl = dealers.url
        val state = openTheBooklet("rider-b")

        compose.onNodeWithText("Tom Turbo").assertExists()
        compose.onNodeWithText(app.getString(R.string.service_booklet_overview_btn_add_service), ignoreCase = true).performClick()

        // the dealer picker: the rider refuses the location, so the country's dealers are listed
        icon(DEALER_TEXT_FIELD_TAG).performClick()
        compose.waitForIdle()
        val request = shadowOf(compose.activity).lastRequestedPermission
        compose.runOnUiThread {
            @Suppress("DEPRECATION")
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Alpha Motors").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Beta Bikes").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        compose.onNodeWithText("Alpha Motors").performClick()
        compose.onNodeWithText(app.getString(R.string.select), ignoreCase = true).performClick()
        compose.onNodeWithText("Alpha Motors, Linz").assertExists()

        icon(DATE_TEXT_FIELD_TAG).performClick()
        compose.waitForIdle()
        compose.runOnUiThread {
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        field(WORK_TEXT_FIELD_TAG).performTextInput("Oil change")
        field(MILEAGE_TEXT_FIELD_TAG).performTextInput("1200")
        compose.onNodeWithText(app.getString(R.string.save), ignoreCase = true).performClick()

        // saving shows a running progress indicator: the main looper is run directly
        until { backend.serviceHistory("bike-1").isNotEmpty() }
        val stored = backend.serviceHistory("bike-1").single()
        assertEquals("Alpha Motors, Linz", stored["dealer"].asString)
        assertEquals("Oil change", stored["action"].asString)
        assertEquals(1200.0, stored["operationDuration"].asDouble, 0.0)
        // the booklet reloads the bike's history with the new entry
        until { state.itemListState[0].commandQueue.entries.any { it.value?.id == stored["_id"].asString } }
    }

    @Test(timeout = 120_000)
    fun theIntroIsShownOnceAndGetStartedOpensTheOverview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        openTheBooklet("rider-i", introSeen = false)
        val getStarted = app.getString(R.string.service_booklet_intro_btn_get_started)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(getStarted, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(getStarted, ignoreCase = true).performClick()

        until { compose.onAllNodesWithText("Tom Turbo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.service_booklet_overview_btn_add_service), ignoreCase = true).assertExists()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SEB_WELCOME_SHOWN", false))
    }

    @Test(timeout = 120_000)
    fun theRidersEntryIsChangedAtTheBackend() {
        backend.addServiceEntry("bike-1", """{"date": "2024-03-01T00:00:00.000Z", "action": "Oil change", "isManual": true,
            "operationDuration": 1200, "operationDurationUnit": "kilometer"}""")
        openTheBooklet("rider-c")
        until { compose.onAllNodesWithText("1200 km").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1200 km").performClick()

        field(WORK_TEXT_FIELD_TAG).performTextReplacement("Oil and filter")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.save), ignoreCase = true).performClick()
        until { backend.serviceHistory("bike-1").single()["action"].asString == "Oil and filter" }
        assertEquals(1200.0, backend.serviceHistory("bike-1").single()["operationDuration"].asDouble, 0.0)
    }

    @Test(timeout = 120_000)
    fun theDealersEntryTakesOnlyAComment() {
        // dealer entries are listed once the bike's delivery certificate number is known
        backend.addServiceEntry("bike-1", """{"date": "2024-01-10T00:00:00.000Z", "action": "Inspection", "dealer": "Alpha Motors, Linz",
            "isManual": false, "operationDuration": 5000, "operationDurationUnit": "kilometer"}""")
        openTheBooklet("rider-d", dcn = 4711.0)
        until { compose.onAllNodesWithText("5000 km").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("5000 km").performClick()

        compose.onNode(hasText("Inspection") and hasAnyAncestor(hasTestTag(WORK_TEXT_FIELD_TAG)), useUnmergedTree = true)
            .assert(SemanticsMatcher.expectValue(SemanticsProperties.IsEditable, false))
        compose.onNode(hasTestTag(COMMENT_TEXT_FIELD_TAG)).performTextInput("chain noisy")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.save), ignoreCase = true).performClick()
        until { backend.serviceHistory("bike-1").single()["comment"].let { !it.isJsonNull && it.asString == "chain noisy" } }
        assertEquals("Inspection", backend.serviceHistory("bike-1").single()["action"].asString)
    }

    @Test(timeout = 120_000)
    fun theRidersEntrySwipedAsideIsDeleted() {
        backend.addServiceEntry("bike-1", """{"date": "2024-03-01T00:00:00.000Z", "action": "Oil change", "isManual": true,
            "operationDuration": 1200, "operationDurationUnit": "kilometer"}""")
        backend.addServiceEntry("bike-1", """{"date": "2024-02-01T00:00:00.000Z", "action": "Chain", "isManual": true,
            "operationDuration": 900, "operationDurationUnit": "kilometer"}""")
        val state = openTheBooklet("rider-e")
        until { compose.onAllNodes(hasTestTag(entryRowTestTag)).fetchSemanticsNodes().size == 2 }

        compose.onNode(hasTestTag(entryRowTestTag) and hasAnyDescendant(hasText("900 km")), useUnmergedTree = true).performTouchInput { swipeLeft() }
        until { backend.serviceHistory("bike-1").size == 1 }
        assertEquals("Oil change", backend.serviceHistory("bike-1").single()["action"].asString)
        until { state.itemListState[0].commandQueue.entries.size == 1 }
    }

    private fun until(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /** The clickable icon of a service booklet field. */
    private fun icon(field: String) =
        compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and
            hasAnyAncestor(hasTestTag(field)), useUnmergedTree = true)

    private fun field(tag: String) =
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)), useUnmergedTree = true)
}
