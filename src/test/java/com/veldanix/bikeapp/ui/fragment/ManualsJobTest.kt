package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.OwnerManual
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Owner manuals from the garage of the app's start, where the rider signs in: the garage's sync finds the rider's bike at the
 * GraphQL backend (stand-in; its model at the resolver's backend stand-in), whose model has its owner's manual there in two languages; the sync
 * downloads the manual, so the garage offers the manuals card, which lists the model's manuals; the
 * one tapped is downloaded into the app's files and offered to a PDF viewer through the app's
 * FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManualsJobTest {
    private val pdf = "%PDF-1.4 owner's manual".toByteArray()
    private val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/manuals/") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { b -> b.write(pdf) } }
        start()
    }
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var rider: GarageRider

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val manualsUrl = "http://127.0.0.1:${files.address.port}/manuals"
            rider = GarageRider(CatalogProduct("A1", "Adventure 890", "GASGAS", 2024, ownerManuals = listOf(
                OwnerManual("D1", "a1_en.pdf", "$manualsUrl/a1_en.pdf", "en", "", "2024-01-01"),
                OwnerManual("D2", "a1_de.pdf", "$manualsUrl/a1_de.pdf", "de", "", "2024-01-01"))))
            // the rider's bike in the backend garage
            rider.addBike("A1", "Big Trip", "VBKMANUAL00000001", connectivityUnit = null)
            val app = ApplicationProvider.getApplicationContext<Application>()
            // the phone is online (the manual is looked up only with an internet connection)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        }

        override fun after() {
            rider.close()
            files.stop(0)
        }
    }).around(compose)

    @Test(timeout = 180_000)
    fun theGaragesManualsCardListsTheManualsAndOneIsDownloadedAndOpened() {
        val activity = compose.activity
        rider.signIn(activity)
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        val title = activity.getString(R.string.garage_action_owners_manual)
        // the card of the synced bike's manual (a tap selects a card, a second one opens its screen)
        repeat(2) {
            val card = await {
                cards.scrollToPosition(cards.adapter!!.itemCount - 1) // (the card after the service booklet's)
                cards.measure(0, 0)
                cards.layout(0, 0, 1080, 400)
                (0 until cards.childCount).map { cards.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text == title }
            }
            card.findViewById<View>(R.id.pluginFrame).performClick()
        }
        await { compose.onAllNodesWithText("OWNER'S MANUAL").fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNodeWithText("OWNER'S MANUAL").performClick()

        val chooser = await { shadowOf(activity.application).nextStartedActivity }
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://com.gasgas.bikeapp.fileprovider/files/owners_manuals/Adventure%20890_EN.pdf", view.data.toString())
        assertArrayEquals(pdf, File(activity.filesDir, "owners_manuals/Adventure 890_EN.pdf").readBytes())
    }

    /** Runs the main looper until [found] answers, 30 s at most. */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
