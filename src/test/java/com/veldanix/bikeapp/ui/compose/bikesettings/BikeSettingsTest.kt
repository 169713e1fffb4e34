package com.veldanix.bikeapp.ui.compose.bikesettings

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bike settings screen of one bike: a new nickname entered there reaches the nickname action
 * and through it the store; a name another bike already has is refused with nothing sent.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class BikeSettingsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun nicknameEditReachesTheNicknameActionAndADuplicateIsRefused() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        val bike = BikeScreenState().apply { vin = "VIN1"; nickname.value = "Tom"; displayName = "entry-1" }
        state.itemListState.add(bike)
        state.itemListState.add(BikeScreenState().apply { vin = "VIN2"; nickname.value = "Rex" })
        val applied = mutableListOf<Pair<String, String>>()
        val action = ChangeBikeNicknameAction(object : ChangeBikeNicknameAction.NicknameChanger {
            override fun applyNickname(bikeVin: String, newNickname: String) {
                applied += bikeVin to newNickname
            }
        }, null)

        compose.setContent {
            AppTheme { BikeSettingsMain("entry-1", changeBikeNicknameAction = action, bikeAppState = state) }
        }
        // The nickname is the first text field of the screen.
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextReplacement("Blue Rider")
        field.performImeAction()
        compose.waitForIdle()
        assertEquals(listOf("VIN1" to "Blue Rider"), applied)

        field.performTextReplacement("rex")
        field.performImeAction()
        compose.waitForIdle()
        assertEquals(1, applied.size)
        assertNotNull(bike.nickname.updatingState.getCurrentError())
    }
}
