package com.veldanix.bikeapp.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/**
 * Sizing for a label turned by a quarter (rotate(-90f) after it): the text is measured with the
 * width and height bounds swapped and takes the turned size in the layout, centred on its box.
 */
fun Modifier.labelSizing(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(
        Constraints(
            maxWidth = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity,
            maxHeight = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity,
        )
    )
    layout(placeable.height, placeable.width) {
        placeable.place(
            x = (placeable.height - placeable.width) / 2,
            y = (placeable.width - placeable.height) / 2,
        )
    }
}
