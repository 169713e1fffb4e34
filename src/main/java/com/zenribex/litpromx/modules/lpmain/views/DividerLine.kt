package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal rule across the view's width, one view-height thick, in [dividerLineColor]. */
class DividerLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var dividerLineColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = dividerLineColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
