package com.veldanix.bikeapp.actions

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.veldanix.R
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.ccu.CcuGarageBike.Companion.await
import com.veldanix.mobsdk.transport.CcuRfcommShadow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The unit of a CCU2 bike claimed from the garage page (the app's virtual CCU of the 350 over
 * RFCOMM) is reset from the bike's settings: while the CCU holds another password the reset fails
 * with its error (its code under it), with the app's password it succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
class FactoryResetActionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 240_000)
    fun aClaimedCcu2IsResetFromItsSettingsAndAWrongPasswordIsRefused() {
        CcuGarageBike().use { bike ->
            bike.start().use { controller ->
                val activity = controller.get()
                bike.claim(activity, compose)
                activity.findViewById<View>(R.id.settingsIconClickableArea).performClick()

                fun reset(outcome: Int, detail: String? = null) {
                    val entry = hasText(activity.getString(R.string.reset_ccu_button_label), ignoreCase = true)
                    await(compose) { compose.onAllNodes(entry).fetchSemanticsNodes().firstOrNull() }
                    compose.onNode(entry).performSemanticsAction(SemanticsActions.OnClick)
                    compose.onNode(hasText(activity.getString(R.string.button_confirm), ignoreCase = true)).performClick()
                    await(compose) { compose.onAllNodes(hasText(activity.getString(outcome), ignoreCase = true)).fetchSemanticsNodes().firstOrNull() }
                    detail?.let { compose.onNode(hasText(it)).assertExists() }
                    compose.onNode(hasText(activity.getString(R.string.button_close), ignoreCase = true)).performClick()
                }
                // another phone's password on the unit
                bike.ccu.password = "Other-Pass1!"
                reset(R.string.factory_reset_failed, "Error code: reset_ccu")
                bike.ccu.password = bike.password
                reset(R.string.factory_reset_success)
            }
        }
    }
}
