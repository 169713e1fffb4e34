package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A phone-sized screen, so a dialog's buttons lie inside it.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The app's manifest declares no bare ComponentActivity for the rule to start: register it.
    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun unsavedChangesDialogButtonsCallTheirOwnHandlers() {
        val calls = mutableListOf<String>()
        compose.setContent {
            AppTheme { UnsavedChangesDialog(onStayClick = { calls += "stay" }, onExitClick = { calls += "exit" }) }
        }

        compose.onNodeWithText(compose.activity.getString(R.string.unsaved_changes_keep_editing), ignoreCase = true).performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.unsaved_changes_leave), ignoreCase = true).performClick()

        assertEquals(listOf("stay", "exit"), calls)
    }

    @Test
    fun valueEnterDialogSubmitsOnlyValuesInsideItsRange() {
        val submitted = mutableListOf<Int>()
        compose.setContent {
            AppTheme {
                ValueEnterDialog(header = "Value", min = -5, max = 5, initialValue = 0, onCloseClick = {}, onSubmit = { submitted += it })
            }
        }
        val field = compose.onNode(hasSetTextAction())
        val confirm = compose.onNodeWithText("Confirm", ignoreCase = true)

        field.performTextReplacement("6")
        confirm.performClick()
        field.performTextReplacement("abc")
        confirm.performClick()
        field.performTextReplacement("-5")
        confirm.performClick()

        assertEquals(listOf(-5), submitted)
    }
}
