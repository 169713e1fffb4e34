package com.brilabex.navi.views.zoomcontrols

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A round button of the zoom controls menu: its icon, colours and show/hide animation. Subclasses
 * give the icon and react to press (onActionDown) and release or cancel (onActionUpOrCancel).
 */
abstract class ZoomControlsBaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var interactionListener: ZoomControlsMenu.InteractionListener? = null

    private val shapeDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.builder().setAllCornerSizes(RelativeCornerSize(0.5f)).build()
    ).apply {
        shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
    }

    init {
        isClickable = true
        background = shapeDrawable
        setImageResource(iconDrawableRes())
    }

    @DrawableRes
    abstract fun iconDrawableRes(): Int

    /** Called on release or cancel of a touch. */
    abstract fun onActionUpOrCancel()

    /** Called when a touch starts. */
    open fun onActionDown() {
        isPressed = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onActionDown()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onActionUpOrCancel()
        }
        return super.onTouchEvent(event)
    }

    fun setIconImage(@DrawableRes iconRes: Int) {
        setImageResource(iconRes)
    }

    fun setIconColor(@ColorInt iconColor: Int) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(iconColor))
    }

    override fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        shapeDrawable.fillColor = ColorStateList.valueOf(backgroundColor)
    }

    fun setShadowColor(@ColorInt shadowColor: Int) {
        shapeDrawable.setShadowColor(shadowColor)
    }

    fun setRippleColor(@ColorInt rippleColor: Int) {
        background = RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, null)
    }

    fun show(animate: Boolean) {
        animate().cancel()
        visibility = VISIBLE
        if (animate) {
            scaleX = 0f
            scaleY = 0f
            animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start()
        } else {
            scaleX = 1f
            scaleY = 1f
        }
    }

    fun hide(animate: Boolean) {
        animate().cancel()
        if (animate) {
            animate().scaleX(0f).scaleY(0f).setDuration(ANIMATION_DURATION)
                .withEndAction { visibility = INVISIBLE }
                .start()
        } else {
            visibility = INVISIBLE
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 150L
    }
}
