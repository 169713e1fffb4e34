/*
 * Draws a drawable divider after each `RecyclerView` child that passes the predicate.
 * `getItemOffsets` reserves space for the divider at the right or bottom edge of that child.
 * `onDraw` paints the divider into that reserved strip, choosing the method by `orientation`. Both
 * paths ask the same predicate, so space and drawing stay in step.
 */
package com.brilabex.navi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.util.Predicate
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Drawable based divider [RecyclerView.ItemDecoration].
 *
 * This ItemDecoration allows you to set [Drawable] as divider between [RecyclerView] items.
 *
 * @param drawCondition: Predicate determining if divider should be drawn between items.
 * @param orientation Divider orientation. Should be [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL].
 * @param dividerRes Optional Divider drawable. If not provided [android.R.attr.listDivider] will be used as fallback.
 * */
class ConditionalDividerItemDecoration(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
    private val drawCondition: Predicate<Pair<RecyclerView, View>>,
    @DrawableRes dividerRes: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Only later assignments are checked by the setter; the constructor value is stored directly.
     * Values other than `HORIZONTAL` or `VERTICAL` fall through the `when` blocks below, so no
     * offsets are set and nothing is drawn.
     */
    @RecyclerView.Orientation
    var orientation: Int = orientation
        set(value) {
            require(value == RecyclerView.HORIZONTAL || value == RecyclerView.VERTICAL)
            field = value
        }

    val divider: Drawable

    private val bounds = Rect()

    init {
        val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        // An explicit resource takes priority over the theme's `listDivider`. The `!!` throws if
        // that resource cannot be loaded.
        divider = when {
            dividerRes != null -> {
                AppCompatResources.getDrawable(context, dividerRes)!!
            }
            array.getDrawable(0) != null -> {
                array.getDrawable(0)!!
            }
            else -> {
                throw IllegalArgumentException("@android:attr/listDivider not defined in theme and no drawable provided")
            }
        }
        // The styled array is recycled on both drawable paths. If neither drawable is available,
        // the exception is thrown before this line runs.
        array.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when {
            // A child that passes the predicate gets an offset of the divider's intrinsic width at
            // its right edge, or of its intrinsic height at its bottom edge. Every other child
            // gets no offset.
            parent.hasDivider(view) -> {
                when (orientation) {
                    RecyclerView.HORIZONTAL -> outRect.set(0, 0, divider.intrinsicWidth, 0)
                    RecyclerView.VERTICAL -> outRect.set(0, 0, 0, divider.intrinsicHeight)
                }
            }
            else -> outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> drawHorizontal(c, parent)
            RecyclerView.VERTICAL -> drawVertical(c, parent)
        }
    }

    private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        canvas.save()

        // When the view clips to its padding, dividers span only the padded area and the canvas is
        // clipped to match. Otherwise they span the full height.
        val (top, bottom) = when (view.clipToPadding) {
            true -> {
                (view.paddingTop to view.height - view.paddingBottom)
                    .also {
                        canvas.clipRect(
                            view.paddingLeft,
                            it.first,
                            view.width - view.paddingRight,
                            it.second
                        )
                    }
            }
            false -> 0 to view.height
        }

        val childCount = view.childCount

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)

            if (view.hasDivider(child)) {
                // If there is no layout manager, `bounds` keeps whatever it held from an earlier
                // call.
                view.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)

                // Adding the translation makes the divider move with animated children. The
                // divider then covers the last `intrinsicWidth` pixels of the decorated bounds,
                // which is the strip reserved in `getItemOffsets`.
                val right = bounds.right + child.translationX.roundToInt()
                val left = right - divider.intrinsicWidth

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        // Restoring the canvas removes the padding clip before other decorations draw.
        canvas.restore()
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        canvas.save()

        val (left, right) = when (view.clipToPadding) {
            true -> {
                (view.paddingLeft to view.width - view.paddingRight)
                    .also {
                        canvas.clipRect(
                            it.first,
                            view.paddingTop,
                            it.second,
                            view.height - view.paddingBottom
                        )
                    }
            }
            false -> 0 to view.width
        }

        val childCount = view.childCount

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)

            if (view.hasDivider(child)) {
                // Here the bounds come from the `RecyclerView` itself, unlike the horizontal path,
                // which asks the layout manager.
                view.getDecoratedBoundsWithMargins(child, bounds)

                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    /**
     * The predicate receives both the list and the child, so it can decide from position, adapter
     * or view state.
     */
    private fun RecyclerView.hasDivider(child: View): Boolean {
        return drawCondition.test(Pair(this, child))
    }
}
