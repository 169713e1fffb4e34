package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.services.FirebaseCloudMessagingService
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.dialog.RsaExpiredDialogFragment
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.RsaStatus
import com.veldanix.databinding.FragmentRsaAssistanceInProgressBinding
import com.veldanix.databinding.FragmentRsaConsentBinding
import com.veldanix.databinding.FragmentRsaCreateRequestBinding
import com.veldanix.databinding.FragmentRsaProcessingRequestBinding
import com.veldanix.databinding.FragmentRsaReviewBinding
import com.veldanix.databinding.FragmentRsaReviewSubmittedBinding
import com.veldanix.databinding.FragmentRsaStartAssistanceBinding
import com.veldanix.databinding.FragmentRsaWelcomeBinding
import com.veldanix.databinding.RsaDialogInfoTwoButtonsBinding
import com.veldanix.stubs.graphql.CatalogProduct
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.Instant

/**
 * Roadside assistance from the garage of a signed-in start, for a bike with the service (Austria),
 * against the GraphQL backend stand-in: the welcome and the RSA consent lead to the assistance
 * start; a request (checked form) creates the case, the processing screen follows it until the
 * patrol is on its way, the assistance screen until it is done, and the review reaches the backend.
 * The garage card resumes an open case, whose pushes, tapped, open it (in progress, then its
 * review); the card tells a rider whose service has ended.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RsaJobsTest {
    private lateinit var rider: GarageRider

    @After
    fun stop() {
        if (::rider.isInitialized) rider.close()
    }

    @Test(timeout = 180_000)
    fun aRequestCreatesTheCaseWhichIsFollowedToItsReview() {
        startWithRsaBike(accepted = true).use { controller ->
            val activity = controller.get()
            val nav = tapRsaCard(activity)
            // the terms accepted on the account: past the welcome straight to the start, with the service numbers of the bike's country
            until(nav) { nav.currentDestination?.id == R.id.rsaWelcomeFragment }
            tap(activity.binding<RsaWelcomeFragment, FragmentRsaWelcomeBinding>().buttonSyncCU)
            until(nav) { nav.currentDestination?.id == R.id.rsaStartAssistanceFragment }
            val start = activity.binding<RsaStartAssistanceFragment, FragmentRsaStartAssistanceBinding>()
            until({ "numbers '${start.startAssistanceOptionalPhoneNumber.text}' '${start.startAssistancePhoneNumber.text}'" }) {
                start.startAssistanceOptionalPhoneNumber.text.toString() == "0800 000 001" && start.startAssistancePhoneNumber.text.toString() == "+00 000 001"
            }
            tap(start.startAssistanceButton)

            until(nav) { nav.currentDestination?.id == R.id.createRequestFragment }
            // the rider long-presses the breakdown place on the map (Play services give no fix)
            val form = activity.binding<RsaCreateRequestFragment, FragmentRsaCreateRequestBinding>()
            form.mapView.getMapAsync { it.longPress(LatLng(47.26, 11.39)) }
            tap(form.startAssistanceButton)
            until(nav) { form.textInputLayoutCategory.error != null }
            assertEquals(R.id.createRequestFragment, nav.currentDestination?.id) // no category, no phone: nothing sent
            form.phoneEditText.editText.setText("+43 660 1234567")
            form.autoCompleteCategory.onItemClickListener.onItemClick(null, null, 1, 1L)
            tap(form.startAssistanceButton)

            until(nav) { nav.currentDestination?.id == R.id.processingRequestFragment }
            val caseId = nav.currentBackStackEntry!!.arguments!!.getString("caseId")!!
            @Suppress("UNCHECKED_CAST")
            val input = rider.backend.store.caseInput(caseId)!!
            assertEquals("VIN9", (input["Vehicle"] as Map<String, Any?>)["Vin"])
            assertEquals("+43 660 1234567", (input["DriverDetails"] as Map<String, Any?>)["MobilePhoneNumber"])
            assertEquals("Tire", (input["Breakdown"] as Map<String, Any?>)["Category"])
            val processing = activity.binding<RsaProcessingRequestFragment, FragmentRsaProcessingRequestBinding>()
            until(nav) { processing.processingRequestCaseId.text.toString() == "RSA-000001" }

            rider.backend.store.dispatch(caseId, RsaStatus.RsaInProgress.value!!, "Patrol Tirol", 47.27, 11.40, Instant.now().plusSeconds(900))
            until(nav) { nav.currentDestination?.id == R.id.assistanceInProgressFragment }
            val assistance = activity.binding<RsaAssistanceInProgressFragment, FragmentRsaAssistanceInProgressBinding>()
            until(nav) { assistance.assistanceProviderBody.text.toString() == "Patrol Tirol" }
            assertEquals("RSA-000001", assistance.assistanceCaseIdBody.text.toString())

            rider.backend.store.dispatch(caseId, RsaStatus.RsaSuccessful.value!!)
            until(nav) { nav.currentDestination?.id == R.id.reviewFragment }
            val review = activity.binding<RsaReviewFragment, FragmentRsaReviewBinding>()
            assertEquals(5f, review.ratingBar.rating, 0f)
            review.ratingBar.rating = 4f
            review.notesEditText.setText("Quick and friendly")
            tap(review.startAssistanceButton)

            until(nav) { nav.currentDestination?.id == R.id.reviewSubmittedFragment }
            @Suppress("UNCHECKED_CAST")
            val feedback = rider.backend.store.feedbackFor(caseId).single()["feedback"] as Map<String, Any?>
            assertEquals(4, ((feedback["OverallFeeback"] as Map<String, Any?>)["SatisfactionLevel"] as Number).toInt())
            assertEquals("Quick and friendly", (feedback["OverallFeeback"] as Map<String, Any?>)["Remark"])
            tap(activity.binding<RsaReviewSubmittedFragment, FragmentRsaReviewSubmittedBinding>().factoryResetButton)
            until(nav) { nav.currentDestination?.id == R.id.garageFragment }
        }
    }

    @Test(timeout = 120_000)
    fun aFirstVisitPassesTheWelcomeAndTheConsentToTheRequestForm() {
        startWithRsaBike().use { controller ->
            val activity = controller.get()
            val nav = tapRsaCard(activity)
            until(nav) { nav.currentDestination?.id == R.id.rsaWelcomeFragment }
            tap(activity.binding<RsaWelcomeFragment, FragmentRsaWelcomeBinding>().buttonSyncCU)

            until(nav) { nav.currentDestination?.id == R.id.rsaConsentFragment }
            val consent = activity.binding<RsaConsentFragment, FragmentRsaConsentBinding>()
            // the box opens once the consent's text has loaded; unchecked, nothing can be confirmed
            until(nav) { consent.cbTermsConditions.isEnabled }
            assertEquals("Roadside assistance may use my location.", consent.cbText.text.toString())
            assertFalse(consent.rsaConfirmButton.isEnabled)
            consent.cbTermsConditions.performClick()
            until(nav) { consent.rsaConfirmButton.isEnabled }
            tap(consent.rsaConfirmButton)

            until(nav) { nav.currentDestination?.id == R.id.startAssistanceFragment }
            assertTrue(GlobalContext.get().get<AppSettings>().rsaTermsAndConditionsAccepted)
            tap(activity.binding<RsaStartAssistanceFragment, FragmentRsaStartAssistanceBinding>().startAssistanceButton)
            until(nav) { nav.currentDestination?.id == R.id.createRequestFragment }
        }
    }

    @Test(timeout = 180_000)
    fun theGarageCardResumesTheOpenCaseAndTheCasePushesOpenIt() {
        lateinit var caseId: String
        startWithRsaBike(accepted = true).use { controller ->
            val activity = controller.get()
            // a case requested before (on another device or before the app was closed)
            @Suppress("UNCHECKED_CAST")
            caseId = (rider.backend.store.execute("CreateSparxCase", mapOf("sparxCaseInput" to mapOf(
                "DriverDetails" to mapOf("FirstName" to "Ada"), "Breakdown" to mapOf("Category" to "Tire"),
                "VehicleLocation" to mapOf("Coordinates" to mapOf("Latitude" to 47.26, "Longitude" to 11.39)),
            )), rider.id)["createSparxCase"] as Map<String, Any?>)["caseId"] as String

            val nav = tapRsaCard(activity)
            until(nav) { nav.currentDestination?.id == R.id.processingRequestFragment }
            assertEquals(caseId, nav.currentBackStackEntry!!.arguments!!.getString("caseId"))
            val processing = activity.binding<RsaProcessingRequestFragment, FragmentRsaProcessingRequestBinding>()
            until(nav) { processing.processingRequestCaseId.text.toString() == "RSA-000001" }
        }

        // the rider has left the app: the patrol sets out, the case's push tapped opens the case in progress
        rider.backend.store.dispatch(caseId, RsaStatus.RsaInProgress.value!!, "Patrol Tirol", 47.27, 11.40, Instant.now().plusSeconds(900))
        tapCasePush(caseId, "RsaInProgress", R.string.rsa_push_in_progress).use { controller ->
            val nav = garageNav(controller.get())
            until(nav) { nav.currentDestination?.id == R.id.assistanceInProgressFragment }
            val assistance = controller.get().binding<RsaAssistanceInProgressFragment, FragmentRsaAssistanceInProgressBinding>()
            until(nav) { assistance.assistanceProviderBody.text.toString() == "Patrol Tirol" }
        }
        // done: its push (shown while the case's review is recent) opens the review
        rider.backend.store.dispatch(caseId, RsaStatus.RsaSuccessful.value!!)
        tapCasePush(caseId, RsaStatus.RsaSuccessful.value!!, R.string.rsa_push_successful).use { controller ->
            val nav = garageNav(controller.get())
            until(nav) { nav.currentDestination?.id == R.id.reviewFragment }
            assertEquals(caseId, nav.currentBackStackEntry!!.arguments!!.getString("caseId"))
        }
    }

    @Test(timeout = 120_000)
    fun anExpiredServiceShowsItsDialog() {
        // ended a month ago: the card still shows (up to six months after), a tap tells the rider
        val ended = DateTime.now().minusMonths(1).toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        startWithRsaBike(accepted = true, endDate = ended).use { controller ->
            val activity = controller.get()
            val nav = tapRsaCard(activity)
            until(nav) { nav.currentDestination?.id == R.id.rsaExpiredDialog }
            val dialog = DataBindingUtil.getBinding<RsaDialogInfoTwoButtonsBinding>(activity.find<RsaExpiredDialogFragment>().requireView())!!
            until(nav) { dialog.textViewInfoText.text.contains("/de-at/") }
        }
    }

    /**
     * The app's start, where a rider signs in at the app's sign-in screen whose profile holds the
     * RSA consent (granted when [accepted]); the
     * backend garage (stand-in) holds one bike with roadside assistance in Austria until [endDate].
     */
    private fun startWithRsaBike(accepted: Boolean = false, endDate: String? = null): ActivityController<MainActivity> {
        rider = GarageRider(CatalogProduct("A9", "Tourer Nine", "GASGAS", 2024), consents = mapOf("gg.feature.roadassistance" to accepted),
            newConsents = mapOf("gg.feature.roadassistance" to "Roadside assistance may use my location."))
        rider.addBike("A9", "Tourer Nine", "VIN9", more = mapOf("typeOfRoadSideAssistance" to "RSA", "roadsideAssistanceCountryCode" to "AT",
            "roadsideAssistanceServiceEndDate" to endDate))
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { rider.signIn(it.get()) }
    }

    /**
     * The case's push (its [status]) reaches the app's messaging service, which shows it with
     * [text]; the rider taps it: the activity it starts (as Robolectric records it) runs.
     */
    private fun tapCasePush(caseId: String, status: String, text: Int): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java).apply { cancelAll() })
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "title" to "Roadside assistance", "body" to status,
            "data" to """{"CaseId": "$caseId", "CaseNumber": "RSA-000001", "Status": "$status"}""",
        )))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(text), notification.extras.getString(Notification.EXTRA_TEXT))
        shadowOf(app).clearNextStartedActivities()
        notification.contentIntent.send()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** The navigation of the garage's tab, once the start shows it. */
    private fun garageNav(activity: MainActivity): NavController {
        fun nav() = all(activity.supportFragmentManager.fragments).filterIsInstance<NavHostFragment>()
            .map { it.navController }.firstOrNull { it.currentDestination != null && it.graph.id == R.id.navigation_graph_garage }
        until({ "no garage: ${all(activity.supportFragmentManager.fragments).joinToString { it.javaClass.simpleName }}" }) { nav() != null }
        return nav()!!
    }

    /** Taps the bike's roadside assistance card (a tap selects a card, a tap on the selected one opens it). */
    private fun tapRsaCard(activity: MainActivity): NavController {
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        val nav = activity.find<GarageFragment>().findNavController()
        val title = activity.getString(R.string.garage_action_rsa)
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text.toString() == title }
        until({ "${cards.adapter!!.itemCount} cards" }) {
            cards.measure(0, 0)
            cards.layout(0, 0, 1080, 400)
            card() != null
        }
        repeat(2) {
            if (nav.currentDestination?.id == R.id.garageFragment) card()!!.findViewById<View>(R.id.pluginFrame).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return nav
    }

    /** A tap long after the last one (the app's buttons take one tap per half second, ClickThrottle). */
    private fun tap(button: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        button.performClick()
    }

    /** Runs the main looper (a virtual second a round: the case screens poll every 10 s) until [done] holds. */
    private fun until(nav: NavController, done: () -> Boolean) = until({ "${nav.currentDestination}" }, done)

    private fun until(state: () -> String, done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (done()) return
            Thread.sleep(30)
        }
        throw AssertionError("not reached; at ${state()}")
    }

    private inline fun <reified F : Fragment, B : ViewDataBinding> FragmentActivity.binding(): B =
        DataBindingUtil.getBinding(find<F>().requireView())!!

    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all(supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull()
            ?: throw AssertionError("no ${T::class.simpleName} shown")

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
