package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
 * given a note and saved in place of the one opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GaragePluginCardsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theSelectedBikesCardOpensItsScreen() {
        CcuGarageBike().use { bike ->
            GlobalContext.get().get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.ServiceBooklet)))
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
