/*
 * Draws a filled circle with the current speed number in its middle and a units label near its
 * bottom edge. All four constructors run init, which loads the fonts and colours and builds the
 * three fill paints. onSizeChanged then works out the centre, radius, text sizes and baselines
 * that onDraw reads. setCurrentSpeed and setColors only change the stored text, text size and
 * paint colours, so the drawing shows them on the next draw pass.
 */
package com.brilabex.navi.views.speed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.brilabex.navi.R
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.extensions.getFontTypeFace

class CurrentSpeedView : View {

    private lateinit var backgroundPaint: Paint
    private lateinit var speedPaint: Paint
    private lateinit var unitsPaint: Paint

    private var centerX: Int = 0
    private var centerY: Int = 0
    private var radius: Int = 0

    /**
     * Both texts start empty, so a view drawn before setCurrentSpeed shows only the circle.
     */
    private var currentSpeedText = ""
    private var speedUnits = ""
    /**
     * These are text baselines in pixels, set in onSizeChanged; the paints' CENTER alignment
     * centres each text horizontally on centerX.
     */
    private var speedTextY = 0f
    private var unitsTextY = 0f

    private lateinit var boldTypeface: Typeface
    private lateinit var mediumTypeface: Typeface

    @ColorInt
    private var standardBackgroundColor: Int = 0
    @ColorInt
    private var speedingBackgroundColor: Int = 0
    @ColorInt
    private var unitTextColor: Int = 0
    @ColorInt
    private var speedingUnitTextColor: Int = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        boldTypeface = context.getFontTypeFace(R.style.PrimaryNaviTextAppearance_Bold)
        mediumTypeface = context.getFontTypeFace(R.style.PrimaryNaviTextAppearance)

        val speedTextColor = UiUtils.getColor(context, R.color.white)
        unitTextColor = UiUtils.getColor(context, R.color.speedViewUnitText)
        speedingUnitTextColor = UiUtils.getColor(context, R.color.speedViewSpeedingUnitText)
        standardBackgroundColor = UiUtils.getColor(context, R.color.speedViewBackground)
        speedingBackgroundColor = UiUtils.getColor(context, R.color.speedViewSpeedingBackground)

        backgroundPaint = initDefaultPaint(standardBackgroundColor)

        // The speed text colour is fixed here, because setColors changes only the background and
        // units colours.
        speedPaint = initDefaultPaint(speedTextColor).apply {
            textAlign = Paint.Align.CENTER
            typeface = boldTypeface
            letterSpacing = -0.03f
        }

        unitsPaint = initDefaultPaint(unitTextColor).apply {
            textAlign = Paint.Align.CENTER
            typeface = mediumTypeface
        }
    }

    private fun initDefaultPaint(@ColorInt color: Int): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = color
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), backgroundPaint)
        canvas.drawText(currentSpeedText, centerX.toFloat(), speedTextY, speedPaint)
        canvas.drawText(speedUnits, centerX.toFloat(), unitsTextY, unitsPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = width / 2
        centerY = height / 2
        // The radius is half the smaller side, so the circle fits inside the view; for example,
        // 120x100 gives centre (60, 50) and radius 50.
        radius = if (height > width) centerX else centerY

        // With radius 50 and height 100, the speed text size is 50 and the units text size is
        // about 17.2; the speed baseline is 62.5, a quarter radius below the centre, and the units
        // baseline is about 83.3, a third of a radius above the bottom edge.
        speedPaint.textSize = radius.toFloat()
        unitsPaint.textSize = radius / 2.9f
        speedTextY = centerY + radius / 4f
        unitsTextY = height - radius / 3f
    }

    fun setColors(isSpeeding: Boolean) {
        // In the layout editor the speeding colours are always shown.
        if (isInEditMode || isSpeeding) {
            backgroundPaint.color = speedingBackgroundColor
            unitsPaint.color = speedingUnitTextColor
        } else {
            backgroundPaint.color = standardBackgroundColor
            unitsPaint.color = unitTextColor
        }
    }

    fun setCurrentSpeed(speed: Int, units: String) {
        currentSpeedText = speed.toString()
        speedUnits = units

        // Three or more characters, such as 100 or -10, shrink the text to radius/1.075, which is
        // about 46.5 for radius 50; until onSizeChanged has run, radius is 0, so the size is 0
        // too.
        speedPaint.textSize = if (currentSpeedText.length > 2) {
            (radius / 1.075).toFloat()
        } else {
            radius.toFloat()
        }
    }
}
