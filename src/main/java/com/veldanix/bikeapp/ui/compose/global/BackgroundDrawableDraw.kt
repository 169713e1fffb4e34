/*
 * Paints an optional Android Drawable across the whole Compose draw area when used as a draw
 * lambda. A null drawable draws nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds

internal class BackgroundDrawableDraw(
    private val drawable: Drawable?
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The bounds are reset on each draw so the drawable follows size changes. toInt truncates
        // fractional pixel sizes.
        drawable?.updateBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
        drawable?.draw(drawScope.drawContext.canvas.nativeCanvas)
    }
}
