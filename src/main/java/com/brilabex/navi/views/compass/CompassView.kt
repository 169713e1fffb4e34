package com.brilabex.navi.views.compass

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brilabex.navi.R
import com.brilabex.navi.compass.CompassHeading
import com.brilabex.navi.compass.CompassVisibility

private const val ALPHA_ANIMATION_DURATION = 300L

/**
 * The fade-out waits 500 before its 300-long alpha animation starts.
 */
private const val ALPHA_FADE_OUT_ANIMATION_DELAY = 500L

/**
 * The map compass: its needle turns against the map rotation, and it fades out when the map is
 * north-up.
 */
class CompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (drawable == null) setImageResource(R.drawable.ic_compass)
    }

    fun setHeading(heading: CompassHeading?) {
        val value = heading ?: CompassHeading.NONE
        rotation = -value.rotation
        contentDescription = if (value.rotationString != 0) context.getString(value.rotationString) else null
    }

    fun setFadingVisibility(visibility: CompassVisibility?) {
        animate().cancel()
        when (visibility ?: CompassVisibility.FADE_OUT) {
            CompassVisibility.VISIBLE -> {
                this.visibility = VISIBLE
                animate().alpha(1f).setStartDelay(0).setDuration(ALPHA_ANIMATION_DURATION).start()
            }
            CompassVisibility.FADE_OUT ->
                animate().alpha(0f).setStartDelay(0).setDuration(ALPHA_ANIMATION_DURATION).start()
            CompassVisibility.DELAYED_FADE_OUT ->
                animate().alpha(0f).setStartDelay(ALPHA_FADE_OUT_ANIMATION_DELAY).setDuration(ALPHA_ANIMATION_DURATION).start()
        }
    }
}
