package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The View garage shows the plugin cards of the selected bike. A rider who signs in at the app's
 * start with a bike of the backend garage: a tap on the selected card opens its screen for that bike
 * (here the service booklet, on with its feature), and the factory reset from the engine maps of a
 * bike whose unit the phone does not know fails with its error code. The same rider's bike (user
 * settings on): the engine maps card opens the engine maps screen, where a map made with Create new
 * is stored for the bike and listed; a map saved on the phone before, opened there, is renamed,
 * given a note and saved in place of the one opened. A rider whose bike's model carries suspension
 * data: the suspension card opens the bike's suspension settings, where a new setting typed in the
 * editor (the fork pressure recommended for the rider) is saved, stored with the bike and listed, and
 * the SAG assistant opens on the model's sag spans.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GaragePluginCardsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theSelectedBikesCardOpensItsScreen() {
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                val activity = controller.get()
                openTheCard(activity, R.string.garage_action_service_booklet)
                val mainFragment = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
                val garageHost = mainFragment.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                assertEquals(R.id.serviceBookletFragment, garageHost.navController.currentDestination?.id)
            }
        }
    }

    /** The garage's card titled [title] of the selected bike, tapped twice (a tap selects a card, a second one opens its screen). */
    private fun openTheCard(activity: MainActivity, title: Int) {
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.pluginTitle).text == activity.getString(title) }
        repeat(2) {
            compose.waitUntil(60_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                (0 until (cards.adapter?.itemCount ?: 0)).any { position ->
                    cards.scrollToPosition(position)
                    cards.measure(0, 0)
                    cards.layout(0, 0, 1080, 400)
                    card() != null
                }
            }
            card()!!.findViewById<View>(R.id.pluginFrame).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The map "Track day" the rider saved on this phone for the signed-in start's bike (user settings
     * on), once the start's garage sync has stored the bike; answers its garage entry id.
     */
    private fun aMapSavedForTheBike(): String {
        val garage = GlobalContext.get().get<GarageEntryRepository>()
        var entryId: String? = null
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            entryId = garage.getAllGarageEntries()?.singleOrNull()?._id
            entryId != null
        }
        GlobalContext.get().get<EngineMapRepository>().saveEngineMap(EngineMap(_id = "m7", garageId = entryId!!, name = "Track day", engineStyle = 2))
        return entryId!!
    }

    /** On the engine maps screen the rider makes the map "Track day" with Create new (its name typed, saved). */
    private fun aNewMap(activity: MainActivity) {
        val create = hasText(activity.getString(R.string.ust_list_create_new_button_label), ignoreCase = true)
        compose.waitUntil(20_000) { compose.onAllNodes(create).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(create).performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Track day")
        compose.onNode(hasText(activity.getString(R.string.save), ignoreCase = true)).performClick()
    }

    @Test(timeout = 180_000)
    fun theEngineMapsCardOpensTheBikesMaps() = CcuGarageBike().use { bike ->
        EngineMapStore.instance = EngineMapStore()
        bike.start().use { controller ->
            val activity = controller.get()
            openTheCard(activity, R.string.garage_action_service_user_settings)
            val mainFragment = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
            val garageHost = mainFragment.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            assertEquals(R.id.engineSettingsListFragment, garageHost.navController.currentDestination?.id)
            aNewMap(activity)
            // stored with the bike's garage entry, whose stored maps the screen lists
            val entryId = GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single()._id
            val maps = EngineMapStore.instance.entries.stateList
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); maps.isNotEmpty() }
            assertEquals("Track day", maps.single().value?.name)
            assertEquals("Track day", GlobalContext.get().get<EngineMapRepository>().getEngineMaps(entryId)!!.single().name)
        }
    }

    @Test(timeout = 180_000)
    fun aMapOpenedFromTheEngineMapsIsRenamedAndSaved() = CcuGarageBike().use { bike ->
        EngineMapStore.instance = EngineMapStore()
        bike.start().use { controller ->
            val activity = controller.get()
            // (a map saved before: one made with Create new on the same visit loses the first change when reopened, as a
            // rider's would: the editor's selected entry is compared by content (EngineMapEntry.equals), so the list's copy
            // of the saved map does not replace the new-map screen's object until that object is changed; left open)
            val entryId = aMapSavedForTheBike()
            openTheCard(activity, R.string.garage_action_service_user_settings)
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Track day", ignoreCase = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Track day", ignoreCase = true) and hasClickAction()).performClick()
            // the editor: the map's name first, the notes last
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Track night")
            compose.onAllNodes(hasSetTextAction())[1].performScrollTo().performTextInput("soft rear")
            compose.onNode(hasText(activity.getString(R.string.save), ignoreCase = true)).performClick()

            // stored with the bike's garage entry under its id, in place of the one opened
            val repository = GlobalContext.get().get<EngineMapRepository>()
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); repository.getEngineMaps(entryId)?.any { it.name == "Track night" } == true }
            val saved = repository.getEngineMaps(entryId)!!.single()
            assertEquals("m7", saved._id)
            assertEquals("soft rear", saved.notes)
        }
    }

    @Test(timeout = 180_000)
    fun theSuspensionCardsSettingIsSavedAndTheSagAssistantOpens() {
        // the model's suspension data (fork pressure 10.0, +0.25 for 90 kg, +0.2 for a pro, +0.3 on an MX track) and sag spans, as the
        // backend's product gives them
        val suspension = mapOf("available" to true,
            "suspensionSettings" to mapOf("_id" to "SUS1", "suspensionSettingsType" to "S1", "forkPressureDefault" to 10.0,
                "forkPressureWeightP1" to listOf(60.0, -0.5), "forkPressureWeightP2" to listOf(80.0, 0.0), "forkPressureWeightP3" to listOf(100.0, 0.5),
                "forkPressureSkillBasic" to -0.2, "forkPressureSkillAdvanced" to 0.0, "forkPressureSkillPro" to 0.2,
                "forkPressureTrackEnduro" to -0.3, "forkPressureTrackMx" to 0.3),
            "sagSettings" to mapOf("sagSettingsType" to "SAG1", "bikeOnStandMax" to 600, "staticMin" to 20, "staticMax" to 40, "staticOptimumMin" to 25,
                "staticOptimumMax" to 35, "riderMin" to 100, "riderMax" to 110, "riderOptimumMin" to 102, "riderOptimumMax" to 108))
        GarageRider(CatalogProduct("S1", "EXC 300", "GASGAS", 2024, plugins = mapOf("suspensionRecommendation" to suspension))).use { rider ->
            rider.addBike("S1", "Sand Three", "VBKSUS00000000001", connectivityUnit = null)
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                openTheCard(activity, R.string.garage_action_service_suspension)
                val list = shown<SuspensionSettingsListFragment>(activity)
                tap(list.requireView().findViewById(R.id.addNewSettingButton))

                // the editor: a named setting for a 90 kg pro rider, saved with the toolbar's Save
                val editor = shown<SuspensionSettingsFragment>(activity).requireView()
                editor.findViewById<View>(R.id.suspensionSettingsNameEditText).findViewById<EditText>(R.id.editTextEditable).setText("Hard pack")
                editor.findViewById<View>(R.id.riderWeightEditText).findViewById<EditText>(R.id.editTextEditable).setText("90")
                tap(editor.findViewById(R.id.radioPro))
                assertEquals("10.8", editor.findViewById<TextView>(R.id.forkPressureValue).text.toString().substringBefore(" "))
                val toolbar = editor.findViewById<ViewGroup>(R.id.toolbar)
                tap(toolbar.descendants().filterIsInstance<TextView>().single { it.text.toString() == activity.getString(R.string.save) })

                // stored with the bike's garage entry and listed once the editor has left
                val entryId = GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single()._id
                val stored = GlobalContext.get().get<SuspensionSettingRepository>()
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored.getSuspensionSettings(entryId)?.isNotEmpty() == true }
                assertEquals(listOf<Any?>("Hard pack", 90.0), stored.getSuspensionSettings(entryId)!!.single().let { listOf(it.name, it.weightBodyKg) })
                val rows = shown<SuspensionSettingsListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.savedSettingsRecyclerView)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); rows.adapter?.itemCount == 1 }

                // the SAG assistant starts on the middle of the model's spans: static sag 600 - (600 - 30)
                tap(shown<SuspensionSettingsListFragment>(activity).requireView().findViewById(R.id.sagAssistantButton))
                val sag = shown<SagAssistantFragment>(activity).requireView()
                assertEquals(activity.getString(R.string.sag_static_sag_with_value, "30", activity.getString(R.string.units_millimeter)),
                    sag.findViewById<TextView>(R.id.staticSagTitle).text.toString())
            }
        }
    }

    /** The screen of class [T] once it shows. */
    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        var screen: T? = null
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = CcuGarageBike.allFragments(activity).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
            screen != null
        }
        return screen!!
    }

    /** A tap long after the last one (the screens take one tap per half second, ClickThrottle). */
    private fun tap(view: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    @Test(timeout = 180_000)
    fun theFactoryResetOfABikeWithoutAKnownUnitFailsWithItsCode() {
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                val activity = controller.get()
                openTheCard(activity, R.string.garage_action_service_user_settings)
                val reset = hasText(activity.getString(R.string.ust_button_reset_factory), ignoreCase = true)
                compose.waitUntil(20_000) { compose.onAllNodes(reset).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(reset).performClick()

                // a CCU2 bike whose unit the phone does not know (not claimed) has no engine settings service to reset
                val failed = hasText(activity.getString(R.string.factory_reset_failed), ignoreCase = true)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(failed).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText("17309")).assertExists()
            }
        }
    }
}
