package com.veldanix.bikeapp.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.veldanix.R
import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.ui.fragment.SuspensionSettingsFragment
import com.veldanix.bikeapp.ui.fragment.SuspensionSettingsListFragment
import com.veldanix.bikeapp.ui.adapter.SuspensionSettingsAdapter
import com.veldanix.bikeapp.ui.fragment.dialog.DuplicatedSuspensionNameDialogFragment
import com.veldanix.bikeapp.ui.fragment.recordingNavController
import com.veldanix.bikeapp.ui.fragment.showInGarageGraph
import com.veldanix.databinding.FragmentSuspensionSettingsBinding
import com.veldanix.databinding.FragmentSuspensionSettingsListBinding
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.CalculationResult
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.Suspension
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new suspension setting with the app's view model from the Koin graph: the recommender gives
 * the fork pressure of the bike model's suspension data for the rider's skill, weight and track,
 * a setting without a name is refused, a named one is stored on the garage entry.
 */
@RunWith(RobolectricTestRunner::class)
class SuspensionSettingsTest {

    @Test(timeout = 60_000)
    fun theRecommendationFollowsTheRiderAndANamedSettingIsStored() {
        val koin = GlobalContext.get()
        val entryId = bikeWithSuspensionData("rider-s")
        val settings = koin.get<SuspensionSettingViewModel2> { parametersOf(entryId, "NEW_SUSPENSION_SETTING") }
        var refused = 0
        settings.nameEmptyEvent.observeForever { refused++ }

        // A 90 kg pro rider on an MX track: 10.0 + 0.2 (pro) + 0.25 (90 kg, between 80 and 100) + 0.3 (MX).
        settings.riderWeightField.getText().value = "90"
        settings.selectProSkill()
        idle()
        assertEquals(CalculationResult(10.8, true), settings.frontSagResultLive.value)

        settings.save()
        assertEquals(1, refused)
        val stored = koin.get<SuspensionSettingRepository>()
        assertEquals(0, stored.getSuspensionSettings(entryId)!!.size)

        settings.nameField.getText().value = "Hard pack"
        settings.save()
        idle()
        val saved = stored.getSuspensionSettings(entryId)!!.single()
        assertEquals(listOf<Any?>("Hard pack", 90.0), listOf(saved.name, saved.weightBodyKg))

        // the editor stays open after a save; the rider renames the setting and saves again
        settings.nameField.getText().value = "Soft pack"
        settings.save()
        idle()
        assertEquals("Soft pack", stored.getSuspensionSettings(entryId)!!.single().name)
    }

    /**
     * The suspension screens of the garage: the SAG assistant entry of a model without sag data shows
     * its error, the list shows the bike's stored setting, a tap on it opens the editor with it, and a renamed setting saved from the editor's toolbar is
     * stored and the editor leaves.
     */
    @Test(timeout = 60_000)
    fun theListOpensAStoredSettingInTheEditorWhichSavesItsNewName() {
        val koin = GlobalContext.get()
        val entryId = bikeWithSuspensionData("rider-l")
        val stored = koin.get<SuspensionSettingRepository>()
        stored.saveSuspensionSetting(SuspensionSetting(_id = "set-1", garageId = entryId, name = "Sand", weightBodyKg = 80.0,
            riderSkill = 1, trackType = 1, terrain = 1))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = recordingNavController(activity, R.navigation.navigation_graph_garage).apply {
            navigate(R.id.suspensionSettingsListFragment)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val list = SuspensionSettingsListFragment().apply {
            arguments = bundleOf("garageEntryId" to entryId, "garageTitle" to "EXC 300")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        idle()
        val listBinding = DataBindingUtil.getBinding<FragmentSuspensionSettingsListBinding>(list.requireView())!!
        // the model has no sag data: the SAG assistant entry shows its error
        tapLater()
        listBinding.sagAssistantButton.performClick()
        idle()
        assertEquals(R.id.customErrorDialog, nav.currentDestination?.id)
        nav.popBackStack()
        val rows = listBinding.savedSettingsRecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1200)
        assertEquals(1, rows.adapter!!.itemCount)
        tapLater()
        rows.getChildAt(0).findViewById<View>(R.id.itemForegroundLayout).performClick()
        idle()
        assertEquals(R.id.suspensionSettingsFragment, nav.currentDestination?.id)

        val editor = SuspensionSettingsFragment().apply { arguments = nav.currentBackStackEntry!!.arguments }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, editor).commitNow()
        idle()
        val form = DataBindingUtil.getBinding<FragmentSuspensionSettingsBinding>(editor.requireView())!!
        val name = form.suspensionSettingsNameEditText.findEditText()
        assertEquals("Sand", name.text.toString())
        name.setText("Sand dunes")
        idle()
        tapLater()
        form.toolbar.menu.performIdentifierAction(R.id.menu_suspension_settings_save, 0)
        idle()
        assertEquals("Sand dunes", stored.getSuspensionSetting("set-1")!!.name)
        assertEquals(R.id.suspensionSettingsListFragment, nav.currentDestination?.id)
    }

    /**
     * A setting renamed to the name of another one: saving asks whether to save over it (the
     * graph's duplicated-name dialog under the app's navigation host); confirming replaces the
     * other setting and the editor leaves for the list.
     */
    @Test(timeout = 60_000)
    fun aNameAnotherSettingHasIsSavedOverItOnceConfirmed() {
        val entryId = bikeWithSuspensionData("rider-d")
        val stored = GlobalContext.get().get<SuspensionSettingRepository>()
        for ((id, name) in listOf("set-1" to "Sand", "set-2" to "Mud")) {
            stored.saveSuspensionSetting(SuspensionSetting(_id = id, garageId = entryId, name = name, weightBodyKg = 80.0,
                riderSkill = 1, trackType = 1, terrain = 1))
        }
        showInGarageGraph(R.id.suspensionSettingsListFragment, "garageEntryId" to entryId, "garageTitle" to "EXC 300").use { scenario ->
            lateinit var host: NavHostFragment
            scenario.onActivity { host = it.supportFragmentManager.primaryNavigationFragment as NavHostFragment }
            idle()
            val rows = DataBindingUtil.getBinding<FragmentSuspensionSettingsListBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
                .savedSettingsRecyclerView
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1200)
            tapLater()
            rows.getChildAt((rows.adapter as SuspensionSettingsAdapter).items.indexOfFirst { it.name == "Mud" })
                .findViewById<View>(R.id.itemForegroundLayout).performClick()
            idle()
            val editor = host.childFragmentManager.primaryNavigationFragment as SuspensionSettingsFragment
            val form = DataBindingUtil.getBinding<FragmentSuspensionSettingsBinding>(editor.requireView())!!
            form.suspensionSettingsNameEditText.findEditText().setText("Sand")
            idle()
            tapLater()
            form.toolbar.menu.performIdentifierAction(R.id.menu_suspension_settings_save, 0)
            idle()

            val ask = host.childFragmentManager.fragments.filterIsInstance<DuplicatedSuspensionNameDialogFragment>().single().requireView()
            assertEquals(ask.context.getString(R.string.suspension_save_overwrite_dialog_text), ask.findViewById<TextView>(R.id.elementText).text.toString())
            ask.findViewById<View>(R.id.confirmationButton).performClick()
            idle()
            assertEquals(listOf("set-2" to "Sand"), stored.getSuspensionSettings(entryId)!!.map { it._id to it.name })
            assertEquals(R.id.suspensionSettingsListFragment, host.navController.currentDestination?.id)
        }
    }

    /** An imperial rider's stored 80 kg shows as 176.37 lb and is saved again as 80 kg. */
    @Test(timeout = 60_000)
    fun anImperialRidersWeightShowsInPoundsAndIsKeptInKilograms() {
        val koin = GlobalContext.get()
        val entryId = bikeWithSuspensionData("rider-i", unitSystem = 1)
        val stored = koin.get<SuspensionSettingRepository>()
        stored.saveSuspensionSetting(SuspensionSetting(_id = "set-1", garageId = entryId, name = "Sand", weightBodyKg = 80.0,
            riderSkill = 1, trackType = 1, terrain = 1))
        val settings = koin.get<SuspensionSettingViewModel2> { parametersOf(entryId, "set-1") }
        idle()
        assertEquals("176.37", settings.riderWeightField.getText().value)
        settings.save()
        idle()
        assertEquals(80.0, stored.getSuspensionSetting("set-1")!!.weightBodyKg!!, 0.0)
    }

    /** A tap long after the last one (the screens take one tap per half second, ClickThrottle). */
    private fun tapLater() =
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)

    private fun View.findEditText(): EditText =
        if (this is EditText) this
        else (0 until (this as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { getChildAt(it).findEditText() }.getOrNull() }.first()

    private fun bikeWithSuspensionData(rider: String, unitSystem: Int = 0): String {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2(rider)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "$rider-DEFAULT"; customerId = rider; this.unitSystem = unitSystem })
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry(rider, GarageEntry(bikeId = "bike-$rider", articleId = "S1", connectivityUnit = "NONE"))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData().map(BikeModel().apply {
            articleId = "S1"; appEnabled = true
            plugins.suspensionRecommendation.suspension = Suspension().apply {
                forkPressureDefault = 10.0
                forkPressureWeightP1 = listOf(60.0, -0.5); forkPressureWeightP2 = listOf(80.0, 0.0); forkPressureWeightP3 = listOf(100.0, 0.5)
                forkPressureSkillBasic = -0.2; forkPressureSkillAdvanced = 0.0; forkPressureSkillPro = 0.2
                forkPressureTrackEnduro = -0.3; forkPressureTrackMx = 0.3
            }
        }))
        return garage.findByBikeId("bike-$rider")!!._id
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
