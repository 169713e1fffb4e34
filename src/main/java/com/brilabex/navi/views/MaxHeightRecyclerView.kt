/*
 * Limits a `RecyclerView`'s height to the `maxHeight` attribute by replacing the height spec with
 * an AT_MOST spec when the limit is positive.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight = 0

    /**
     * This constructor skips `init`, so `maxHeight` stays 0 and the parent's spec is used
     * unchanged.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightRecyclerView
        )
            .apply {
                // If the attribute is absent, the current value of 0 is returned as the default.
                maxHeight = getLayoutDimension(
                    R.styleable.MaxHeightRecyclerView_maxHeight,
                    maxHeight
                )

                recycle()
            }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is discarded entirely. For example, a maxHeight of 400 under a
        // parent spec of EXACTLY 600 measures at most 400.
        val measureSpec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        else heightSpec

        super.onMeasure(widthSpec, measureSpec)
    }
}
