/*
 * Defines one shared composable that draws the pairing dialogs' back-button label from a string
 * resource, themed button text colour and an h4 style overridden to 16 sp size and 1.6 sp letter
 * spacing.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

/**
 * The lambda is a val of an object, so it is built once and every caller reuses the same instance.
 */
object BluetoothPairingSingletons {
    // Content of the "back" text button in the pairing dialogs.
    val backLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.back).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.buttonTextColor(),
            style = MaterialTheme.typography.h4.copy(
                fontSize = 16.sp,
                letterSpacing = 1.6.sp
            )
        )
    }
}
