/*
 * Draws a 20dp checkbox from one of four drawables chosen by checked and enabled, with a dark
 * ripple and checkbox semantics. It holds no state of its own: a tap only reports the requested
 * value through onCheckedChange, and the image changes only when the caller passes the new checked
 * value back in. The preview shows all four state combinations inside AppTheme.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R

@Composable
fun CustomCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    testTag: String = "",
) {
    // Exactly one branch matches each of the four checked/enabled combinations; for example
    // checked = false with enabled = false falls through to ic_checkbox_disabled.
    val resource = when {
        checked && enabled -> R.drawable.ic_checkbox_checked
        checked && !enabled -> R.drawable.ic_checkbox_checked_disabled
        !checked && enabled -> R.drawable.ic_checkbox_unchecked
        else -> R.drawable.ic_checkbox_disabled
    }

    val painter = painterResource(id = resource)

    // Because enabled is passed to toggleable, a disabled box ignores taps and never calls the
    // callback. The interaction source is remembered so the ripple keeps the same instance across
    // recompositions. The lambda sends the inverse: tapping a checked box calls
    // onCheckedChange(false).
    Box(
        modifier = modifier
            .testTag(testTag)
            .size(20.dp)
            .toggleable(
                value = checked,
                indication = ripple(color = Color(0xff262626)),
                interactionSource = remember { MutableInteractionSource() },
                enabled = enabled,
                role = Role.Checkbox,
            ) { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is null because the toggleable modifier on the Box already carries
        // the checkbox role and state.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The callbacks do nothing, so each preview box stays in its fixed state.
 */
@Preview(showBackground = true)
@Composable
fun CustomCheckboxPreview() {
    AppTheme {
        Column {
            CustomCheckbox(
                modifier = Modifier,
                checked = true,
                enabled = true,
                onCheckedChange = { },
            )
            CustomCheckbox(
                modifier = Modifier,
                checked = true,
                enabled = false,
                onCheckedChange = { },
            )
            CustomCheckbox(
                modifier = Modifier,
                checked = false,
                enabled = true,
                onCheckedChange = { },
            )
            CustomCheckbox(
                modifier = Modifier,
                checked = false,
                enabled = false,
                onCheckedChange = { },
            )
        }
    }
}
