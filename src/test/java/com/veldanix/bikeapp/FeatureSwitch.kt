package com.veldanix.bikeapp

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import com.veldanix.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Turns [feature] on (or off) as a whitelisted rider does (a [GarageRider] made with `whitelisted`, signed in at the app's
 * start, on the View garage): the settings tab's app version opens the developer options, whose Feature toggles hold a switch
 * per feature, tapped unless the feature is already so; their back arrows lead to the settings, whence to the garage tab.
 */
internal fun switchFeature(activity: FragmentActivity, compose: ComposeTestRule, feature: FeatureFlag, on: Boolean = true) {
    fun tap(id: Int) {
        var view: View? = null
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); view = activity.findViewById<View>(id)?.takeIf { it.isShown }; view != null }
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    tap(R.id.navigation_graph_settings)
    // (the developer options open once the signed-in account's whitelist is read)
    compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); BikeAppState.instance.featureToggles.isEnabled(FeatureFlag.DeveloperOptions) }
    tap(R.id.appVersionTitle)
    val toggles = hasText("Feature toggles") and hasClickAction()
    compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(toggles).fetchSemanticsNodes().isNotEmpty() }
    compose.onNode(toggles).performClick()
    val switch = compose.onNode(hasTestTag("TestTag_Feature_${feature.name}")).performScrollTo()
    if (BikeAppState.instance.featureToggles.isEnabled(feature) != on) {
        switch.performClick()
    }
    compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); BikeAppState.instance.featureToggles.isEnabled(feature) == on }
    // the toolbar's back arrow, twice: to the developer options, then to the settings
    repeat(2) {
        val back = hasTestTag("TestTag_Toolbar_Back")
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(back).fetchSemanticsNodes().size == 1 }
        compose.onNode(back).performClick()
    }
    tap(R.id.navigation_graph_garage)
}
