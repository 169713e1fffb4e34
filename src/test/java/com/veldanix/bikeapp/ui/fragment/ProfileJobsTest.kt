package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.R
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import org.junit.Assert.assertFalse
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
 * profile; log off and delete account, each after its confirmation, end the session and show the
 * sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobsTest {

    private fun startOnProfile(): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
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
    fun nicknameIsSavedAndLogOffEndsTheSession() {
        startOnProfile().use { controller ->
            val activity = controller.get()
            val nickname = activity.findViewById<AppEditTextLayout>(R.id.nicknameInput).editText
            nickname.setText("Speedy")
            nickname.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            val profiles = GlobalContext.get().get<UserProfileRepository>()
            SignIn.await { profiles.getUser().nickName == "Speedy" }

            confirm(activity, R.id.logoffLink)
            assertSignInShown(activity)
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
