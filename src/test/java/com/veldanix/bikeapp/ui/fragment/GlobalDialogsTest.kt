package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.IndeterminateProgressDialog
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.dialog.NoInternetConnectivityDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The graphs' global progress and no-internet dialogs, which the SAG assistant, the RSA request,
 * the operating condition and the consent screens open: each shows over the garage.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalDialogsTest {

    @Test(timeout = 120_000)
    fun progressAndNoInternetDialogsShowOverTheGarage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        val mail = SignIn.register()
        SignIn.logout(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            SignIn.fromApp(activity, mail)
            val nav = activity.find<GarageFragment>().findNavController()

            nav.navigate(NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog())
            shadowOf(Looper.getMainLooper()).idle()
            val progress = activity.find<IndeterminateProgressDialog>()
            assertTrue(progress.dialog!!.isShowing)
            assertFalse(progress.isCancelable)

            nav.navigate(NavigationGraphGarageDirections.actionGlobalNoInternetDialog())
            shadowOf(Looper.getMainLooper()).idle()
            val noInternet = activity.find<NoInternetConnectivityDialogFragment>()
            assertTrue(noInternet.dialog!!.isShowing)
            // the dialog tells the rider why, and its button closes it
            assertEquals(activity.getString(R.string.no_internet_available_warning),
                noInternet.requireView().findViewById<TextView>(R.id.elementText).text.toString())
            assertEquals(activity.getString(R.string.button_close),
                noInternet.requireView().findViewById<TextView>(R.id.cancellationButton).text.toString())
        }
    }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.simpleName} shown")

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
