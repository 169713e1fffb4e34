package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.viewmodel.SagAssistantViewModel
import com.veldanix.databinding.FragmentSagAssistantBinding
import com.veldanix.mob.resolver.datamodel.Sag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SAG assistant on the app's Koin graph: it starts on the middle of the bike model's
 * recommended spans, shows static and rider sag with their hints, flags a rider sag above its
 * optimum as too little shock preload, and "sag adjusted" stores the three measurements and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class SagAssistantFragmentTest {

    @Test(timeout = 60_000)
    fun showsTheSagSpansAndTheirHintsAndStoresTheMeasurements() {
        val koin = GlobalContext.get()
        val entryId = sagBike("rider-9")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navController = recordingNavController(activity, R.navigation.navigation_graph_garage).apply {
            navigate(R.id.sagAssistantFragment)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
        val fragment = SagAssistantFragment().apply {
            arguments = bundleOf("garageEntryId" to entryId, "garageTitle" to "EXC 300")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val binding = DataBindingUtil.getBinding<FragmentSagAssistantBinding>(fragment.requireView())!!
        val mm = activity.getString(R.string.units_millimeter)
        val ok = activity.getString(R.string.sag_adj_ok)

        // On stand 600, without rider 600 - 30, with rider 600 - 105.
        assertEquals(activity.getString(R.string.sag_static_sag_with_value, "30", mm), binding.staticSagTitle.text.toString())
        assertEquals(activity.getString(R.string.sag_rider_sag_with_value, "105", mm), binding.riderSagTitle.text.toString())
        assertEquals(ok, binding.springRateValue.text.toString())
        assertEquals(ok, binding.shockPreloadValue.text.toString())

        // The rider sag measured with rider: 490 leaves 110, above the optimum 108.
        val withRider = findSpinner(binding.withRiderSpinnerLayout)
        val position = (0 until withRider.adapter.count).first { withRider.adapter.getItem(it) == "490" }
        withRider.setSelection(position)
        withRider.onItemSelectedListener!!.onItemSelected(withRider, null, position, position.toLong())
        idle()
        assertEquals(activity.getString(R.string.sag_rider_sag_with_value, "110", mm), binding.riderSagTitle.text.toString())
        assertEquals(activity.getString(R.string.sag_adj_too_little), binding.shockPreloadValue.text.toString())
        assertEquals(ok, binding.springRateValue.text.toString())

        assertTrue(binding.sagAdjustedButton.isEnabled)
        binding.sagAdjustedButton.performClick()
        idle()
        val stored = koin.get<SuspensionSagRepository>().findSuspensionSag(entryId)!!
        assertEquals(listOf(600, 570, 490), listOf(stored.l0, stored.l1, stored.l2))
        assertNotEquals(R.id.sagAssistantFragment, navController.currentDestination?.id)
    }

    /** An imperial rider's spans are listed in inches, and one picked in inches is stored in millimetres. */
    @Test(timeout = 60_000)
    fun anImperialRiderPicksInchesAndMillimetresAreStored() {
        val entryId = sagBike("rider-10", unitSystem = 1)
        val sag = GlobalContext.get().get<SagAssistantViewModel> { parametersOf(entryId) }
        val withRider = sag.getWithRiderViewState()
        // the with-rider spans 490 to 500 mm: 19.29 to 19.69 in
        assertEquals("19.29", withRider.suggestions.value!!.first())
        withRider.errorText.value = "19.29"
        sag.onSagAdjustedClicked()
        idle()
        val stored = GlobalContext.get().get<SuspensionSagRepository>().findSuspensionSag(entryId)!!
        assertEquals(listOf(600, 570, 490), listOf(stored.l0, stored.l1, stored.l2))
    }

    /** A rider's bike whose model has sag spans (on stand 600 mm); unitSystem 1 is imperial. */
    private fun sagBike(rider: String, unitSystem: Int = 0): String {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2(rider)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = rider; customerId = rider; this.unitSystem = unitSystem })
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry(rider, GarageEntry(bikeId = "bike-$rider", vin = "VIN-$rider", articleId = "A9", connectivityUnit = "CCU2"))
        val sag = Sag().apply {
            bikeOnStandMax = 600; staticMin = 20; staticMax = 40; staticOptimumMin = 25; staticOptimumMax = 35
            riderMin = 100; riderMax = 110; riderOptimumMin = 102; riderOptimumMax = 108
        }
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A9", sag = Gson().toJson(sag)))
        return garage.findByBikeId("bike-$rider")!!._id
    }

    private fun findSpinner(view: android.view.View): Spinner =
        if (view is Spinner) view
        else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findSpinner(view.getChildAt(it)) }.getOrNull() }.first()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
