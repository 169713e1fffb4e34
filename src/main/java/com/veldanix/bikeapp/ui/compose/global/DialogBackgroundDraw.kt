/*
 * Stretches an optional Drawable over the full Compose draw area as a dialog background. A null
 * drawable draws nothing.
 */
package com.veldanix.bikeapp.ui.compose.global

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds

internal class DialogBackgroundDraw(
    private val drawable: Drawable?
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The bounds are recomputed on each draw so the drawable follows resizes. The float sizes
        // are truncated to whole pixels.
        drawable?.updateBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
        drawable?.draw(drawScope.drawContext.canvas.nativeCanvas)
    }
}
