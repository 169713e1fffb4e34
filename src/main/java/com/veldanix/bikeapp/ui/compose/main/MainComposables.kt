package com.veldanix.bikeapp.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

/**
 * The destinations of the main app's profile and settings tabs. Neither tab has a Compose screen
 * of its own yet, so each shows its tab's title in the middle of the page.
 */
class MainComposables {

    fun profileScreen(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { tabPage(MainTab.ProfileTab) }

    fun settingsScreen(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { tabPage(MainTab.SettingsTab) }

    companion object {
        val instance = MainComposables()
    }
}

@Composable
private fun tabPage(tab: MainTab) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = stringResource(tab.titleRes).uppercase(), style = MaterialTheme.typography.h5)
    }
}
