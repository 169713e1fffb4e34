package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.sun.net.httpserver.HttpServer
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import com.veldanix.stubs.graphql.OwnerManual
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Owner manuals from the garage of a signed-in start: the manuals screen the garage opens for a bike
 * looks the model's manual up at the GraphQL backend (stand-in), downloads it into the app's files
 * and offers it to a PDF viewer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManualsJobTest {
    private val pdf = "%PDF-1.4 owner's manual".toByteArray()
    private val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/manuals/a1_en.pdf") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { b -> b.write(pdf) } }
        start()
    }
    private val backend = GraphQlBackendServer()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            GraphQlBackend.serverUrl = backend.url
            backend.store.addProduct(CatalogProduct("A1", "Adventure 890", "Brand", 2024, ownerManuals = listOf(
                OwnerManual("D1", "a1_en.pdf", "http://127.0.0.1:${files.address.port}/manuals/a1_en.pdf", "en", "", "2024-01-01"))))
            val app = ApplicationProvider.getApplicationContext<Application>()
            SignIn.start(app)
            // the phone is online (the manual is looked up only with an internet connection)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            AuthPreferences.saveToken(SignIn.register())
        }

        override fun after() {
            backend.close()
            files.stop(0)
        }
    }).around(compose)

    @Test(timeout = 180_000)
    fun theBikesManualIsDownloadedAndOpened() {
        compose.runOnUiThread {
            val koin = GlobalContext.get()
            val profiles = koin.get<UserProfileRepository>()
            profiles.realm!!.executeTransaction {
                profiles.getUser().apply { accessToken = "rider-m"; tokenExpiration = Date(System.currentTimeMillis() + 3_600_000) }
            }
            koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A1", articleName = "Adventure 890"))
            ViewModelProvider(compose.activity)[GarageEntryViewModel::class.java].navController!!
                .navigate(GarageFragmentDirections.actionToManuals("A1", false))
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("OWNER'S MANUAL").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OWNER'S MANUAL").performClick()

        val chooser = shadowOf(compose.activity.application).nextStartedActivity
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://com.gasgas.bikeapp.fileprovider/files/owners_manuals/Adventure%20890_EN.pdf", view.data.toString())
        assertArrayEquals(pdf, File(compose.activity.filesDir, "owners_manuals/Adventure 890_EN.pdf").readBytes())
    }
}
