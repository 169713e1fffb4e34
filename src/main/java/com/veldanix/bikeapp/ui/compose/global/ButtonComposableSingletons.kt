/*
 * Holds ready-made composable lambdas, each drawing one button variant with fixed text and a click
 * handler that does nothing. Because they are vals on an object, each lambda is built once and the
 * same instance is reused on every read.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable

internal object ButtonComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        AppButtonSmall(
            "Some Action", {}
        )
    }

    val lambda2: @Composable () -> Unit = {
        PrimaryButton(
            text = "Some Action",
            onClick = {}
        )
    }

    /**
     * Same call as lambda2 but with enabled set to false, giving the disabled primary state.
     */
    val lambda3: @Composable () -> Unit = {
        PrimaryButton(
            text = "Some Action",
            enabled = false,
            onClick = {}
        )
    }

    val lambda4: @Composable () -> Unit = {
        SecondaryButton(
            text = "Some Action",
            onClick = {}
        )
    }

    val lambda5: @Composable () -> Unit = {
        TertiaryButton(
            text = "Some Action",
            onClick = {}
        )
    }

    val lambda6: @Composable () -> Unit = {
        SecondaryButton(
            text = "Some Action",
            enabled = false,
            onClick = {}
        )
    }

    val lambda7: @Composable () -> Unit = {
        CenteredButton(
            text = "Close",
            onClick = {}
        )
    }
}
