package com.veldanix.bikeapp.actions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mobsdk.transport.CcuRfcommShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Engine maps of a CCU2 bike claimed from the garage page (the app's virtual CCU of the 350 over
 * RFCOMM): two maps made on the engine maps screen are saved with the bike, one is uploaded (the
 * CCU gets its traction control level from the model's engine profiles: level 3 is 0.75) and the
 * other is deleted from its list entry: the garage syncs after the upload run through, the delete
 * reaches the backend and the reopened list no longer holds the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
class EngineMapUploadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 240_000)
    fun twoMapsAreSavedOneUploadedToTheCcuAndOneDeleted() {
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                val activity = controller.get()
                bike.claim(activity, compose)
                openTheEngineMaps(activity)

                val maps = GlobalContext.get().get<EngineMapRepository>()
                val entryId = GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single()._id
                for (name in listOf("Race", "Trail")) {
                    click(hasText(activity.getString(R.string.ust_list_create_new_button_label), ignoreCase = true))
                    compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(name)
                    click(hasText(activity.getString(R.string.save), ignoreCase = true))
                    await { maps.getEngineMaps(entryId)?.any { it.name == name } == true }
                }

                click(hasText("Race", ignoreCase = true) and hasClickAction())
                click(hasText(activity.getString(R.string.ust_upload_button_label), ignoreCase = true))
                val upload = EngineMapStore.instance.engineState.entries
                await { upload.isScreenShown() || upload.getCurrentError() != null }
                assertNull(upload.getCurrentError()?.error?.code, upload.getCurrentError())
                assertEquals(0.75, bike.ccu.allUstParams.tcParam.ignitionTiming, 0.0)
                click(hasText(activity.getString(R.string.button_close), ignoreCase = true))
                activity.onBackPressedDispatcher.onBackPressed()

                // the delete button beside the "Trail" entry (the second of the list: never uploaded)
                await { compose.onAllNodes(hasContentDescription(activity.getString(R.string.delete))).fetchSemanticsNodes().size == 2 }
                compose.onAllNodes(hasContentDescription(activity.getString(R.string.delete)))[1].performClick()
                await { maps.getEngineMaps(entryId)?.map { it.name } == listOf("Race") }
                // the sync after it (the upload's sync having run through) takes the delete to the backend
                val rider = AuthenticationManager.profile.value!!.uid
                fun backendMaps() = (((bike.garage.store.execute("Garage", emptyMap(), rider)["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .single() as Map<*, *>)["bike"].let { (it as Map<*, *>)["properties"] as List<*> }
                    .map { it as Map<*, *> }.single { it["key"] == "engineMaps" }["value"] as String
                await { !backendMaps().contains("Trail") }
                assertTrue(backendMaps().contains("Race"))
                // reopened, the list holds only "Race"
                activity.onBackPressedDispatcher.onBackPressed()
                openTheEngineMaps(activity)
                await { compose.onAllNodes(hasText("Race", ignoreCase = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
                assertEquals(0, compose.onAllNodes(hasText("Trail", ignoreCase = true)).fetchSemanticsNodes().size)
                assertEquals(listOf("Race"), maps.getEngineMaps(entryId)?.map { it.name })
            }
        }
    }

    /** The garage's engine maps card, tapped twice (a tap selects a card, a second one opens its screen). */
    private fun openTheEngineMaps(activity: MainActivity) {
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        val title = activity.getString(R.string.garage_action_service_user_settings)
        repeat(2) {
            await {
                cards.measure(0, 0)
                cards.layout(0, 0, 1080, 400)
                (0 until cards.childCount).any { cards.getChildAt(it).findViewById<TextView>(R.id.pluginTitle).text == title }
            }
            (0 until cards.childCount).map { cards.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.pluginTitle).text == title }
                .findViewById<View>(R.id.pluginFrame).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun click(node: androidx.compose.ui.test.SemanticsMatcher) {
        await { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node)[0].performClick()
    }

    private fun await(done: () -> Boolean) {
        compose.waitUntil(120_000) { shadowOf(Looper.getMainLooper()).idle(); done() }
    }
}
