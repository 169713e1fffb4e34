/*
 * Draws a segment gate marker centred on the canvas: a white disc, a gear-bar-coloured ring and an
 * "S" label with the segment number, all scaled by display density.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

internal class SegmentGateDrawer(private val segNum: Int?): (Canvas) -> Unit {
	
	override fun invoke(canvas: Canvas) {
		
		val dpr = KTMThemeHelper.appContext.resources.displayMetrics.density // device pixel ratio;
		val textSize = 13f * dpr
		val strokeWidth = 1.1f * dpr
		val radius = 12 * dpr
		val p = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			isAntiAlias = true
			strokeCap = Paint.Cap.BUTT
			typeface = KTMThemeHelper.regularTypeface
			this.textSize = textSize
			this.strokeWidth = strokeWidth
			textAlign = Paint.Align.CENTER
		}
		val x = canvas.width / 2f
		val y = canvas.height / 2f

		p.style = Paint.Style.FILL
		p.color = Color.WHITE
		// Shrinking by half the stroke width makes the disc end at the ring's inner edge.
		canvas.drawCircle(x, y, radius - strokeWidth / 2, p)

		p.apply {
			this.strokeWidth = strokeWidth
			style = Paint.Style.STROKE
			color = KTMThemeHelper.gearBarColor
		}
		canvas.drawCircle(x, y, radius, p)
		p.style = Paint.Style.FILL
		// A null segNum draws only "S", and dropping the baseline by textSize/3 roughly centres
		// the glyphs.
		canvas.drawText("S${segNum ?: ""}", x, y + textSize/3, p)

	}
}
