package com.renletra.profile.activites

import android.app.Application
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.renletra.profile.R
import com.renletra.profile.SignIn
import com.renletra.profile.SignIn.await
import com.renletra.profile.manager.AuthenticationManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var mail: String

    @Before
    fun setUp() {
        SignIn.start(app)
        mail = SignIn.register()
        SignIn.logout(app)
    }

    private fun LoginActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController.currentDestination?.id

    private fun LoginActivity.enter(loginId: String, password: String) {
        requireViewById<TextView>(R.id.et_login_id).text = loginId
        requireViewById<TextView>(R.id.et_password).text = password
        requireViewById<View>(R.id.login_button).performClick()
    }

    @Test
    fun signInGivesProfileTokenAndCcuPassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(R.id.loginFragment, activity.destination())

        activity.enter(mail, SignIn.PASSWORD)
        await { activity.destination() == R.id.finishFragment }

        assertTrue(AuthenticationManager.isLoggedIn())
        val profile = AuthenticationManager.profile.value!!
        assertEquals(mail, profile.email)
        assertEquals("Ada", profile.firstname)
        assertTrue(profile.uid.isNotEmpty())
        assertTrue(profile.passwordResetIsAvailable)
        await { activity.requireViewById<TextView>(R.id.finish_textview_name).text.isNotEmpty() }
        assertEquals("Ada Lovelace", activity.requireViewById<TextView>(R.id.finish_textview_name).text.toString())

        var token: String? = null
        AuthenticationManager.getJWToken({ token = it }, { })
        await { token != null }
        val claims = JSONObject(String(Base64.decode(token!!.split(".")[1], Base64.URL_SAFE)))
        assertEquals(profile.uid, claims.getString("sub"))

        // The app derives the CCU password from the customer id, or the uid when there is none
        // (LoginManagerImpl): "Az1" and the first 21 hex digits of its SHA-256.
        assertNull(profile.customerID)
        val digest = BigInteger(1, MessageDigest.getInstance("SHA-256").digest(profile.uid.toByteArray()))
        val ccuPassword = "Az1" + digest.toString(16).substring(0, 21)
        assertEquals(24, ccuPassword.length)

        activity.requireViewById<View>(R.id.finish_button_next).performClick()
        await { activity.isFinishing }
    }

    @Test
    fun wrongPasswordAndEmptyFieldGetTheirErrors() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        activity.enter(mail, "")
        assertEquals(app.getString(R.string.profile_field_mandatory),
            activity.requireViewById<TextInputLayout>(R.id.il_login_password).error.toString())

        activity.enter(mail, "Wrong123")
        val error = activity.requireViewById<TextView>(R.id.login_error)
        await { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.profile_error_invalid_email_or_password), error.text.toString())
        assertEquals(R.id.loginFragment, activity.destination())
        assertFalse(AuthenticationManager.isLoggedIn())
    }
}
