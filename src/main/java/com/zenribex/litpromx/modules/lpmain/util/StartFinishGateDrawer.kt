/*
 * Draws a start/finish gate marker centred on the canvas: a background-coloured disc with the
 * check_flag_ktm bitmap on top, tinted to the gate colour and rotated to follow gateSlope.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.zenribex.litpromx.modules.lpmain.R
import kotlin.math.atan

internal class StartFinishGateDrawer(private val context: Context, private val gateSlope: Float): (Canvas) -> Unit {

	/**
	 * Takes atan of the slope in degrees (-90 to 90), adds 51, and lifts negative results by 360.
	 * For example, slope 1 gives 96, and slope -10 gives about -33.3, which becomes 326.7. A NaN
	 * slope skips the loop and yields 51.
	 */
	private fun getRotation(slope: Float): Float {
		var d: Float =
			(atan(slope) * (180 / Math.PI)).toFloat() + 37 + 14 // d is the rotation from the above calculation

		while (d < 0) {
			d += 360
		}

		if (d.isNaN()) {
			d = 37f + 14
		}
		return d
	}
	
	override fun invoke(canvas: Canvas) {
		val dpr = KTMThemeHelper.appContext.resources.displayMetrics.density // device pixel ratio;
		val x = canvas.width / 2f
		val y = canvas.height / 2f
		val p2 = Paint(ANTI_ALIAS_FLAG).apply {
			// SRC_IN keeps the bitmap's alpha but replaces its colours with the gate colour.
			colorFilter = PorterDuffColorFilter(KTMThemeHelper.startFinishGateColor, PorterDuff.Mode.SRC_IN)
		}

		val p = Paint(ANTI_ALIAS_FLAG).apply {
			isAntiAlias = true
			strokeCap = Paint.Cap.BUTT
			typeface = KTMThemeHelper.regularTypeface
			textSize = 13f * dpr
			strokeWidth = 1.1f * dpr
			textAlign = Paint.Align.CENTER
		}

		val radius = 18 * dpr
		val imageRadius = radius.toInt()
		val bm = BitmapFactory.decodeResource(context.resources, R.drawable.check_flag_ktm)
		val bm2 = Bitmap.createScaledBitmap(bm, imageRadius, imageRadius, false)

		p.style = Paint.Style.FILL
		p.color = KTMThemeHelper.startFinishGateBkgdColor
		canvas.drawCircle(x, y, 12 * dpr, p)

		val matrix = Matrix()

		// Shifting by half the bitmap size centres it on (x, y), which then serves as the rotation
		// pivot.
		matrix.postTranslate(
			(x - imageRadius / 2),
			(y - imageRadius / 2))

		matrix.postRotate(getRotation(gateSlope), x, y)

		canvas.drawBitmap(bm2, matrix, p2)

	}
}
