/*
 * Draws a circular progress arc over an inflated icon layout and keeps the view square. Styled
 * attributes set the icon, the arc colour and the icon tint at construction. Setting `progress` or
 * `progressColor` stores the value and invalidates the view, and `onDraw` then redraws the arc
 * from the stored fraction using the shared paint.
 */
package com.brilabex.navi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.res.getColorOrThrow
import com.google.android.material.shape.ShapeAppearanceModel
import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutCircleProgressButtonBinding
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils

class CircleProgressButton : BaseProgressButton {

    @ColorInt
    private var progressColorValue: Int = 0
    @ColorInt
    private var iconColor: Int = 0

    private val progressWidth = resources.getDimensionPixelSize(R.dimen.progressWidth).toFloat()
    /**
     * Half the stroke width is used as the inset for the arc rectangle, so the stroke, which is
     * centred on the arc path, stays inside the view bounds.
     */
    private val progressHalfWidth = progressWidth / 2

    private val progressRect = RectF()
    private val progressPaint = Paint().apply {
        strokeWidth = progressWidth
        style = Paint.Style.STROKE
        // This is the arc colour until `progressColor` is assigned, which the styled-attribute
        // path always does.
        color = ColorInfo.TEXT_PRIMARY.toColorInt(context)
    }

    private lateinit var binding: LayoutCircleProgressButtonBinding

    @FloatRange(from = 0.0, to = 1.0)
    private var progressValue = 0f

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The binding attaches the inflated layout to this view, and the tint and icon calls below
        // rely on `binding` being set first.
        binding = LayoutCircleProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

        // With no attribute set, the icon, progress colour and icon tint are not read and keep
        // their defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.BaseProgressButton,
                    defStyle,
                    R.style.WidgetBaseProgressButton
            )
            binding.imageView.setImageResource(
                    typedArray.getResourceId(R.styleable.BaseProgressButton_icon, 0)
            )
            // `getColorOrThrow` throws if the colour is defined neither in the attributes nor in
            // the default style `WidgetBaseProgressButton`.
            progressColor = typedArray.getColorOrThrow(R.styleable.BaseProgressButton_progressColor)
            setIconColor(typedArray.getColorOrThrow(R.styleable.BaseProgressButton_iconColor))
            // The typed array is recycled only after all three values have been read from it.
            typedArray.recycle()
        }
    }

    override fun shapeAppearanceModel(context: Context): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder(context, 0, R.style.RoundedShapeAppearanceMediumComponent).build()
    }

    override var progress: Float
        get() = progressValue
        set(progress) {
            progressValue = progress
            invalidate()
        }

    @get:ColorInt
    override var progressColor: Int
        get() = progressColorValue
        set(progressColor) {
            progressColorValue = progressColor
            progressPaint.color = this.progressColor
            invalidate()
        }

    private fun setIconColor(iconColor: Int) {
        this.iconColor = iconColor
        UiUtils.setTint(binding.imageView, this.iconColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The rectangle is rebuilt on every draw so it follows the current size. For example, with
        // a 100 px view and a 4 px stroke it spans from 2 to 98.
        progressRect.set(
                progressHalfWidth,
                progressHalfWidth,
                width - progressHalfWidth,
                height - progressHalfWidth
        )
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise by 360 times the
        // progress. A progress of 0.25 therefore draws a quarter circle ending at the right.
        canvas.drawArc(
                progressRect,
                -90f,
                360f * progress,
                false,
                progressPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An exact, positive width is kept as it is. Otherwise an exact, positive height is used
        // as the width; for example, width AT_MOST 300 with height EXACTLY 200 gives 200. Failing
        // both, the smaller of the two sizes is used.
        if (widthMode != MeasureSpec.EXACTLY || widthSize <= 0) {
            if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
                widthSize = heightSize
            } else {
                widthSize = minOf(widthSize, heightSize)
            }
        }

        // The same EXACTLY spec goes to both dimensions, so the measured view is always square.
        val sizeSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        super.onMeasure(sizeSpec, sizeSpec)
    }
}
