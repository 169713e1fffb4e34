package com.veldanix.bikeapp.ui.fragment.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.BikeListDirections
import com.veldanix.bikeapp.ui.fragment.GarageFragment
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.veldanix.stubs.graphql.CatalogProduct
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The add-bike VIN dialogs of the garage graph, from the app's start where the rider signs in (a
 * bike with a VIN in the backend garage stand-in): the VIN help opens; the
 * VIN-missing dialog leads to the VIN entry, which refuses a VIN already in the garage with its
 * error under the field, and its cancel closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VinDialogsTest {

    @Test(timeout = 180_000)
    fun vinMissingLeadsToTheVinEntryWhichRefusesAVinAlreadyInTheGarage() {
        GarageRider(CatalogProduct("A9", "EXC 300", "GASGAS", 2024)).use { rider ->
            rider.addBike("A9", "Trail Nine", vin = "VBKVIN00000000009")
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                val garage = await { fragments(activity.supportFragmentManager.fragments).filterIsInstance<GarageFragment>()
                    .firstOrNull { it.view != null && it.childFragmentManager.fragments.any { page -> page is GaragePageFragment } } }
                val nav = garage.findNavController()

                nav.navigate(BikeListDirections.vinHelpDialog())
                await { shown<VinHelpDialogFragment>(garage) }
                nav.popBackStack()

                nav.navigate(BikeListDirections.vinMissingDialog("A9"))
                val missing = await { shown<VinMissingDialogFragment>(garage) }
                buttonWithText(missing.requireView(), activity.getString(R.string.settings_set_vin_button_label)).performClick()
                val enter = await { shown<VinEnterDialogFragment>(garage) }
                assertEquals(R.id.vinEnterDialogFragment, nav.currentDestination?.id)

                val field = enter.requireView().findViewById<View>(R.id.etVin)
                field.findViewById<EditText>(R.id.editTextEditable).setText("vbkvin00000000009")
                enter.requireView().findViewById<View>(R.id.btnVinConfirm).performClick()
                val error = field.findViewById<TextView>(R.id.editTextError)
                await { error.takeIf { it.visibility == View.VISIBLE && it.text == activity.getString(R.string.addBike_list_vin_in_use) } }
                assertEquals(R.id.vinEnterDialogFragment, nav.currentDestination?.id)

                enter.requireView().findViewById<View>(R.id.cancelButton).performClick()
                await { (nav.currentDestination?.id == R.id.vinMissingDialogFragment).takeIf { it } }
            }
        }
    }

    private inline fun <reified T : DialogFragment> shown(host: Fragment): T? =
        host.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null && it.dialog?.isShowing == true }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun buttonWithText(view: View, text: String): View {
        if (view is TextView && view.text == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i ->
            runCatching { return buttonWithText(view.getChildAt(i), text) }
        }
        throw NoSuchElementException(text)
    }

    private fun <T : Any> await(found: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }
}
