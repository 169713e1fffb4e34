package com.veldanix.bikeapp.ui.fragment.compose

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.bikeapp.backend.dealerservice.DealerFetcher
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.servicebooklet.COMMENT_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.DATE_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.DEALER_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.MILEAGE_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.WORK_TEXT_FIELD_TAG
import com.veldanix.bikeapp.ui.compose.servicebooklet.entryRowTestTag
import com.veldanix.stubs.dealer.DealerServer
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The service booklet from the View garage's card of the rider's backend bike after the app's start,
 * where the rider signs in (its intro got past with Get started, which is remembered): a new entry with a dealer
 * picked from the dealers of the rider's country is stored at the backend for the bike and listed
 * in the booklet; an entry the rider made is changed there and swiped aside to delete it; a
 * dealer's entry takes only a comment.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class ServiceBookletFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var rider: GarageRider
    private val backend get() = rider.resolverBackend
    private val dealers = DealerServer()
    private val dealerServiceUrl = DealerFetcher.serverUrl
    private var scenario: ActivityScenario<MainActivity>? = null
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        scenario?.close()
        if (::rider.isInitialized) rider.close()
        dealers.close()
        DealerFetcher.serverUrl = dealerServiceUrl
    }

    /**
     * A rider of Austria (an account at the sign-in stand-in) with the bike "Tom Turbo" (its delivery
     * certificate number [dcn]) in the backend garage; answers the bike's id.
     */
    private fun riderWithABike(dcn: Double? = null): String {
        rider = GarageRider(CatalogProduct("A1", "Tourer", "GASGAS", 2024))
        return rider.addBike("A1", "Tom Turbo", "VBKBOOKLET0000001", connectivityUnit = null, more = mapOf("deliveryCertificateNumber" to dcn))
    }

    /**
     * Starts the app, where the rider signs in, opens the garage's service booklet card (a tap selects a card, a tap on the
     * selected one opens it) and gets past the booklet's intro to the bike's overview.
     */
    private fun openTheBooklet() {
        scenario = ActivityScenario.launch(MainActivity::class.java).also { it.onActivity { main -> activity = main } }
        rider.signIn(activity)
        val title = activity.getString(R.string.garage_action_service_booklet)
        // (a tap selects a card, a tap on the selected one opens it)
        var card: View? = null
        val found = {
            val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager)?.getChildAt(0) as? RecyclerView
            cards?.measure(0, 0)
            cards?.layout(0, 0, 1080, 400)
            card = cards?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text == title }
            card != null
        }
        until(found)
        if (!card!!.findViewById<View>(R.id.pluginFrame).isSelected) {
            card!!.findViewById<View>(R.id.pluginFrame).performClick()
            until(found)
        }
        card!!.findViewById<View>(R.id.pluginFrame).performClick()
        val getStarted = activity.getString(R.string.service_booklet_intro_btn_get_started)
        until { compose.onAllNodesWithText(getStarted, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(getStarted, ignoreCase = true).performClick()
        until { compose.onAllNodesWithText("Tom Turbo").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test(timeout = 180_000)
    fun anEntryWithAPickedDealerIsStoredForTheBike() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // (this build is an internal one: it lists the dealers of the internal product offer only)
        dealers.add("5", mapOf("id" to "d-1", "name" to "Alpha Motors", "country" to "AT", "town" to "Linz", "street" to "Ring 1",
            "productOfferIds" to "1000000000"))
        dealers.add("5", mapOf("id" to "d-2", "name" to "Beta Bikes", "country" to "DE", "town" to "Passau", "street" to "Weg 2",
            "productOfferIds" to "1000000000"))
        DealerFetcher.serverUrl = dealers.url
        val bikeId = riderWithABike()
        openTheBooklet()
        compose.onNodeWithText(app.getString(R.string.service_booklet_overview_btn_add_service), ignoreCase = true).performClick()

        // the dealer picker: the rider refuses the location, so the country's dealers are listed
        icon(DEALER_TEXT_FIELD_TAG).performClick()
        compose.waitForIdle()
        val request = shadowOf(activity).lastRequestedPermission
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Alpha Motors").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Beta Bikes").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        compose.onNodeWithText("Alpha Motors").performClick()
        compose.onNodeWithText(app.getString(R.string.select), ignoreCase = true).performClick()
        compose.onNodeWithText("Alpha Motors, Linz").assertExists()

        icon(DATE_TEXT_FIELD_TAG).performClick()
        compose.waitForIdle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        field(WORK_TEXT_FIELD_TAG).performTextInput("Oil change")
        field(MILEAGE_TEXT_FIELD_TAG).performTextInput("1200")
        compose.onNodeWithText(app.getString(R.string.save), ignoreCase = true).performClick()

        // stored at the backend for the bike (the form stays open after saving); back in the overview it is listed
        until { backend.serviceHistory(bikeId).isNotEmpty() }
        assertEquals("Alpha Motors, Linz", backend.serviceHistory(bikeId).single()["dealer"].asString)
        compose.onNode(hasTestTag("TestTag_Toolbar_Back") and hasAnyAncestor(hasTestTag("TestTag_ServiceBookletDetail"))).performClick()
        until { compose.onAllNodes(hasTestTag(entryRowTestTag) and hasAnyDescendant(hasText("1200 km")), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A mileage with a decimal comma is refused: the save ends, the form stays and nothing is stored. */
    @Test(timeout = 180_000)
    fun aMileageWithADecimalCommaIsNotSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bikeId = riderWithABike()
        openTheBooklet()
        compose.onNodeWithText(app.getString(R.string.service_booklet_overview_btn_add_service), ignoreCase = true).performClick()
        icon(DATE_TEXT_FIELD_TAG).performClick()
        compose.waitForIdle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        field(WORK_TEXT_FIELD_TAG).performTextInput("Oil change")
        field(MILEAGE_TEXT_FIELD_TAG).performTextInput("1,5")
        compose.onNodeWithText(app.getString(R.string.save), ignoreCase = true).performClick()

        until { compose.onAllNodesWithText(app.getString(R.string.saving_changes)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText(app.getString(R.string.save), ignoreCase = true).assertExists()
        assertTrue(backend.serviceHistory(bikeId).isEmpty())
    }

    @Test(timeout = 180_000)
    fun theIntroIsShownOnceAndGetStartedOpensTheOverview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        riderWithABike()
        openTheBooklet()
        compose.onNodeWithText(app.getString(R.string.service_booklet_overview_btn_add_service), ignoreCase = true).assertExists()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SEB_WELCOME_SHOWN", false))
    }

    @Test(timeout = 180_000)
    fun theRidersEntryIsChangedAtTheBackend() {
        val bikeId = riderWithABike()
        backend.addServiceEntry(bikeId, """{"date": "2024-03-01T00:00:00.000Z", "action": "Oil change", "isManual": true,
            "operationDuration": 1200, "operationDurationUnit": "kilometer"}""")
        openTheBooklet()
        until { compose.onAllNodesWithText("1200 km").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1200 km").performClick()

        field(WORK_TEXT_FIELD_TAG).performTextReplacement("Oil and filter")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.save), ignoreCase = true).performClick()
        until { backend.serviceHistory(bikeId).single()["action"].asString == "Oil and filter" }
        assertEquals(1200.0, backend.serviceHistory(bikeId).single()["operationDuration"].asDouble, 0.0)
    }

    @Test(timeout = 180_000)
    fun theDealersEntryTakesOnlyAComment() {
        // dealer entries are listed once the bike's delivery certificate number is known
        val bikeId = riderWithABike(dcn = 4711.0)
        backend.addServiceEntry(bikeId, """{"date": "2024-01-10T00:00:00.000Z", "action": "Inspection", "dealer": "Alpha Motors, Linz",
            "isManual": false, "operationDuration": 5000, "operationDurationUnit": "kilometer"}""")
        openTheBooklet()
        until { compose.onAllNodesWithText("5000 km").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("5000 km").performClick()

        compose.onNode(hasText("Inspection") and hasAnyAncestor(hasTestTag(WORK_TEXT_FIELD_TAG)), useUnmergedTree = true)
            .assert(SemanticsMatcher.expectValue(SemanticsProperties.IsEditable, false))
        compose.onNode(hasTestTag(COMMENT_TEXT_FIELD_TAG)).performTextInput("chain noisy")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.save), ignoreCase = true).performClick()
        until { backend.serviceHistory(bikeId).single()["comment"].let { !it.isJsonNull && it.asString == "chain noisy" } }
        assertEquals("Inspection", backend.serviceHistory(bikeId).single()["action"].asString)
    }

    @Test(timeout = 180_000)
    fun theRidersEntrySwipedAsideIsDeleted() {
        val bikeId = riderWithABike()
        backend.addServiceEntry(bikeId, """{"date": "2024-03-01T00:00:00.000Z", "action": "Oil change", "isManual": true,
            "operationDuration": 1200, "operationDurationUnit": "kilometer"}""")
        backend.addServiceEntry(bikeId, """{"date": "2024-02-01T00:00:00.000Z", "action": "Chain", "isManual": true,
            "operationDuration": 900, "operationDurationUnit": "kilometer"}""")
        openTheBooklet()
        until { compose.onAllNodes(hasTestTag(entryRowTestTag)).fetchSemanticsNodes().size == 2 }

        compose.onNode(hasTestTag(entryRowTestTag) and hasAnyDescendant(hasText("900 km")), useUnmergedTree = true).performTouchInput { swipeLeft() }
        until { backend.serviceHistory(bikeId).size == 1 }
        assertEquals("Oil change", backend.serviceHistory(bikeId).single()["action"].asString)
        until { compose.onAllNodes(hasTestTag(entryRowTestTag)).fetchSemanticsNodes().size == 1 }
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
