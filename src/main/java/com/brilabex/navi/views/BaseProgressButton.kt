/*
 * An abstract FrameLayout base for buttons that show progress; subclasses supply the progress
 * value and its color. When attributes are given, init reads the background, pressed and ripple
 * colors and the elevation, falling back to the WidgetBaseProgressButton style. It then builds a
 * ripple background shaped by shapeAppearanceModel. setBackgroundColor stores the new color and
 * rebuilds that background with the same shape and ripple.
 */
package com.brilabex.navi.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.brilabex.navi.R

abstract class BaseProgressButton : FrameLayout {
    /**
     * Annotated to the range 0 to 1, where 1 means full progress.
     */
    @get:FloatRange(from = 0.0, to = 1.0)
    abstract var progress: Float

    @get:ColorInt
    protected abstract var progressColor: Int

    private lateinit var shapeAppearanceModel: ShapeAppearanceModel

    @ColorInt
    private var backgroundColor: Int = 0

    @ColorInt
    private var pressedColor: Int = 0

    @ColorInt
    private var rippleColor: Int = 0

    /**
     * The default builder model has zero-size corners, giving a rectangular shape. It is called
     * during init, before a subclass's property initializers run.
     */
    open fun shapeAppearanceModel(context: Context): ShapeAppearanceModel =
        ShapeAppearanceModel.builder().build()

    /**
     * The only state entry is state_enabled, so a disabled button matches nothing and draws no
     * background. The white shape acts as the ripple mask, clipping the ripple to the same outline
     * as the tinted background.
     */
    private fun createSelectableBackground(
        model: ShapeAppearanceModel,
        @ColorInt backgroundColor: Int,
        @Suppress("UNUSED_PARAMETER") @ColorInt pressedColor: Int,
        @ColorInt rippleColor: Int
    ): StateListDrawable {
        val colorDrawable = StateListDrawable()
        val backgroundDrawable = MaterialShapeDrawable(model).also {
            it.setTintList(ColorStateList.valueOf(backgroundColor))
        }

        val rippleDrawable = MaterialShapeDrawable(model).also {
            DrawableCompat.setTint(it, Color.WHITE)
        }

        colorDrawable.addState(
            intArrayOf(android.R.attr.state_enabled),
            RippleDrawable(
                ColorStateList.valueOf(rippleColor),
                backgroundDrawable,
                rippleDrawable
            )
        )

        return colorDrawable
    }

    private fun init(set: AttributeSet?, defStyle: Int) {
        // With no attributes, as with the context-only constructor, no background or elevation is
        // set and the color fields stay 0.
        if (set != null) {
            // WidgetBaseProgressButton is the fallback style resource. The OrThrow getters throw
            // if an attribute resolves to no value there, in the theme or in the XML.
            context.obtainStyledAttributes(
                set,
                R.styleable.BaseProgressButton,
                defStyle,
                R.style.WidgetBaseProgressButton
            ).also { array ->
                shapeAppearanceModel = shapeAppearanceModel(context)
                backgroundColor =
                    array.getColorOrThrow(R.styleable.BaseProgressButton_backgroundTint)
                pressedColor =
                    array.getColorOrThrow(R.styleable.BaseProgressButton_pressedColor)
                rippleColor =
                    array.getColorOrThrow(R.styleable.BaseProgressButton_rippleColor)
                setElevation(array.getDimensionOrThrow(R.styleable.BaseProgressButton_android_elevation))
                background = createSelectableBackground(
                    shapeAppearanceModel,
                    backgroundColor,
                    pressedColor,
                    rippleColor
                )

                array.recycle()
            }
        }
        // Set even without a listener so the view enters the pressed state and the ripple can
        // show.
        isClickable = true
    }

    /**
     * Setting a color rebuilds the whole drawable rather than retinting it. For example, Color.RED
     * yields a red shape with the same outline and ripple color as before.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        // The rebuilt state-list drawable is set as the background, replacing the plain color
        // drawable the standard implementation would apply.
        super.setBackground(
            createSelectableBackground(
                shapeAppearanceModel,
                backgroundColor,
                pressedColor,
                rippleColor
            )
        )
    }

    constructor(context: Context) : super(context) {
        // init runs after the FrameLayout constructor returns, so context is available for reading
        // attributes.
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

}
