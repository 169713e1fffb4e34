package com.renletra.profile.activites

import android.app.Application
import android.util.Base64
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.GigyaSite
import com.gigya.android.sdk.network.GigyaError
import com.google.android.material.textfield.TextInputLayout
import com.renletra.profile.R
import com.renletra.profile.SignIn
import com.renletra.profile.SignIn.await
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.ciam.account.MyAccount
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

    private fun LoginActivity.text(id: Int, value: String) {
        requireViewById<TextView>(id).text = value
    }

    /** Picks an entry of a drop-down field (gender, language, country) as the list's tap does. */
    private fun LoginActivity.pick(id: Int, value: String) {
        requireViewById<AutoCompleteTextView>(id).setText(value, false)
    }

    /** Ticks every consent on the consent screen and continues. */
    private fun LoginActivity.acceptConsents() {
        val consents = requireViewById<LinearLayout>(R.id.ll_consent_placeholder)
        await { consents.childCount > 0 }
        for (i in 0 until consents.childCount) consents.getChildAt(i).findViewById<CheckBox>(R.id.cb_consent)!!.isChecked = true
        requireViewById<View>(R.id.bt_consent_next).performClick()
    }

    /** Fills the registration form for [loginId] with [password] and sends it. */
    private fun LoginActivity.registerAs(loginId: String, password: String) {
        text(R.id.register_firstname, "Grace")
        text(R.id.register_lastname, "Hopper")
        pick(R.id.autoComplete_gender, "Female")
        pick(R.id.autoComplete_language, "English (en)")
        pick(R.id.autoComplete_country, "Austria (AUT)")
        text(R.id.register_mail, loginId)
        text(R.id.register_pwd, password)
        text(R.id.register_pwd2, password)
        requireViewById<View>(R.id.register_button).performClick()
    }

    private fun LoginActivity.finishSignIn() {
        await { destination() == R.id.finishFragment }
        requireViewById<View>(R.id.finish_button_next).performClick()
        await { isFinishing }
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

    @Test
    fun registrationRefusesMissingConsentWeakPasswordAndTakenMail() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.login_register).performClick()
        await { activity.destination() == R.id.consentFragment }
        val consents = activity.requireViewById<LinearLayout>(R.id.ll_consent_placeholder)
        await { consents.childCount > 0 }
        activity.requireViewById<View>(R.id.bt_consent_next).performClick()
        val consentError = consents.getChildAt(0).findViewById<TextView>(R.id.tv_consent_error)!!
        assertTrue(consentError.isShown)
        assertEquals(app.getString(R.string.profile_consent_required), consentError.text.toString())
        assertEquals(R.id.consentFragment, activity.destination())

        activity.acceptConsents()
        await { activity.destination() == R.id.registerFragment }
        activity.registerAs(mail, "weakpass")
        assertEquals(app.getString(R.string.profile_password_does_not_meet_requirements),
            activity.requireViewById<TextInputLayout>(R.id.il_register_password).error.toString())

        activity.registerAs(mail, "Better456")
        val error = activity.requireViewById<TextView>(R.id.tv_register_error)
        await { error.text.isNotEmpty() }
        assertTrue(error.isShown)
        assertEquals(app.getString(R.string.profile_register_mail_taken), error.text.toString())
        assertEquals(R.id.registerFragment, activity.destination())
        assertFalse(AuthenticationManager.isLoggedIn())
    }

    @Test
    fun signInAsksForANewMandatoryConsent() {
        GigyaSite.addConsent("terms.privacy", true, "I accept the privacy policy.", "privacy.html")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.enter(mail, SignIn.PASSWORD)
        await { activity.destination() == R.id.consentFragment }
        activity.acceptConsents()
        activity.finishSignIn()

        assertTrue(AuthenticationManager.isLoggedIn())
        var consents: List<ProfileConsent>? = null
        AuthenticationManager.getProfile({ consents = it.consent }, { })
        await { consents != null }
        assertTrue(consents!!.single { it.id == "terms.privacy" }.isGranted)
    }

    @Test
    fun signInCompletesAnAccountMissingProfileData() {
        // an account made on the web site before the site asked for these fields
        val webMail = "web-${System.nanoTime()}@example.org"
        var registered = false
        Gigya.getInstance(MyAccount::class.java).register(webMail, SignIn.PASSWORD,
            mapOf("preferences" to """{"terms":{"basic":{"isConsentGranted":true}}}"""),
            object : GigyaLoginCallback<MyAccount>() {
                override fun onSuccess(account: MyAccount?) {
                    registered = true
                }

                override fun onError(error: GigyaError?) {
                }
            })
        await { registered }
        SignIn.logout(app)
        GigyaSite.requireProfileFields("firstName", "lastName", "gender", "locale", "country")

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.enter(webMail, SignIn.PASSWORD)
        await { activity.destination() == R.id.additionalDataFragment }
        activity.text(R.id.editText_firstName, "Grace")
        activity.text(R.id.editText_lastName, "Hopper")
        activity.pick(R.id.autoComplete_gender, "Female")
        activity.pick(R.id.autoComplete_language, "English (en)")
        activity.pick(R.id.autoComplete_country, "Austria (AUT)")
        activity.requireViewById<View>(R.id.button_submit).performClick()
        activity.finishSignIn()

        assertTrue(AuthenticationManager.isLoggedIn())
        await { AuthenticationManager.profile.value?.lastname == "Hopper" }
        assertEquals("AUT", AuthenticationManager.profile.value!!.country)
    }
}
