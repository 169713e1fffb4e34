package com.veldanix.bikeapp.ui.activity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.errors.ErrorCatalog
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.dialogs.UpdateRequiredDialog
import com.renletra.profile.manager.AuthenticationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.koin.core.context.GlobalContext

/**
 * The app's start: a rider signs in at the app's sign-in screen and gets the garage under the app's
 * host with its Koin graph; the first screen is saved to target/screenshots/main-activity.png. The
 * app trades the sign-in JWT for the backend's token at the backend (stand-in) itself. With no
 * GraphQL backend address (the setting bikeapp.graphql.url unset) the garage's sync fails through
 * its own error path, as with an unreachable backend, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {
    @Test(timeout = 180_000)
    fun mainActivityStartsAndShowsItsLayout() {
        GarageRider().use { rider ->
            // the backend answers the token exchange; no GraphQL address is set
            GraphQlBackend.serverUrl = null
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                SignIn.await(2000) { BikeAppState.instance.rootState.getCurrentError()?.error == ErrorCatalog.garageSyncFailed() }
                assertEquals(AuthenticationManager.profile.value!!.uid, GlobalContext.get().get<UserProfileRepository>().getAccessToken())
                assertNotNull(activity.binding.root.parent)
                val bottomNav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
                assertEquals(R.id.navigation_graph_garage, bottomNav.selectedItemId)
                val root = activity.window.decorView
                assertTrue(root.width > 0 && root.height > 0)
                screenshot(root, File("target/screenshots/main-activity.png"))
            }
        }
    }

    /**
     * An app older than the version the remote config asks for tells the rider, who signed in at an
     * earlier start, so at its start (the update-required dialog over the garage); its button closes it.
     */
    @Test(timeout = 180_000)
    fun anOutdatedAppAsksForTheUpdateAtItsStart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)
        // the rider signed in at an earlier start, before the remote config asked for a newer version
        Robolectric.buildActivity(MainActivity::class.java).setup().use { SignIn.fromApp(it.get(), mail) }
        System.setProperty("firebase.remoteconfig.minimumRequiredVersionCode", "2032032002")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = all(activity.supportFragmentManager.fragments).filterIsInstance<UpdateRequiredDialog>().single()
                val window = dialog.dialog!!.window!!.decorView
                assertEquals("Update required", window.findViewById<TextView>(R.id.titleHeader).text.toString())
                window.findViewById<View>(R.id.additionalErrorButton).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(all(activity.supportFragmentManager.fragments).none { it is UpdateRequiredDialog })
            }
        } finally {
            System.clearProperty("firebase.remoteconfig.minimumRequiredVersionCode")
        }
    }

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
