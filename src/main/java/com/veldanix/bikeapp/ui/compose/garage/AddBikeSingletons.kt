/*
 * Holds fixed composable lambdas for the add-bike screen; each is created once with the object and
 * shared by every caller.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import com.veldanix.R

object AddBikeSingletons {
    /**
     * Draws the ic_help drawable at its own size, with an empty content description.
     */
    val addBikeHelpIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.ic_help),
            contentDescription = ""
        )
    }

    // Renders nothing.
    val addBikeContent: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    }
}
