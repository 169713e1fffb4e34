/*
 * Draws a 2dp line along the bottom edge of a draw area, colored when active and grey otherwise.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DividerLineDrawer(
    private val isActive: Boolean,
    private val activeColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = (2f * drawScope.density)
        // Offsetting by half the stroke keeps the whole line inside the bottom edge.
        val y = drawScope.size.height - strokeWidth / 2
        drawScope.drawLine(
            color = if (isActive) activeColor else Color(0xFF888888),
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = strokeWidth
        )
    }
}
