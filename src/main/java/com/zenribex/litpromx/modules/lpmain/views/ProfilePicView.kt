package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import kotlin.math.min

/**
 * A rider's profile picture: draws a ring in the theme colour around it for a pro rider and a
 * small filled badge at its lower right for a rider with the thumbs-up status.
 */
class ProfilePicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var hasProRing: Boolean? = false
        set(value) {
            field = value
            invalidate()
        }

    var hasThumbsUp: Boolean? = false
        set(value) {
            field = value
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val color = KTMThemeHelper.primaryThemeColor
        if (hasProRing == true) {
            ringPaint.color = color
            ringPaint.strokeWidth = size * 0.06f
            canvas.drawCircle(width / 2f, height / 2f, size / 2f - ringPaint.strokeWidth / 2f, ringPaint)
        }
        if (hasThumbsUp == true) {
            badgePaint.color = color
            val r = size * 0.14f
            canvas.drawCircle(width - r, height - r, r, badgePaint)
        }
    }
}
