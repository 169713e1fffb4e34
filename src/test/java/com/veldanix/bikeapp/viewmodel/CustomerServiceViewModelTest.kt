package com.veldanix.bikeapp.viewmodel

import android.app.Application
import android.net.Uri
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentImage
import org.junit.Assert.assertArrayEquals
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceConfig
import com.veldanix.bikeapp.backend.customerservice.CustomerServiceRequest
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.impl.AppFilesDirProvider
import com.veldanix.bikeapp.repo.impl.AppResolverRepository
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.BikeLogService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.util.impl.ResolvedImageConverter
import com.veldanix.bikeapp.util.impl.SimpleCache
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stubs.customerservice.CustomerServiceServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The customer service form sends its ticket to the ticket endpoint (the loopback stand-in): a bike
 * issue carries the category, the selected bike's VIN and the preferred dealer, and its photo is
 * uploaded onto the ticket by the attachment worker; without a preferred dealer nothing is sent
 * and the form asks for one.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceViewModelTest {
    private lateinit var realmManager: RealmManager
    private lateinit var server: CustomerServiceServer

    @Before
    fun setUp() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        realmManager = RealmManager().apply { initializeRealm2("rider-1") }
        server = CustomerServiceServer()
        CustomerServiceRequest.serverUrl = server.url
    }

    @After
    fun tearDown() {
        server.close()
        realmManager.close()
    }

    @Test(timeout = 60_000)
    fun bikeIssueTicketReachesTheEndpointOnlyWithAPreferredDealer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val profiles = UserProfileRepository(realmDb = realmManager)
        profiles.saveUserProfile(UserProfile().apply {
            _id = "rider-1"
            customerId = "customer-1"
            email = "rider@example.org"
            accessToken = "token-1"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        val garage = GarageEntryRepository(realmDb = realmManager)
        garage.addGarageEntry("rider-1", GarageEntry(bikeId = "bike-1", vin = "VBKEXC40XPM123456", name = "Enduro", articleId = "A1"))
        val files = AppFilesDirProvider(app)
        val viewModel = CustomerServiceViewModel(
            AppResolverRepository(Resolver.getInstance(), files, ResolvedImageConverter(garage, SimpleCache(), SimpleCache())),
            garage, profiles, BikeModelDataRepository(realmDb = realmManager), files,
            BikeLogService(app, null), GarageService(profiles, null),
        )
        viewModel.issueIndex = CustomerServiceConfig.CATEGORY_CONNECTION
        viewModel.selectBike(0)
        viewModel.onConsentChanged(null, true)
        viewModel.updateSubmitEnabled("Pairing fails", "The bike is not found.", "")
        idle()
        assertEquals(true, viewModel.submitEnabled.value)

        viewModel.submitTicket(app, "Pairing fails", "The bike is not found.", emptyList())
        val refused = awaitSubmit(viewModel)
        assertTrue(refused.errorOrNull is CustomerServiceViewModel.SubmitState.NoDealerSubmitError)
        assertTrue(server.tickets.isEmpty())

        profiles.setPreferredDealer(Dealer(id = "dealer-7", country = "AT"))
        val photo = CustomerServiceAttachmentImage(byteArrayOf(1, 2, 3), Uri.parse("content://photos/1"), "jpg", "photo-1")
        viewModel.submitTicket(app, "Pairing fails", "The bike is not found.", listOf(photo))
        assertEquals(CustomerServiceViewModel.SubmitState.SubmitStatus.Succeeded, awaitSubmit(viewModel).statusOrNull)

        // the attachment worker uploads the photo onto the new ticket
        val created = server.tickets.values.single()
        repeat(200) { if (created.attachments.isEmpty()) { idle(); Thread.sleep(50) } }
        assertArrayEquals(byteArrayOf(1, 2, 3), created.attachments["photo-1.jpg"])
        val ticket = created.json
        assertEquals("dealer-7", ticket["dealer_id"].asString)
        assertEquals("customer-1", ticket["consumer_id"].asString)
        assertEquals("Pairing fails", ticket["issue"].asJsonObject["subject"].asString)
        assertEquals("app_connection", ticket["issue"].asJsonObject["issue_type"].asString)
        assertEquals("VBKEXC40XPM123456", ticket["bike"].asJsonObject["vin"].asString)
        assertEquals("A1", ticket["bike"].asJsonObject["article_no"].asString)
    }

    @Test(timeout = 60_000)
    fun aTicketReplyThatIsNoJsonFailsTheSubmission() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val profiles = UserProfileRepository(realmDb = realmManager)
        profiles.saveUserProfile(UserProfile().apply {
            _id = "rider-1"
            customerId = "customer-1"
            accessToken = "token-1"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        profiles.setPreferredDealer(Dealer(id = "dealer-7", country = "AT"))
        // a proxy in between answers the ticket with a page of its own
        val proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/tickets") { exchange ->
                exchange.requestBody.readBytes()
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write("<html><body>Welcome</body></html>".toByteArray()) }
            }
            start()
        }
        CustomerServiceRequest.serverUrl = "http://127.0.0.1:${proxy.address.port}"
        try {
            val garage = GarageEntryRepository(realmDb = realmManager)
            val files = AppFilesDirProvider(app)
            val viewModel = CustomerServiceViewModel(
                AppResolverRepository(Resolver.getInstance(), files, ResolvedImageConverter(garage, SimpleCache(), SimpleCache())),
                garage, profiles, BikeModelDataRepository(realmDb = realmManager), files,
                BikeLogService(app, null), GarageService(profiles, null),
            )
            viewModel.submitTicket(app, "App question", "Where are my rides?", emptyList())
            assertTrue(awaitSubmit(viewModel).errorOrNull is CustomerServiceViewModel.SubmitState.UnknownSubmitError)
        } finally {
            proxy.stop(0)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the submission has finished, one way or the other. */
    private fun awaitSubmit(viewModel: CustomerServiceViewModel): CustomerServiceViewModel.SubmitState {
        while (true) {
            idle()
            val state = viewModel.submitStates.value
            if (state != null && state.statusOrNull != CustomerServiceViewModel.SubmitState.SubmitStatus.Loading) {
                viewModel.submitStates.value = null
                return state
            }
            Thread.sleep(20)
        }
    }
}
