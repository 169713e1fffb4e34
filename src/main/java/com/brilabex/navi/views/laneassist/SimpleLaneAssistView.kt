/*
 * Shows a row of lane icons from a list of SimpleLaneItem, each bound into a data-bound child view
 * that takes an equal share of the row width. Removed children go into a queue of bindings that
 * addLane reuses before inflating new ones, and four are inflated up front. setLanes rebuilds the
 * row only when the new list differs by equality from the copy it kept. drawLane turns one lane's
 * arrows into a drawable.
 */
package com.brilabex.navi.views.laneassist

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil

import com.brilabex.navi.databinding.ItemSimpleLaneBinding
import com.brilabex.navi.utils.UiUtils

import java.util.ArrayDeque
import java.util.Queue

class SimpleLaneAssistView : FrameLayout {

    private lateinit var content: LinearLayout
    private lateinit var inflater: LayoutInflater

    private lateinit var cachedBindings: Queue<ItemSimpleLaneBinding>

    private var laneItems: List<SimpleLaneItem>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    @Synchronized
    fun setLanes(laneItems: List<SimpleLaneItem>?) {
        if (laneItems == null) {
            clearLanes()
            this.laneItems = null
        } else if (laneItems != this.laneItems) {
            clearLanes()
            laneItems.forEach { addLane(it) }
            // Keeps a copy, so later changes to the caller's list do not affect the comparison on
            // the next call.
            this.laneItems = laneItems.toList()
        }
    }

    private fun addLane(laneItem: SimpleLaneItem) {
        val binding = cachedBindings.poll() ?: inflateChildView()
        binding.laneItem = laneItem

        // Width 0 with weight 1 gives every lane an equal share of the row's width.
        val layoutParams = LinearLayout.LayoutParams(binding.root.layoutParams)
        layoutParams.width = 0
        layoutParams.weight = 1f
        // Inserting at index 0 puts each new lane before the earlier ones, so for items A, B, C
        // the row reads C, B, A.
        content.addView(binding.root, 0, layoutParams)
    }

    fun clearLanes() {
        // Runs once per child and always removes the current first child; the loop index itself is
        // not used.
        for (i in content.childCount - 1 downTo 0) {
            val view = content.getChildAt(0)
            content.removeViewAt(0)
            val binding = DataBindingUtil.getBinding<ItemSimpleLaneBinding>(view)
            binding?.let { cachedBindings.offer(it) }
        }
    }

    fun setLanesColor(@ColorInt color: Int) {
        synchronized(this) {
            for (i in 0 until content.childCount) {
                val child = content.getChildAt(i)
                if (child is ImageView) {
                    UiUtils.setTint(child, color)
                }
            }
        }
    }

    private fun init(context: Context) {
        cachedBindings = ArrayDeque()
        inflater = LayoutInflater.from(context)
        content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        }
        addView(content)
        (0 until INITIAL_ITEM_COUNT).forEach {
            cachedBindings.add(inflateChildView())
        }
    }

    private fun inflateChildView(): ItemSimpleLaneBinding {
        return ItemSimpleLaneBinding.inflate(inflater, content, false)
    }

    companion object {

        private const val INITIAL_ITEM_COUNT = 4

        private const val ALPHA_100 = 255
        private const val ALPHA_30 = 76

        fun drawLane(context: Context, arrows: List<SimpleLaneItem.Arrow>?): Drawable? {
            return if (arrows.isNullOrEmpty()) {
                null
            } else if (arrows.size == 1) {
                // A selected arrow is drawn at alpha 255 and any other at 76. mutate keeps this
                // alpha change from affecting other users of the same drawable.
                arrows[0].let { arrow ->
                    UiUtils.getVectorDrawable(context, arrow.directionDrawableRes)?.mutate()?.apply {
                        alpha = if (arrow.isSelected) ALPHA_100 else ALPHA_30
                    }
                }
            } else {
                // Several arrows are stacked into one LayerDrawable, skipping those with resource
                // id 0 or whose drawable is null. For example, three arrows with one id of 0 give
                // two layers.
                arrows.mapNotNull { arrow ->
                    if (arrow.directionDrawableRes != 0) {
                        UiUtils.getVectorDrawable(context, arrow.directionDrawableRes)?.mutate()?.apply {
                            alpha = if (arrow.isSelected) ALPHA_100 else ALPHA_30
                        }
                    } else {
                        null
                    }
                }.toTypedArray().let { LayerDrawable(it) }
            }
        }
    }
}
