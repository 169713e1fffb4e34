/*
 * Loads the three drawables named by a junction entry and paints them as layers onto a canvas.
 * createJunctionResources resolves each name to a drawable id in the app's own package and bundles
 * the results. drawJunctionImage then draws them: the background at full size, then the road and
 * direction images over the lower half. Drawing changes shared state: it sets the background's
 * color filter and may replace the canvas matrix.
 */
package com.brilabex.navi.navigation.manager

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.isNightMode

/**
 * Colour resource used as the night-mode darkening overlay in drawJunctionImage.
 */
private val OVERLAY_COLOR = R.color.overlay

object JunctionImageDrawer {

    data class JunctionResources(
        val backgroundImage: Drawable,
        val roadImage: Drawable,
        val directionImage: Drawable
    )

    fun createJunctionResources(context: Context, junctionInfo: JunctionInfoManager.JunctionInfo.Junction)
            : JunctionResources {
        val resources = context.resources

        val backgroundImage = AppCompatResources.getDrawable(
            context,
            resFromName(junctionInfo.backgroundImageResName, resources, context)
        )

        val roadImage = AppCompatResources.getDrawable(
            context,
            resFromName(junctionInfo.roadImageResName, resources, context)
        )

        val directionImage = AppCompatResources.getDrawable(
            context,
            resFromName(junctionInfo.directionImageResName, resources, context)
        )
        /**
         * Fails with IllegalArgumentException if any of the three drawables came back null.
         */
        return JunctionResources(requireNotNull(backgroundImage), requireNotNull(roadImage), requireNotNull(directionImage))
    }

    @DrawableRes
    private fun resFromName(resName: String, resources: Resources, context: Context): Int {
        // getIdentifier returns 0 when no drawable with that name exists in the app package.
        return resources.getIdentifier(resName,
            "drawable",
            context.packageName)
    }

    fun drawJunctionImage(context: Context, canvas: Canvas, junctionResources: JunctionResources, isMirrored: Boolean) {

        // Flip horizontally around the canvas centre
        if (isMirrored) {
            // Scaling x by -1 about the centre maps x to width - x; with width 400, x = 100 lands
            // at 300. setMatrix replaces the canvas's current matrix rather than adding to it.
            val matrix = Matrix().apply { this.preScale(-1.0f, 1.0f, canvas.width / 2.0F, canvas.height / 2.0F) }
            canvas.setMatrix(matrix)
        }

        // Darken the background in night mode
        if (context.isNightMode()) {
            // DARKEN keeps, per channel, the smaller of overlay and pixel, so no pixel gets
            // lighter. The filter stays on the drawable, which is why the other branch clears it
            // when night mode is off.
            junctionResources.backgroundImage.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, OVERLAY_COLOR), PorterDuff.Mode.DARKEN)
        } else {
            junctionResources.backgroundImage.clearColorFilter()
        }

        // Draw order sets the layering: the background goes first, so the road and direction
        // images are painted over it.
        junctionResources.backgroundImage.setBounds(0, 0, canvas.width, canvas.height)
        junctionResources.backgroundImage.draw(canvas)

        // Lower half only: with a canvas height of 300 the bounds span y = 150 to 300. The
        // direction image uses the same bounds, so it lines up exactly over the road.
        junctionResources.roadImage.setBounds(0, canvas.height / 2, canvas.width, canvas.height)
        junctionResources.roadImage.draw(canvas)

        junctionResources.directionImage.setBounds(0, canvas.height / 2, canvas.width, canvas.height)
        junctionResources.directionImage.draw(canvas)
    }
}
