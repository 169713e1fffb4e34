package com.renletra.profile

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renletra.profile.activites.LoginActivity
import com.gigya.android.sdk.GigyaSite
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.util.UUID

/** Test setup shared by the profile tests: the sign-in started as the app's start starts it. */
object SignIn {
    const val PASSWORD = "Secret123"

    /**
     * Runs the main looper until [done] holds (callbacks also come from coroutine threads), for
     * about [tries] hundredths of a second.
     */
    fun await(tries: Int = 300, done: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /**
     * The site's settings (the same for every test), AuthenticationManager.initialize, then a
     * network comes up (policies are requested).
     */
    fun start(app: Application) {
        GigyaSite.reset()
        GigyaSite.setPasswordPolicy(8, 2)
        GigyaSite.addConsent("terms.basic", true, "I accept the terms of use.", "terms.html")
        GigyaSite.addConsent("marketing", false, "Send me news.", "news.html")
        GigyaSite.addConsent("gg.feature.navigation", false, "Navigation may use my routes.", "navigation.html")
        AuthenticationManager.initialize(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        await { AuthenticationManager.passwordSchema.value != null }
    }

    /** Registers a new account through AuthenticationManager (which signs it in); returns its mail. */
    fun register(): String {
        val mail = "rider-${UUID.randomUUID()}@example.org"
        var done = false
        var error: AuthenticationError? = null
        AuthenticationManager.register(
            mail, PASSWORD, "Ada", "Lovelace", "f", "en", "AUT", "test",
            hashMapOf("terms.basic" to true, "marketing" to false), { done = true }, { error = it })
        await { done || error != null }
        if (error != null) fail("register failed: ${error.errorCode}")
        await { AuthenticationManager.profile.value?.email == mail }
        return mail
    }

    /**
     * The app's sign-in screen, which [activity] opened for a rider without a session: [mail] and
     * the password typed, signed in, and the screen's result handed back to [activity].
     */
    fun fromApp(activity: Activity, mail: String, password: String = PASSWORD) {
        val login = loginScreen(activity)
        login.requireViewById<TextView>(R.id.et_login_id).text = mail
        login.requireViewById<TextView>(R.id.et_password).text = password
        login.requireViewById<View>(R.id.login_button).performClick()
        await(1000) { login.findViewById<View>(R.id.finish_button_next) != null }
        finish(activity, login)
    }

    /** The sign-in screen that [activity] opened for a rider without a session. */
    fun loginScreen(activity: Activity): LoginActivity {
        var started: android.content.Intent? = null
        await(1000) { started = shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        return Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
    }

    /** The sign-in screen's finish page left with its button, and its result handed back to [activity]. */
    fun finish(activity: Activity, login: LoginActivity) {
        login.requireViewById<View>(R.id.finish_button_next).performClick()
        await { login.isFinishing }
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun logout(app: Application) {
        var done = false
        AuthenticationManager.logout(app, { done = true }, { fail("logout failed") })
        await { done }
    }
}
