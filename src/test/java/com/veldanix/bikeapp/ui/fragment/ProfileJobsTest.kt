package com.veldanix.bikeapp.ui.fragment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.renletra.profile.activites.FullProfileActivity
import com.renletra.profile.activites.ResetPasswordActivity
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.Profile
import com.veldanix.R
import com.veldanix.bikeapp.model.impl.RiderSkill
import com.veldanix.bikeapp.platform.persistence.impl.RiderSkillMapper
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The profile tab of a signed-in start: a nickname edit reaches the sign-in service and the stored
 * profile, the rider information (number, skill, weights, pro mode) is stored, the edit profile link's
 * form saves a name at the sign-in service, which the profile tab shows on return, the password reset
 * link's form changes the password;
 * log off and delete account, each after its confirmation, end the session and show the sign-in,
 * where the new password signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobsTest {
    private lateinit var mail: String

    private fun startOnProfile(): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        mail = SignIn.register()
        SignIn.logout(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.fromApp(controller.get(), mail)
        controller.get().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
            R.id.navigation_graph_profile
        idle()
        return controller
    }

    /** Opens the confirmation dialog behind [link] and presses its confirmation button. */
    private fun confirm(activity: MainActivity, link: Int) {
        val linkView = activity.findViewById<View>(link)
        linkView.performClick()
        idle()
        val dialog = FragmentManager.findFragment<androidx.fragment.app.Fragment>(linkView).parentFragmentManager
            .fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.confirmationButton).performClick()
        idle()
    }

    private fun assertSignInShown(activity: MainActivity) {
        SignIn.await { !AuthenticationManager.isLoggedIn() }
        SignIn.await {
            Navigation.findNavController(activity, R.id.mainNavHost).currentDestination?.id == R.id.loginFragment
        }
    }

    @Test(timeout = 180_000)
    fun profileEditsAreSavedAndTheNewPasswordSignsInAfterLogOff() {
        startOnProfile().use { controller ->
            val activity = controller.get()
            val profiles = GlobalContext.get().get<UserProfileRepository>()
            activity.type(R.id.nicknameInput, "Speedy")
            SignIn.await { profiles.getUser().nickName == "Speedy" }

            // the rider information: number, skill, body and gear weight (kg), pro mode
            activity.type(R.id.riderNumberInput, "42")
            activity.findViewById<View>(R.id.radioPro).performClick()
            activity.type(R.id.bodyWeightInput, "80")
            activity.type(R.id.gearWeightInput, "12")
            activity.findViewById<View>(R.id.consentSwitch).performClick()
            idle()
            with(profiles.getUser()) {
                assertEquals("42", riderNumber)
                assertEquals(RiderSkillMapper.riderSkillToInt(RiderSkill.PRO), riderSkill)
                assertEquals(80.0, weightBodyKg!!, 0.001)
                assertEquals(12.0, weightGearKg!!, 0.001)
                assertTrue(ustProMode)
            }

            // the edit profile link's form: a new name is saved at the sign-in service, and on return the
            // profile tab and the stored profile have it
            val form = opened<FullProfileActivity>(activity, R.id.editProfileLink)
            SignIn.await { form.requireViewById<ViewGroup>(R.id.ll_full_profile_consent_placeholder).childCount > 0 }
            form.requireViewById<TextView>(R.id.editText_firstName).text = "Grace"
            form.requireViewById<TextView>(R.id.editText_lastName).text = "Hopper"
            form.requireViewById<View>(R.id.button_save).performClick()
            SignIn.await { form.isFinishing }
            SignIn.await { signInProfile().lastname == "Hopper" }
            shadowOf(activity).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            SignIn.await { activity.findViewById<AppEditTextLayout>(R.id.firstNameInput).editText.text.toString() == "Grace" }
            assertEquals("Hopper", activity.findViewById<AppEditTextLayout>(R.id.lastNameInput).editText.text.toString())
            assertEquals("Hopper", profiles.getUser().lastName)

            // the password reset link's form: a wrong current password is refused, the right one changes it
            val reset = opened<ResetPasswordActivity>(activity, R.id.passwortResetLink)
            reset.changePassword("Wrong1234")
            val error = reset.requireViewById<TextView>(R.id.tv_reset_error_response)
            SignIn.await { error.isShown }
            assertEquals(activity.getString(R.string.profile_reset_password_incorrect), error.text.toString())
            reset.changePassword(SignIn.PASSWORD)
            SignIn.await { reset.isFinishing }

            confirm(activity, R.id.logoffLink)
            assertSignInShown(activity)
            // at the sign-in screen the old password is refused and the new one signs in
            val login = SignIn.loginScreen(activity)
            login.requireViewById<TextView>(R.id.et_login_id).text = mail
            login.requireViewById<TextView>(R.id.et_password).text = SignIn.PASSWORD
            login.requireViewById<View>(R.id.login_button).performClick()
            SignIn.await { login.requireViewById<View>(R.id.login_error).isShown }
            login.requireViewById<TextView>(R.id.et_password).text = NEW_PASSWORD
            login.requireViewById<View>(R.id.login_button).performClick()
            SignIn.await(1000) { login.findViewById<View>(R.id.finish_button_next) != null }
            SignIn.finish(activity, login)
            SignIn.await { AuthenticationManager.isLoggedIn() && profiles.getUser().firstName == "Grace" }
        }
    }

    @Test(timeout = 180_000)
    fun deleteAccountEndsTheSessionOnTheMainScreensNextStart() {
        startOnProfile().use { controller ->
            confirm(controller.get(), R.id.deleteAccountLink)
            assertSignInShown(controller.get())
            // the main screen's start handled the acceptance (sign-out, certificate and key removed)
            val prefs = PreferenceManager.getDefaultSharedPreferences(controller.get())
            assertFalse(prefs.getBoolean(UserAccountDeleteEvents.userAccountDeleteAcceptedAction, true))
        }
    }

    /** Types [text] into the profile's entry [id] and confirms it with the keyboard's Enter. */
    private fun MainActivity.type(id: Int, text: String) {
        val entry = findViewById<AppEditTextLayout>(id).editText
        entry.setText(text)
        entry.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /** The screen that the profile's [link] opens. */
    private inline fun <reified T : Activity> opened(activity: MainActivity, link: Int): T {
        activity.findViewById<View>(link).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(T::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(T::class.java, started).setup().get()
    }

    private fun ResetPasswordActivity.changePassword(current: String) {
        requireViewById<TextView>(R.id.et_reset_password).text = current
        requireViewById<TextView>(R.id.et_reset_password_new).text = NEW_PASSWORD
        requireViewById<TextView>(R.id.et_reset_password_new_repeat).text = NEW_PASSWORD
        requireViewById<View>(R.id.bt_reset_password).performClick()
    }

    private fun signInProfile(): Profile {
        var profile: Profile? = null
        AuthenticationManager.getProfile({ profile = it }, { })
        SignIn.await { profile != null }
        return profile!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        const val NEW_PASSWORD = "Better456"
    }
}
