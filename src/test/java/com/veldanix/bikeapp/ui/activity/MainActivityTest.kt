package com.veldanix.bikeapp.ui.activity

import account.AuthPreferences
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: a signed-in rider opens the launcher activity under the app's host with its
 * Koin graph and gets the garage; the first screen is saved to target/screenshots/main-activity.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {
    @Test(timeout = 180_000)
    fun mainActivityStartsAndShowsItsLayout() {
        // signed in at the sign-in service, with the backend token the sign-in trades the JWT for
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertNotNull(activity.binding.root.parent)
            val bottomNav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
            assertEquals(R.id.navigation_graph_garage, bottomNav.selectedItemId)
            val root = activity.window.decorView
            assertTrue(root.width > 0 && root.height > 0)
            screenshot(root, File("target/screenshots/main-activity.png"))
        }
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
