package com.veldanix.bikeapp.ui.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.bikeapp.util.AllowedAccountChecker
import com.veldanix.bikeapp.ui.customviews.RcmMenuView
import com.veldanix.bikeapp.ui.fragment.NavWelcomeFragment
import com.veldanix.bikeapp.ui.fragment.dialog.CustomErrorDialogFragment
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.status
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The handlebar remote menu of a claimed BCCU bike, from the app's signed-in start: with the
 * navigation not set up (no welcome, no purchase) the manager opens the menu instead of the
 * navigation, which shows the ride menu and the not-set-up notice (header, text and action button);
 * the notice's action closes the menu and opens the bike's navigation setup in the app's garage.
 */
@RunWith(RobolectricTestRunner::class)
class RcmActivityTest {

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Opens the menu for the rider's BCCU bike of the backend garage (stand-in; its model at the
     * resolver's stand-in too) from the start where the rider signs in, then runs [check]. The bike
     * was claimed on this phone before (no BCCU stand-in claims it here).
     */
    private fun withMenuOpen(check: (RcmManager, RcmActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        GarageRider(CatalogProduct("A1", "Tourer", "GASGAS", 2024, appCCUs = listOf("bCCU"))).use { rider ->
            // the remote config's allowed accounts name the rider (no licence check at the navigation setup)
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(AllowedAccountChecker.ALLOWED_ACCOUNTS_KEY to rider.mail.replace(".", "\\.")))
            rider.addBike("A1", null, "VBKTEST0000000001", "bCCU", DEVICE)
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                rider.signIn(it.get())
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                SignIn.await(3000) { garage.findByDeviceId(DEVICE) != null }
                garage.setReallyConnected(garage.findByDeviceId(DEVICE)!!._id, true)
                val entry = garage.findByDeviceId(DEVICE)!!
                val rcm = GlobalContext.get().get<RcmManager>()
                shadowOf(app).clearNextStartedActivities()

                rcm.open(entry)
                idleFor(1000)
                assertEquals(false, rcm.canOpen)
                val intent = shadowOf(app).nextStartedActivity
                assertEquals(RcmActivity::class.java.name, intent.component?.className)

                val activity = Robolectric.buildActivity(RcmActivity::class.java, intent).setup().get()
                it.pause().stop() // (the app goes to the background behind the menu)
                idleFor(1000)
                check(rcm, activity)
            }
        }
    }

    @Test(timeout = 180_000)
    fun withoutNavigationSetUpTheMenuOpensWithItsNoticeWhoseActionSetsTheNavigationUpInTheGarage() = withMenuOpen { _, activity ->
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val nav = host.findNavController()
        assertEquals(R.id.customErrorDialog, nav.currentDestination?.id)
        // the notice: its header, its text and the action button's label
        val notice = host.childFragmentManager.fragments.filterIsInstance<CustomErrorDialogFragment>().single().requireView()
        assertEquals(activity.getString(R.string.rcm_error_navi_not_set_up_title), notice.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(activity.getString(R.string.rcm_error_navi_not_set_up_description), notice.findViewById<TextView>(R.id.errorMessage).text.toString())
        assertEquals(activity.getString(R.string.rcm_error_navi_not_set_up_action), notice.findViewById<TextView>(R.id.additionalErrorButton).text.toString())
        val menu = activity.findViewById<android.view.ViewGroup>(R.id.menuContainer).getChildAt(0) as RcmMenuView
        assertEquals(3, menu.menuItems.size)
        assertTrue((0 until menu.childCount).any {
            menu.getChildAt(it).findViewById<TextView>(R.id.textView_title)?.text?.isNotEmpty() == true
        })

        notice.findViewById<View>(R.id.additionalErrorButton).performClick()
        idleFor(100)
        assertTrue(activity.isFinishing)
        // the menu handed the bike to the app: its garage opens the bike's navigation setup, the welcome first
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().use { main ->
            SignIn.await { idleFor(100); main.get().supportFragmentManager.fragments.flatMap { all(it) }.any { it is NavWelcomeFragment } }
        }
    }

    private fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

    /** The start hands each BCCU client to the manager: losing the bike's BLE link closes its menu. */
    @Test(timeout = 180_000)
    fun theBikeLosingItsBleLinkClosesTheMenu() = withMenuOpen { rcm, activity ->
        val bccu = AndroidBleClientRegistry.bccuClient(DEVICE)
        bccu.connectionStatus.value = ConnectionState.DISCONNECTED.status()
        idleFor(100)
        assertNull(rcm.deviceId)
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val DEVICE = "AA:BB:CC:DD:EE:02"
    }
}
