package com.veldanix.bikeapp.ui.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.renletra.profile.activites.LoginActivity
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.R
import com.veldanix.bikeapp.login.LoginService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renletra.profile.R as ProfileR

/**
 * Signed out, the app's login screen (LoginFragment, where MainFragment sends a rider without a
 * session) opens the profile part's LoginActivity; the rider signs in there, and its result logs
 * the app in (LoginService) and returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromAppTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun signedOutRiderSignsInThroughLoginActivityAndReachesTheMainScreen() {
        val app: Application = ApplicationProvider.getApplicationContext()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.navigation_graph_main)
        // the main screen's bottom navigation waits for the garage screen: a plain fragment stands in
        (graph.findNode(R.id.mainFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        graph.setStartDestination(R.id.loginFragment)
        nav.graph = graph
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        login.requireViewById<TextView>(ProfileR.id.et_login_id).text = mail
        login.requireViewById<TextView>(ProfileR.id.et_password).text = SignIn.PASSWORD
        login.requireViewById<View>(ProfileR.id.login_button).performClick()
        SignIn.await { login.findViewById<View>(ProfileR.id.finish_button_next) != null }
        login.requireViewById<View>(ProfileR.id.finish_button_next).performClick()
        SignIn.await { login.isFinishing }

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        SignIn.await { nav.currentDestination?.id == R.id.mainFragment }
        assertTrue(GlobalContext.get().get<LoginService>().isLoggedIn())
        assertEquals(mail, AuthenticationManager.profile.value?.email)
    }
}
