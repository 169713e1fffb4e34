package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * A NavController over one of the app's graphs whose screens and dialogs are only recorded as the
 * current destination, for hosting one fragment of the graph in a test.
 */
internal fun recordingNavController(context: Context, @NavigationRes graph: Int): NavController =
    NavController(context).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        setGraph(graph)
    }

@Navigator.Name("fragment")
private class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

@Navigator.Name("dialog")
private class DialogNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
