package com.veldanix.bikeapp.ui.compose.garage

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.mob.resolver.datamodel.BikeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class BikeListMainTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    private fun model(id: String, name: String) = BikeModel().apply { articleId = id; articleDescription = name }

    @Test
    fun listsTheFoundBikeModelsAndOffersToAddOne() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        val catalogue = listOf(model("A1", "DUKE 390"), model("A2", "ADVENTURE 890"))
        val searches = mutableListOf<String?>()
        val load = LoadBikeListFiltersAction(
            loadBikeListFromBackend = { _, _, search ->
                searches += search
                Result.success(catalogue.filter { it.articleDescription.contains(search, ignoreCase = true) } to null)
            },
            loadBikeListFromBackendWithYear = { _, _, _, _ -> Result.success(emptyList<BikeModel>() to null) },
            logger = null,
        )

        compose.setContent { AppTheme { BikeListMain(loadBikeListAction = load) } }
        compose.waitUntil(5_000) { state.contentState.bikeModels.value.orEmpty().size == 2 }
        compose.onNode(hasText("DUKE 390"), useUnmergedTree = true).assertExists()
        compose.onNode(hasText("ADVENTURE 890"), useUnmergedTree = true).assertExists()
        assertEquals(listOf(""), searches)

        // Tapping a model asks to add it.
        compose.onNode(hasText("ADVENTURE 890"), useUnmergedTree = true).performClick()
        compose.onNodeWithTag("TestTag_Dialogs_AddBikeDialog", useUnmergedTree = true).assertExists()
    }
}
