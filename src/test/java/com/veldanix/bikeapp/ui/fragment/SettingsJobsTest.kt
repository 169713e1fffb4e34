package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gigya.android.sdk.GigyaSite
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.ProfileConsent
import com.brilabex.navi.managers.settings.SettingsManager
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceConfig
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceRequest
import com.veldanix.bikeapp.dialogs.UploadedCustomerRequestSuccessDialog
import com.veldanix.bikeapp.backend.dealerservice.DealerFetcher
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.compose.DealerListFragment
import com.veldanix.bikeapp.ui.fragment.compose.DeveloperOptionsFragment
import com.veldanix.bikeapp.util.AllowedAccountChecker
import com.veldanix.stubs.customerservice.CustomerServiceServer
import com.veldanix.stubs.dealer.DealerServer
import org.junit.After
import org.junit.Rule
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

/**
 * The settings tab of a signed-in start: picking imperial units in the units picker stores them in
 * the rider's profile and the navigation's distance format; the legal entry leads through the
 * general app settings to the imprint page and to the consents, whose change reaches the sign-in
 * service. The customer service entry shows for the countries the remote config names and its form,
 * sent without a preferred dealer, asks for one in the dealer list and then sends the ticket, which
 * the request-sent dialog confirms at once; the developer options open for an
 * account the remote config allows. The FAQ, the licence information and the privacy policies of
 * the app and of the services whose terms the rider accepted open their pages; the navigation and
 * roadside assistance terms accepted before can be withdrawn there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // the closed activity's last Compose work runs here: left queued, Compose's main dispatcher stays stuck for the next test
        idle()
    }

    /** The app's start, where [mail]'s account signs in at its sign-in screen, on the settings tab. */
    private fun startOnSettings(mail: String): ActivityController<MainActivity> {
        SignIn.logout(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.fromApp(controller.get(), mail)
        return showSettings(controller)
    }

    /** The signed-in main activity with the settings tab selected. */
    private fun showSettings(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        controller.get().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
            R.id.navigation_graph_settings
        idle()
        return controller
    }

    @Test(timeout = 180_000)
    fun customerServiceTicketIsSentFromItsSettingsEntry() {
        // offered in the countries the remote config names (the rider signed up in Austria)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(CustomerServiceConfig.COUNTRIES_KEY to "DEU;AUT"))
        val dealerServiceUrl = DealerFetcher.serverUrl
        CustomerServiceServer().use { server -> DealerServer().use { dealers ->
            CustomerServiceRequest.serverUrl = server.url
            dealers.add("5", mapOf("id" to "d-1", "name" to "Alpha Motors", "country" to "AT", "town" to "Linz", "postcode" to "4020", "street" to "Ring 1",
                "productOfferIds" to "1000000000"))
            DealerFetcher.serverUrl = dealers.url
            GarageRider().use { rider -> startOnSettings(rider.mail).use { controller ->
                val activity = controller.get()
                val entry = activity.findViewById<View>(R.id.customerServiceButton)
                assertEquals(View.VISIBLE, entry.visibility)
                entry.performClick()
                idle()

                val form = activity.find<CustomerServiceFragment>().requireView()
                form.findViewById<EditText>(R.id.subject).setText("Garage question")
                form.findViewById<EditText>(R.id.description).setText("How do I rename a bike?")
                form.findViewById<CheckBox>(R.id.consent).performClick()
                idle()
                val send = form.findViewById<View>(R.id.sendRequestButton)
                assertTrue(send.isEnabled)
                send.performClick()

                // no preferred dealer: the dealer list asks for one (location refused: the dealers of the rider's country)
                SignIn.await { activity.all(activity.supportFragmentManager.fragments).any { it is DealerListFragment } }
                val request = shadowOf(activity).lastRequestedPermission
                @Suppress("DEPRECATION")
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Alpha Motors").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Alpha Motors").performClick()
                compose.onNodeWithText(activity.getString(R.string.set_favorite), ignoreCase = true).performClick()
                SignIn.await { server.tickets.isNotEmpty() }
                val ticket = server.tickets.values.single().json
                assertEquals("Garage question", ticket["issue"].asJsonObject["subject"].asString)
                assertEquals("d-1", ticket["dealer_id"].asString)

                // the request-sent dialog at once (the dealer list not opened again); its button leaves it and the form for the settings
                SignIn.await { activity.all(activity.supportFragmentManager.fragments).any { it is UploadedCustomerRequestSuccessDialog } }
                assertTrue(activity.all(activity.supportFragmentManager.fragments).none { it is DealerListFragment })
                val sent = activity.find<UploadedCustomerRequestSuccessDialog>().dialog!!.window!!.decorView
                assertEquals("Request sent", sent.findViewById<TextView>(R.id.titleText).text.toString())
                sent.findViewById<View>(R.id.gotItButton).performClick()
                SignIn.await { activity.all(activity.supportFragmentManager.fragments).none { it is CustomerServiceFragment } }
            } }
        } }
        CustomerServiceRequest.serverUrl = null
        DealerFetcher.serverUrl = dealerServiceUrl
    }

    @Test(timeout = 180_000)
    fun developerOptionsOpenForAnAllowedAccount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            AllowedAccountChecker.ALLOWED_ACCOUNTS_KEY to "someone@example\\.com;" + mail.replace(".", "\\.")))
        startOnSettings(mail).use { controller ->
            val activity = controller.get()
            activity.findViewById<View>(R.id.appVersionTitle).performClick()
            idle()
            activity.find<DeveloperOptionsFragment>()
        }
    }

    @Test(timeout = 180_000)
    fun aConsentChangedInTheSettingsIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        startOnSettings(mail).use { controller ->
            val activity = controller.get()
            for (entry in listOf(R.id.legalButton, R.id.generalAppButton, R.id.termsButton)) {
                activity.findViewById<View>(entry).performClick()
                idle()
            }
            val consents = activity.find<GeneralConsentFragment>().requireView()
            val marketing = consents.findViewById<CheckBox>(R.id.cbMarketingTermsConditions)
            SignIn.await { marketing.isEnabled }
            assertFalse(marketing.isChecked)
            marketing.performClick()
            consents.findViewById<View>(R.id.generalConfirmationButton).performClick()
            SignIn.await { profileConsent("marketing")?.isGranted == true }
            SignIn.await { activity.all(activity.supportFragmentManager.fragments).none { it is GeneralConsentFragment } }
        }
    }

    @Test(timeout = 180_000)
    fun theNavigationTermsAreWithdrawnInTheSettings() =
        withdrawTermsInTheSettings("gg.feature.navigation", R.id.navigationButton, R.id.navConfirmationButton) { it.navTermsAndConditionsAccepted }

    @Test(timeout = 180_000)
    fun theRoadsideAssistanceTermsAreWithdrawnInTheSettings() =
        withdrawTermsInTheSettings("gg.feature.roadassistance", R.id.mobilityServiceButton, R.id.rsaConfirmButton,
            mapOf("gg.feature.roadassistance" to "Roadside assistance may use my location.")) { it.rsaTermsAndConditionsAccepted }

    /**
     * A rider who accepted the feature's terms [consentId] (on another device) opens them from
     * the legal settings' [entry], unticks them and saves with [save]: the consent is withdrawn
     * at the sign-in service and in the app's [accepted] setting, and the settings show again.
     * [newConsents] are the new sign-in site's own (id to purpose).
     */
    private fun withdrawTermsInTheSettings(consentId: String, entry: Int, save: Int, newConsents: Map<String, String> = emptyMap(),
        accepted: (AppSettings) -> Boolean) = GarageRider(newConsents = newConsents, consents = mapOf(consentId to true)).use { rider ->
        startOnSettings(rider.mail).use { controller ->
            val activity = controller.get()
            for (view in listOf(R.id.legalButton, entry, R.id.termsButton)) {
                activity.findViewById<View>(view).apply { assertTrue(isShown) }.performClick()
                idle()
            }
            val box = activity.findViewById<CheckBox>(R.id.cbTermsConditions)
            SignIn.await { box.isEnabled && box.isChecked }
            box.performClick()
            val button = activity.findViewById<View>(save)
            button.performClick()
            SignIn.await { profileConsent(consentId)?.isGranted == false }
            SignIn.await { !button.isAttachedToWindow }
            assertFalse(accepted(GlobalContext.get().get<AppSettings>()))
        }
    }

    private fun profileConsent(id: String): ProfileConsent? {
        var consents: List<ProfileConsent>? = null
        AuthenticationManager.getProfile({ consents = it.consent }, { })
        SignIn.await { consents != null }
        return consents!!.firstOrNull { it.id == id }
    }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.simpleName} shown")

    private fun FragmentActivity.all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    @Test(timeout = 180_000)
    fun unitsAreStoredAndLegalLeadsToTheImprint() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        startOnSettings(mail).use { controller ->
            val activity = controller.get()

            // the rider turns the picker one step on, as a swipe does (NumberPicker.setValueInternal with notify)
            val picker = activity.findViewById<NumberPicker>(R.id.itemSpinnerList)
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(picker, 1, true)
            idle()
            assertEquals(1, GlobalContext.get().get<UserProfileRepository>().getUser().unitSystem)
            assertEquals(app.getString(R.string.global_settings_units_type_imperial),
                activity.findViewById<TextView>(R.id.itemSpinnerChosenItem).text)
            val distanceFormat = PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.preferenceKey_regional_distanceUnitsFormat), null)
            assertEquals(SettingsManager.DistanceFormatType.MilesFeets.value.toString(), distanceFormat)

            for (entry in listOf(R.id.legalButton, R.id.generalAppButton, R.id.imprintButton)) {
                activity.findViewById<View>(entry).performClick()
                idle()
            }
            val page = activity.findViewById<WebView>(R.id.webView)
            assertEquals(app.getString(R.string.imprint_link), shadowOf(page).lastLoadedUrl)
        }
    }

    @Test(timeout = 180_000)
    fun theFaqLicenceAndPrivacyPoliciesOpenTheirPages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        GigyaSite.addConsent("terms.gg_mobile_mygg.basic", true, "I accept the app's terms.", "https://legal.example/app.html")
        GigyaSite.addConsent("gg.feature.roadassistance", false, "Roadside assistance may use my location.", "https://legal.example/rsa.html")
        GigyaSite.addConsent("gg.feature.ridingcoach", false, "The coach may use my ride data.", "https://legal.example/rc.html")
        // the rider accepted the app's, roadside assistance, riding coach and navigation terms (on another device)
        var consentStored = false
        AuthenticationManager.updateConsent(hashMapOf("terms.gg_mobile_mygg.basic" to true, "gg.feature.roadassistance" to true,
            "gg.feature.ridingcoach" to true, "gg.feature.navigation" to true), { consentStored = true }, {})
        SignIn.await { consentStored }
        startOnSettings(mail).use { controller ->
            val activity = controller.get()
            fun page(vararg entries: Int): String? {
                for (entry in entries) {
                    activity.findViewById<View>(entry).apply { assertTrue(isShown) }.performClick()
                    idle()
                }
                val url = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
                repeat(entries.size) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
                return url
            }
            assertEquals(app.getString(R.string.faq_link), page(R.id.faqButton))
            assertEquals(app.getString(R.string.licenses_path), page(R.id.legalButton, R.id.generalAppButton, R.id.licenseInformationButton))
            assertEquals("https://legal.example/app.html", page(R.id.legalButton, R.id.generalAppButton, R.id.privacyButton))
            assertEquals("https://legal.example/rsa.html", page(R.id.legalButton, R.id.mobilityServiceButton, R.id.privacyButton))
            assertEquals("https://legal.example/rc.html", page(R.id.legalButton, R.id.ridingCoachButton, R.id.privacyButton))
            assertEquals("navigation.html", page(R.id.legalButton, R.id.navigationButton, R.id.privacyButton))
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
