/*
 * Holds one composable lambda showing a disabled, checked CustomCheckbox whose change handler
 * ignores every call.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable

internal object CheckboxComposableSingletons {

    val lambda1: @Composable () -> Unit = {
        CustomCheckbox(
            enabled = false,
            checked = true,
            onCheckedChange = {},
        )
    }
}
