package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import com.veldanix.R
import com.veldanix.bikeapp.state.SliderContent
import com.veldanix.bikeapp.ui.compose.global.EngineStepsSlider
import com.veldanix.bikeapp.ui.compose.global.EngineStepsSliderWithCheckbox
import com.veldanix.bikeapp.ui.compose.global.DisplayUnit
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.util.toMapState
import com.veldanix.mob.services.ust.params.Profile
import com.veldanix.mob.services.ust.params.UstProfiles
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class EngineMainTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun listsTheBikesMapsOpensOneAndSavesItThroughTheSaveAction() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        EngineMapStore.instance = EngineMapStore()
        state.itemListState.add(BikeScreenState().apply {
            vin = "VIN1"
            displayName = "garage-1"
            nickname.value = "Duke"
            bike.plugins.userSettings.ustprofiles = UstProfiles().apply {
                smoothProfile = Profile(); standardProfile = Profile(); strongProfile = Profile()
            }
        })
        val backend = listOf(
            EngineMap(_id = "m1", garageId = "garage-1", name = "Track day", mappingMode = 1, engineStyle = 2, engineBrakePos = 2),
            EngineMap(_id = "m2", garageId = "other", name = "Not mine"),
        )
        val load = LoadEngineMapsAction(
            getAllEngineMaps = object : LoadEngineMapsAction.EngineMapsSource {
                override suspend fun fetchEngineMaps(garageEntryId: String) = backend.filter { it.garageId == garageEntryId }
            },
            getLastUploadedMap = object : LoadEngineMapsAction.LastUploadedSource {
                override suspend fun fetchLastUploaded(garageEntryId: String): EngineMapLastUploaded? = null
            },
            logger = null,
        )
        val stored = mutableListOf<EngineMap>()
        val save = SaveEngineMapAction(
            storeEngineMap = object : SaveEngineMapAction.EngineMapStorage {
                override fun store(engineMap: EngineMap) { stored += engineMap }
            },
            getAllEngineMaps = object : SaveEngineMapAction.EngineMapsSource {
                override fun invoke(garageEntryId: String) = stored.map { it.toMapState() }
            },
            updateTimeStamp = { _, _ -> },
        )

        compose.setContent {
            AppTheme { EngineMain(selectedBikeId = "VIN1", loadEngineMapsAction = load, saveEngineMapAction = save, backAction = {}) }
        }
        compose.waitUntil(5_000) { EngineMapStore.instance.entries.stateList.isNotEmpty() }
        compose.onNode(hasText("TRACK DAY"), useUnmergedTree = true).assertExists()
        compose.onNode(hasText("NOT MINE"), useUnmergedTree = true).assertDoesNotExist()

        // The map opens in the editor; saving hands it to the save action.
        // (clicked through their semantics: in this small window the pinned reset button overlaps the list)
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText("TRACK DAY")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasClickAction() and hasTestTag("TestTag_EngineMap_Save"), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.waitUntil(5_000) { stored.isNotEmpty() }
        assertEquals("m1", stored[0]._id)
        assertEquals("Track day", stored[0].name)
        assertEquals(2, stored[0].engineBrakePos)
    }

    @Test
    fun sliderReportsADragAfterItsValueWasChangedFromOutside() {
        var position by mutableStateOf(3)
        val reported = mutableListOf<Int>()
        compose.setContent {
            AppTheme {
                EngineStepsSlider(
                    slider = SliderContent("s", R.string.ust_engine_braking_label, position, minValue = 1, maxValue = 5,
                        minValueTitleRes = R.string.engine_slider_low, maxValueTitleRes = R.string.engine_slider_high,
                        infoTextRes = R.string.engine_select_value_range),
                    modifier = Modifier.testTag("slider"),
                    onValueChange = { reported += it; position = it },
                    onEditClick = {}, onInfoIconClick = {},
                )
            }
        }
        // Short drags near the last dot, at the bottom edge where the slider sits, pick value 5;
        // in between the value is set back to 3 from outside, as the edit action does.
        val dragToLastDot = { compose.onNode(hasTestTag("slider")).performTouchInput { swipe(Offset(width - 50f, height - 2f), Offset(width - 5f, height - 2f)) } }
        dragToLastDot()
        compose.runOnIdle { position = 3 }
        dragToLastDot()
        compose.runOnIdle { assertEquals(listOf(5, 5), reported) }
    }

    @Test
    fun sliderWithCheckboxShowsTheValueAndCheckTheParentPassesLater() {
        var value by mutableStateOf(3)
        var checked by mutableStateOf(false)
        compose.setContent {
            AppTheme {
                EngineStepsSliderWithCheckbox(headerTitle = "Engine braking", value = value, unit = DisplayUnit.PERCENT,
                    minValueTitle = "Min", maxValueTitle = "Max", enabled = true, checked = checked,
                    onValueChange = {}, onEditClick = {}, onInfoIconClick = {}, onCheckChange = {})
            }
        }
        compose.runOnIdle { value = 5; checked = true }
        compose.onNode(hasText("+5 %"), useUnmergedTree = true).assertExists()
        compose.onNode(isToggleable()).assertIsOn()
    }
}
