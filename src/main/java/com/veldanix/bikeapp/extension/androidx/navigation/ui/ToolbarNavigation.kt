/*
 * Sets up a Toolbar from the NavController's current destination. The title is the destination's
 * label plus an optional suffix. Tapping the navigation icon runs a throttled up action: either
 * the caller's onUp or navigateUp. The destination id is captured once, at setup, so a later click
 * acts only while that same destination is still current.
 */
package com.veldanix.bikeapp.extension.androidx.navigation.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.veldanix.R
import com.veldanix.bikeapp.util.ClickThrottle

fun Toolbar.setupToolbar(
    navController: NavController,
    titleSuffix: String? = null,
    onUp: (() -> Unit)? = null,
) {
    var currentNavigationDestination: NavDestination? = navController.currentDestination

    // if we are in dialog fragment, then use previous destination
    if (navController.currentDestination?.id == R.id.indeterminateProgressDialog ||
        navController.currentDestination?.id == R.id.noInternetErrorDialogFragment
    ) {
        // While one of these two dialogs is showing, the back stack entry beneath it supplies both
        // the label and the id that clicks are checked against.
        currentNavigationDestination = navController.previousBackStackEntry?.destination
    }

    val currentDestinationId = currentNavigationDestination?.id

    setNavigationOnClickListener {
        onNavigationClick(navController, currentDestinationId, onUp, it)
    }
    var currentNavigationLabel = currentNavigationDestination?.label?.toString() ?: ""

    // For example, a label "Rides" with suffix "2" gives the title "Rides 2"; a missing label with
    // that suffix gives " 2".
    titleSuffix?.let { currentNavigationLabel += " $titleSuffix" }

    title = currentNavigationLabel

    setTitleTextColor(resources.getColor(R.color.secondaryTextColor, null))
}

private fun onNavigationClick(
    navController: NavController,
    currentDestinationId: Int?,
    onUp: (() -> Unit)?,
    view: View,
) {
    // This ignores clicks once navigation has moved away from the captured destination, so a
    // toolbar left over from an earlier screen does not trigger an up action. A null captured id
    // only matches a null current destination.
    if (navController.currentDestination?.id != currentDestinationId) {
        return
    }

    ClickThrottle.runThrottled {
        if (onUp != null) {
            onUp()
        } else {
            navController.navigateUp()
        }
    }
}
