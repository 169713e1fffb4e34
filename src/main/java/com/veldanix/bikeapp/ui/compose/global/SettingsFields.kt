package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

// Small building blocks of the settings screens: a labelled choice field and a status dot.

/**
 * A field showing [header] above the chosen [output]. Tapping it opens [options]; the one picked is
 * handed to [onOutputSelected]. A [readOnly] field, or one without options, only shows its value.
 */
@Composable
fun dropdownField(
    header: String,
    output: String,
    modifier: Modifier = Modifier,
    options: List<String> = emptyList(),
    readOnly: Boolean = false,
    onOutputSelected: (String) -> Unit = {},
) {
    var expanded by remember { mutableStateOf(false) }
    val selectable = !readOnly && options.isNotEmpty()
    Box(modifier = modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .testTag("TestTag_Dropdown_$header")
                .let { if (selectable) it.clickable { expanded = true } else it }
        ) {
            Text(text = header.toUpperCaseWhenFlagC(), style = MaterialTheme.typography.caption)
            Text(text = output, style = MaterialTheme.typography.h5, modifier = Modifier.padding(top = 4.dp))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onOutputSelected(option)
                }) {
                    Text(option)
                }
            }
        }
    }
}

/** A small dot telling a row's state: a hint (e.g. an update waits), an error, or active. */
@Composable
fun indicatorIcon(state: FieldState, modifier: Modifier = Modifier) {
    val color = when (state) {
        FieldState.HINT -> MaterialTheme.colors.secondary
        FieldState.ERROR -> MaterialTheme.colors.error
        FieldState.ACTIVE -> MaterialTheme.appColors.success
        FieldState.INACTIVE, FieldState.NONE -> Color.Transparent
    }
    Box(modifier.size(10.dp).background(color, CircleShape))
}
