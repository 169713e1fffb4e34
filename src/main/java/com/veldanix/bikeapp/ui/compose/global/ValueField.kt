package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A read-only value with its label: the result message below it takes the colour of [resultKind]
 * and the hint (for example the allowed range) is shown under the message.
 */
@Composable
fun ValueField(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    resultKind: ResultKind = ResultKind.NORMAL,
    resultMessage: String? = null,
    hint: String? = null,
) {
    AppTextField(
        value = value,
        modifier = modifier,
        label = label,
        enabled = false,
        resultKind = resultKind,
        subtitle = resultMessage,
        additionalSubtitle = hint,
    )
}
