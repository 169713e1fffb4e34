package com.veldanix.bikeapp.ui.activity

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.gigya.android.sdk.GigyaSite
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
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.koin.core.context.GlobalContext

/**
 * The app's start: a new rider registers at the sign-in screen the signed-out start opens (consents,
 * form, the address verified through the mail's link) and gets the garage under the app's host with
 * its Koin graph; the first screen is saved to target/screenshots/main-activity.png. The app trades
 * the sign-in JWT for the backend's token at the backend (stand-in) itself. With no GraphQL backend
 * address (the setting bikeapp.graphql.url unset) the garage's sync fails through its own error path,
 * as with an unreachable backend, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {
    @Test(timeout = 180_000)
    fun aNewRiderRegistersAtTheStartAndGetsTheGarage() {
        GarageRider().use { _ ->
            // the backend answers the token exchange; no GraphQL address is set
            GraphQlBackend.serverUrl = null
            GigyaSite.requireEmailVerification(true)
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                val login = SignIn.loginScreen(activity)
                login.requireViewById<View>(R.id.login_register).performClick()
                val consents = login.await<LinearLayout>(R.id.ll_consent_placeholder) { it.childCount > 0 }
                for (i in 0 until consents.childCount) consents.getChildAt(i).findViewById<View>(R.id.cb_consent).performClick()
                login.requireViewById<View>(R.id.bt_consent_next).performClick()

                val mail = "grace-${System.nanoTime()}@example.org"
                login.await<TextView>(R.id.register_firstname) { true }.text = "Grace"
                login.requireViewById<TextView>(R.id.register_lastname).text = "Hopper"
                // the drop-down fields take the entry the list's tap sets
                login.requireViewById<AutoCompleteTextView>(R.id.autoComplete_gender).setText("Female", false)
                login.requireViewById<AutoCompleteTextView>(R.id.autoComplete_language).setText("English (en)", false)
                login.requireViewById<AutoCompleteTextView>(R.id.autoComplete_country).setText("Austria (AUT)", false)
                login.requireViewById<TextView>(R.id.register_mail).text = mail
                login.requireViewById<TextView>(R.id.register_pwd).text = "Better456"
                login.requireViewById<TextView>(R.id.register_pwd2).text = "Better456"
                login.requireViewById<View>(R.id.register_button).performClick()

                // the address is verified: the rider asks for the mail again, then opens its link
                // (the sign-in screen asks the service every 10 s)
                login.await<TextView>(R.id.tv_interruption_email_address) { it.text.toString() == mail }
                SignIn.await { GigyaSite.verificationMails().count { it == mail } == 2 }
                login.requireViewById<View>(R.id.mb_interruption_continue).performClick()
                SignIn.await { GigyaSite.verificationMails().count { it == mail } == 3 }
                assertFalse(AuthenticationManager.isLoggedIn())
                GigyaSite.openVerificationLink(mail)
                login.await<TextView>(R.id.finish_textview_name, 2000) { it.text.toString() == "Grace Hopper" }
                SignIn.finish(activity, login)

                SignIn.await(2000) { BikeAppState.instance.rootState.getCurrentError()?.error == ErrorCatalog.garageSyncFailed() }
                val profile = AuthenticationManager.profile.value!!
                assertEquals(mail, profile.email)
                assertEquals("AUT", profile.country)
                assertTrue(profile.consent.single { it.id == "terms.basic" }.isGranted)
                assertEquals(profile.uid, GlobalContext.get().get<UserProfileRepository>().getAccessToken())
                assertNotNull(activity.binding.root.parent)
                val bottomNav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
                assertEquals(R.id.navigation_graph_garage, bottomNav.selectedItemId)
                val root = activity.window.decorView
                assertTrue(root.width > 0 && root.height > 0)
                screenshot(root, File("target/screenshots/main-activity.png"))
            }
        }
    }

    /** A rider who forgot the password asks for the reset mail at the sign-in screen of a signed-out start. */
    @Test(timeout = 180_000)
    fun aRiderWhoForgotThePasswordGetsTheResetMail() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val login = SignIn.loginScreen(controller.get())
            login.requireViewById<View>(R.id.bt_forgot_password).performClick()
            login.await<TextView>(R.id.et_forgot_pwd_mail) { true }.text = mail
            login.requireViewById<View>(R.id.reset_button).performClick()
            login.await<View>(R.id.login_button) { it.isShown }
            assertEquals(login.getString(R.string.profile_forgot_password_mail_sent), ShadowToast.getTextOfLatestToast())
            assertEquals(listOf(mail), GigyaSite.passwordResetMails())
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

    /** A signed-in rider turns the phone: the start made again keeps one network listener, not the closed start's too. */
    @Test(timeout = 180_000)
    fun aTurnedPhoneKeepsOneNetworkListener() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            SignIn.fromApp(controller.get(), mail)
            controller.recreate()
            assertEquals(1, connectivity.networkCallbacks.count { it.javaClass.enclosingClass == MainActivity::class.java })
        }
    }

    /** The view [id] of this screen once it shows and [done] holds for it. */
    private fun <T : View> Activity.await(id: Int, tries: Int = 300, done: (T) -> Boolean): T {
        SignIn.await(tries) { findViewById<T>(id)?.let(done) == true }
        return requireViewById(id)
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
