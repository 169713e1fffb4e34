/*
 * A LinearLayout that holds one ImageView dot per page of the attached ViewPager2 and restyles
 * them as pages are selected. Assigning viewPager moves the page-change callback and rebuilds the
 * dots from the pager adapter's count at that moment. Later changes in that adapter are not
 * observed here and only show up when setDotCount is called again. Selections go to
 * applyDotOpacity, which maps distance to drawable exactly like DotIndicatorAdapter.
 */
package com.veldanix.bikeapp.ui.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import kotlin.math.abs

class DotIndicatorView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    var viewPager: ViewPager2? = null
        set(value) {
            if (value != field) {
                field?.unregisterOnPageChangeCallback(pageChangeCallback)
                value?.registerOnPageChangeCallback(pageChangeCallback)
            }
            field = value
            // This rebuilds even when the same pager is reassigned; a null pager or adapter leaves
            // zero dots.
            setDotCount(value?.adapter?.itemCount ?: 0)
        }

    /**
     * Whenever the [ViewPager2] moves, (even from a drag), we need to update the opacity states
     * of the ImageView dots
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                applyDotOpacity(position)
            }
        }

    private fun applyDotOpacity(position: Int) {
        // A child's index is taken as its page index, which holds because setDotCount adds the
        // dots in page order. Non-ImageView children are skipped by the safe cast.
        children.toList().forEachIndexed { index, view ->
            val pageOffset = abs(position - index)
            val drawableRes =
                when (pageOffset) {
                    0 -> R.drawable.dot_merged
                    1 -> R.drawable.dot_opacity_50
                    2 -> R.drawable.dot_opacity_20
                    3 -> R.drawable.dot_opacity_15
                    else -> R.drawable.dot_opacity_10
                }
            (view as? ImageView)?.setImageResource(drawableRes)
        }
    }

    fun setDotCount(count: Int) {
        // The value is -1 when no pager is set; the guard below then skips styling, so every dot
        // stays at dot_opacity_50.
        val selectedPosition = viewPager?.currentItem ?: -1
        val dotDrawable = R.drawable.dot_opacity_50
        // Dots are rebuilt from scratch on each call rather than added to or trimmed.
        removeAllViews()
        (0 until count).forEach {
            ImageView(context).apply {
                setImageResource(dotDrawable)
                // Layout params only exist once the dot has been added
                this@DotIndicatorView.addView(this)
                (layoutParams as? LayoutParams)?.marginStart =
                    resources.getDimensionPixelOffset(R.dimen.page_indicator_margin_start)
                (layoutParams as? LayoutParams)?.marginEnd =
                    resources.getDimensionPixelOffset(R.dimen.page_indicator_margin_end)
            }
        }
        // This keeps an out-of-range currentItem from being styled. With currentItem 5 and count
        // 3, all three dots stay at dot_opacity_50.
        if (childCount > 0 && selectedPosition < childCount && selectedPosition >= 0) {
            applyDotOpacity(selectedPosition)
        }
    }
}
