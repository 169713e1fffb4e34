/*
 * Shows a vertical menu of up to five item views centered on the highlighted entry, each slot
 * placed at a fixed offset from the view's vertical center and styled by a theme level that falls
 * off with distance. Setting menuItems or the highlight rebuilds every slot view, and the next
 * onMeasure places them by top margins, because only then are the children's heights known.
 * Stepping the highlight animates instead: computeTransitions describes each view's start and end,
 * animateHighlight adds the incoming view and defers the animation to the next measure through
 * pendingLayoutAction, and animateTransitions interpolates margins, scales and alpha, ending with
 * a full rebuild. Clicks report the item and its offset from the highlight to the listener.
 */
package com.veldanix.bikeapp.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.children
import com.veldanix.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Slot i of the view list sits at offset positionOffsets[i] from the highlighted item and uses
 * theme level themeLevels[i]; every per-slot list below is read by that slot index.
 */
class RcmMenuView(
    context: Context,
    private val listener: OnItemClickListener,
    val theme: Theme
) : FrameLayout(context) {

    /** Highlighted item index */
    private var highlightedIndex: Int? = null
    /**
     * Zero for an empty menu; otherwise min(5, n) rounded up to odd, e.g. 2 items give 3 slots, 4
     * give 5, 7 give 5.
     */
    private var visibleItemCount: Int = 0
    /**
     * Set by rebuildItems so the next onMeasure places the fresh views even if the menu's own
     * height did not change.
     */
    private var pendingLayout: Boolean = false
    /**
     * One-shot callback that onMeasure runs and clears; while non-null it also marks a highlight
     * animation that is waiting to start.
     */
    private var pendingLayoutAction: (() -> Unit)? = null
    /**
     * Kept so animateHighlight can tell whether a step is still running and cancel it.
     */
    private var highlightAnimator: ValueAnimator? = null

    /**
     * Values for one theme level: scale applies to the whole item view, titleScale and
     * subtitleScale to the text views inside it, and backgroundAlpha to the background image.
     * Animations interpolate the scales and alpha between levels, while colors and drawables
     * switch at once.
     */
    data class ItemTheme(
        @ColorRes val titleColorRes: Int,
        @ColorRes val subtitleColorRes: Int,
        @ColorRes val iconColorRes: Int,
        @ColorRes val backgroundColorRes: Int,
        @DrawableRes val backgroundDrawableRes: Int,
        val backgroundAlpha: Float,
        val scale: Float,
        val titleScale: Float,
        val subtitleScale: Float,
    )

    /**
     * Theme for menu items.
     *
     * @param subtitleTextSize Subtitle text size for all items
     * @param titleTextSize Title text size for all items
     * @param itemTheme Function that returns theme for menu item depending on position in the menu, and that items content.
     */
    data class Theme(
        val subtitleTextSize: Int,
        val titleTextSize: Int,
        val itemTheme: (position: Int, item: TitledItem) -> ItemTheme
    )

    /**
     * Set this to be list of items to display in menu
     */
    var menuItems: List<TitledItem> = emptyList()
        set(value) {
            field = value
            /**
             * Drops all current views and builds new ones; highlightedIndex is not changed, so the
             * old index is kept for the new list.
             */
            rebuildItems()
        }

    /**
     * Sets and gets highlighted (focused) item index.
     */
    var highlightedItemIndex: Int?
        get() = highlightedIndex
        set(value) {
            highlightedIndex = value
            // Jumps straight to the new highlight without animation; only highlightNextItem and
            // highlightPreviousItem animate.
            rebuildItems()
        }

    /**
     * Sets and gets highlighted (focused) item model object
     */
    var highlightedItem: TitledItem?
        get() = highlightedIndex?.let { menuItems.getOrNull(it) }
        set(value) {
            // indexOf finds the first equal item; an item not in the list gives -1, which clears
            // the highlight, and rebuildItems then centers item 0.
            highlightedIndex = menuItems.indexOf(value).takeIf { it >= 0 }
            rebuildItems()
        }

    private val maxVisibleItems = 5
    /**
     * Offset from the highlighted item per slot: center first, then alternating above (negative)
     * and below, so taking the first 3 or 5 keeps the set symmetric.
     */
    private val positionOffsets = listOf(0, -1, 1, -2, 2)
    /**
     * Passed to Theme.itemTheme as its position argument: 0 for the center, 1 for its neighbors, 2
     * for the outer pair.
     */
    private val themeLevels = listOf(0, 1, 1, 2, 2)
    /**
     * Horizontal margin per slot; all zero, so items span the full width, but transitions still
     * interpolate between these values.
     */
    private val horizontalMargins = listOf<Number>(0, 0, 0, 0, 0).map { it.dpToPx() }
    /**
     * Shift of each slot's center from the view's center, converted once from dp to whole pixels;
     * negative values are above the center.
     */
    private val topOffsets = listOf<Number>(0, -78, 78, -130, 130).map { it.dpToPx() }

    /**
     * Holders in slot order; animateHighlight reorders it to destination slots when a step starts,
     * so clicks during the animation report the new offsets.
     */
    private var viewHolders = emptyList<ViewHolder>()
        set(value) {
            field = value
        }

    /**
     * Start and end of one view during a step: fromIndex and toIndex are slot indices, and each
     * list holds two values, start then end, read by the *At helpers through first() and last().
     */
    data class ViewTransitionData(
        val viewHolder: ViewHolder,
        val fromIndex: Int,
        val toIndex: Int,
        val isAdded: Boolean,
        val isRemoved: Boolean,
        val topOffset: List<Float>,
        val horizontalMargin: List<Int>,
        val scale: List<Float>,
        val titleScale: List<Float>,
        val subtitleScale: List<Float>,
        val backgroundAlpha: List<Float>
    )

    /**
     * Passes direction -1 because items shift toward negative offsets (upward) as the next one
     * comes to the center. highlightedIndex is updated before animating, so computeTransitions
     * resolves the incoming item from the new highlight.
     */
    fun highlightNextItem() {
        /**
         * null starts at 0; otherwise wraps, e.g. 5 items, index 4 goes to 0. An empty menu has
         * nothing to highlight.
         */
        if (menuItems.isEmpty()) return
        val newHighlightedItem = (highlightedIndex?.plus(1)?.rem(menuItems.size)) ?: 0
        highlightedIndex = newHighlightedItem
        Log.d(
            "RcmMenuView",
            "highlightNextItem -> highlightedItemIndex=$newHighlightedItem, highlightedItemTitle=${highlightedItem?.title}"
        )
        animateHighlight(-1)
    }

    /**
     * Mirror of highlightNextItem with direction 1, moving items down; a highlight at 0 wraps to
     * the last index, e.g. 5 items give 4, and a null highlight becomes 0.
     */
    fun highlightPreviousItem() {
        val newIndex = highlightedIndex?.let {
            val i = it - 1
            if (i < 0) {
                menuItems.size - 1
            } else {
                i
            }
        } ?: 0
        highlightedIndex = newIndex
        Log.d(
            "RcmMenuView",
            "highlightPreviousItem -> highlightedItemIndex=$newIndex, highlightedItemTitle=${highlightedItem?.title}"
        )
        animateHighlight(1)
    }

    /**
     * Removes all views and holders and inflates one fresh view per slot; the views are only
     * placed later, in onMeasure through layoutItems.
     */
    private fun rebuildItems() {
        removeAllViews()
        visibleItemCount = 0
        viewHolders = emptyList()
        if (menuItems.isNotEmpty()) {

            val centerIndex = highlightedItemIndex ?: 0
            // Even sizes get one extra slot so the visible set stays symmetric around the center,
            // e.g. 2 items give 3 slots.
            visibleItemCount = min(
                maxVisibleItems, if (menuItems.size % 2 == 0) menuItems.size + 1 else menuItems.size
            )
            // Each slot shows the item at center plus offset, wrapped once: with 4 items and
            // center 0, offsets 0,-1,1,-2,2 give indices 0,3,1,2,2. The same item can fill two
            // slots, and one wrap suffices because offset ±2 is only used when there are at least
            // 4 items.
            val itemIndices = positionOffsets.take(visibleItemCount).map { itemIndex ->
                (itemIndex + centerIndex).let { if (it < 0) menuItems.size + it else it % menuItems.size }
            }
            viewHolders = itemIndices.map { index ->
                ViewHolder(
                    item = menuItems[index], itemView = inflateItemView()
                )
            }
            viewHolders.forEachIndexed { index, v ->
                bindClickListener(v)
                applyScale(v, themeLevels[index])
                applyThemeColors(v, themeLevels[index])
                bindText(v, v.item)
                // Inserting each view at child index 0 pushes earlier ones forward, so the center
                // slot, added first, is drawn last and on top, and the outer slots lie beneath.
                addView(v.itemView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            // The new views have no measured height yet, so the next onMeasure must run
            // layoutItems.
            pendingLayout = true
        }
        requestLayout()
    }

    /**
     * Caches one drawable per item and theme level, so the same item at different levels gets
     * separate instances; an item without iconRes yields null, which clears the icon.
     */
    private fun loadIconDrawable(viewHolder: ViewHolder, themeLevel: Int): Drawable? {
        return viewHolder.item.iconRes?.let { icon ->
            iconDrawableCache[viewHolder.item to themeLevel]
                ?: context.getDrawable(icon)?.also {
                    iconDrawableCache[viewHolder.item to themeLevel] = it
                }
        }
    }

    private fun bindText(viewHolder: ViewHolder, item: TitledItem) {
        viewHolder.titleView.text = item.title
        viewHolder.subtitleView.text = item.subtitle
        // An empty or null subtitle is set to GONE so it takes no space in the item.
        viewHolder.subtitleView.visibility = if (item.subtitle.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Text sizes come from the shared Theme, and the per-level difference is applied as view scale
     * rather than text size, which is what lets animateTransitions tween it.
     */
    private fun applyScale(viewHolder: ViewHolder, themeLevel: Int) {
        val itemTheme = theme.itemTheme(themeLevel, viewHolder.item)
        viewHolder.itemView.scaleX = itemTheme.scale
        viewHolder.itemView.scaleY = itemTheme.scale
        TextViewSizer.setTextSize(viewHolder.titleView, theme.titleTextSize)
        viewHolder.titleView.scaleX = itemTheme.titleScale
        viewHolder.titleView.scaleY = itemTheme.titleScale
        TextViewSizer.setTextSize(viewHolder.subtitleView, theme.subtitleTextSize)
        viewHolder.subtitleView.scaleX = itemTheme.subtitleScale
        viewHolder.subtitleView.scaleY = itemTheme.subtitleScale
    }

    /**
     * Colors and drawables switch at once and are not interpolated; the icon tint uses SRC_ATOP so
     * only the icon's drawn pixels take the color.
     */
    private fun applyThemeColors(viewHolder: ViewHolder, themeLevel: Int) {
        val theme = theme.itemTheme(themeLevel, viewHolder.item)
        viewHolder.itemView
            .setBackgroundColor(viewHolder.itemView.context.getColor(theme.backgroundColorRes))
        viewHolder.titleView.setTextColor(viewHolder.itemView.context.getColor(theme.titleColorRes))
        viewHolder.subtitleView.setTextColor(viewHolder.itemView.context.getColor(theme.subtitleColorRes))
        viewHolder.iconView.setImageDrawable(loadIconDrawable(viewHolder, themeLevel))
        viewHolder.iconView.setColorFilter(
            viewHolder.itemView.context.getColor(theme.iconColorRes), PorterDuff.Mode.SRC_ATOP
        )
        viewHolder.backgroundView.setImageDrawable(context.getDrawable(theme.backgroundDrawableRes))
        viewHolder.backgroundView.alpha = theme.backgroundAlpha
    }

    /**
     * Needs the children already measured, so it is only called after super.onMeasure; it replaces
     * each view's layout params with a top-gravity margin.
     */
    private fun layoutItems() {
        pendingLayout = false
        viewHolders.forEachIndexed { index, v ->
            val horizontalMargin = horizontalMargins[index]
            // Centers the item on view center plus slot offset: view height 600 px, slot 1 offset
            // −156 px (−78 dp at density 2) and item height 100 px give 300 − 156 − 50 = 94 px.
            val topMargin = measuredHeight / 2f + topOffsets[index] - (v.itemView.measuredHeight / 2)
            v.itemView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(horizontalMargin, topMargin.toInt(), horizontalMargin, 0)
                it.gravity = Gravity.TOP
            }
        }
    }

    private fun bindClickListener(viewHolder: ViewHolder) {
        viewHolder.itemView.setOnClickListener { onItemClicked(viewHolder, it) }
    }

    /**
     * Reports the slot's offset from the highlight, e.g. −1 for the item just above center; a
     * holder no longer in viewHolders, such as one fading out, has index −1 and is ignored.
     */
    private fun onItemClicked(viewHolder: ViewHolder, view: View) {
        val index = viewHolders.indexOf(viewHolder)
        if (index != -1) {
            listener.onItemClick(viewHolder.item, positionOffsets[index])
        }
    }

    /**
     * Item index shown at a slot, from the current highlight with the same single wrap as
     * rebuildItems; animateHighlight returns before reaching here when there are no slots.
     */
    private fun resolveItemIndex(menuPositionIndex: Int): Int {
        return (highlightedIndex ?: 0).plus(positionOffsets[menuPositionIndex]).let {
            if (it < 0) {
                menuItems.size + it
            } else {
                // Dont go over list size
                it % menuItems.size
            }
        }
    }

    /**
     * Inflated without a parent, so its layout params come from the addView calls.
     */
    private fun inflateItemView() = LayoutInflater
        .from(context)
        .inflate(R.layout.rcm_menu_item, null) as ViewGroup

    /**
     * These helpers give a property's value at a progress fraction from its two-element start and
     * end list.
     */
    private fun ViewTransitionData.topOffsetAt(fraction: Float) = topOffset.interpolate(fraction)
    private fun ViewTransitionData.horizontalMarginAt(fraction: Float) =
        horizontalMargin.interpolateInt(fraction)

    private fun ViewTransitionData.scaleAt(fraction: Float) = scale.interpolate(fraction)
    private fun ViewTransitionData.titleScaleAt(fraction: Float) = titleScale.interpolate(fraction)
    private fun ViewTransitionData.subtitleScaleAt(fraction: Float) =
        subtitleScale.interpolate(fraction)

    private fun ViewTransitionData.backgroundAlphaAt(fraction: Float) =
        backgroundAlpha.interpolate(fraction)

    /**
     * Runs once mid-animation: reattaches every view, including the one fading out, in the z-order
     * of its destination slot, with the highest toIndex at the bottom and slot 0 on top as in
     * rebuildItems, and switches colors to the destination level.
     */
    private fun reorderViews(viewHolders: List<ViewTransitionData>) {
        detachAllViewsFromParent()
        viewHolders.sortedWith(ToIndexSortComparator()).forEach {
            applyThemeColors(it.viewHolder, themeLevels[it.toIndex])
            attachViewToParent(it.viewHolder.itemView, 0, it.viewHolder.itemView.layoutParams)
        }
    }

    /**
     * Height is captured before super.onMeasure so a size change re-places the items even without
     * a rebuild; the pending action runs after layoutItems so a freshly added view already has its
     * measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightBefore = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (pendingLayout || heightBefore != measuredHeight) {
            layoutItems()
        }
        pendingLayoutAction?.apply {
            this()
            pendingLayoutAction = null
        }
    }

    /**
     * Orders by ascending toIndex; reorderViews uses it together with inserting at index 0 to
     * build the z-order.
     */
    class ToIndexSortComparator : Comparator<ViewTransitionData> {
        override fun compare(o1: ViewTransitionData, o2: ViewTransitionData): Int =
            o1.toIndex.compareTo(
                o2.toIndex
            )
    }

    /**
     * Orders by ascending toIndex, the same as ToIndexSortComparator; animateHighlight uses it to
     * rebuild viewHolders in slot order.
     */
    class ToIndexAscendingComparator : Comparator<ViewTransitionData> {
        override fun compare(o1: ViewTransitionData, o2: ViewTransitionData): Int = o1.toIndex.compareTo(
            o2.toIndex
        )
    }

    /**
     * Works in two phases: now it adds the incoming view, reorders holders and switches some
     * colors, and after the next measure the stored action starts a 300 ms animation.
     */
    private fun animateHighlight(direction: Int) {
        if (visibleItemCount == 0) {
            return
        }

        // A step while another is running or pending jumps straight to the new highlight.
        if (highlightAnimator?.isRunning == true || pendingLayoutAction != null) {
            highlightAnimator?.cancel()
            pendingLayoutAction = null
            // rebuildItems draws the already updated highlightedIndex, so quick repeated steps
            // still land on the right item.
            rebuildItems()
            return
        }

        val viewTransitions: List<ViewTransitionData> = computeTransitions(direction)

        Log.d(
            "RcmMenuView",
            "computed transitions: \n  ${viewTransitions.joinToString(separator = "  \n") { it.toString() }}"
        )

        // Survivors and the added view sorted by destination slot, so viewHolders[i] again matches
        // slot i.
        viewHolders = viewTransitions
            .filter { !it.isRemoved }
            .sortedWith(ToIndexAscendingComparator())
            .map { it.viewHolder }

        val addedItems = viewTransitions.filter { it.isAdded }
        addedItems.forEach { viewTransitionData ->
            bindClickListener(viewTransitionData.viewHolder)
            applyScale(viewTransitionData.viewHolder, themeLevels[viewTransitionData.toIndex])
            applyThemeColors(viewTransitionData.viewHolder, themeLevels[viewTransitionData.toIndex])
            bindText(viewTransitionData.viewHolder, viewTransitionData.viewHolder.item)
            // INVISIBLE views still take part in measuring, so the new view gets a height on the
            // next pass without showing before its fade-in.
            viewTransitionData.viewHolder.itemView.visibility = INVISIBLE
            addView(
                viewTransitionData.viewHolder.itemView, 0,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
        }

        // The item leaving the center takes its new level's colors immediately instead of at the
        // mid-point reorder; with a single slot this also covers the added view.
        val backgroundItems = viewTransitions.filter { it.fromIndex == 0 }
        backgroundItems.forEach { viewTransitionData ->
            applyThemeColors(viewTransitionData.viewHolder, themeLevels[viewTransitionData.toIndex])
        }

        // The add transition is rebuilt here because the new view had no measured height when
        // computeTransitions ran, which would put its top offset half an item too low.
        pendingLayoutAction = {
            animateTransitions(viewTransitions.map {
                if (it.isAdded) createAddTransition(it.viewHolder, it.toIndex) else it
            }, 300, direction)
        }
        requestLayout()
    }

    /**
     * Builds one move per surviving slot plus one add and one remove. With five slots and
     * direction −1, slot 4 (offset +2) gets the incoming item and slot 3 (offset −2) is removed;
     * direction +1 swaps these to slots 3 and 4, and with one slot both are slot 0.
     */
    private fun computeTransitions(direction: Int): List<ViewTransitionData> {
        val index = if (direction > 0 && visibleItemCount != 1) {
            visibleItemCount - 2
        } else {
            visibleItemCount - 1
        }
        val newViewHolder = ViewHolder(menuItems[resolveItemIndex(index)], inflateItemView())

        val removedViewIndex = if (direction <= 0 && visibleItemCount != 1) {
            visibleItemCount - 2
        } else {
            visibleItemCount - 1
        }
        val removedViewHolder = viewHolders[removedViewIndex]

        // Create animation data for removed, added and reordered views
        return viewHolders
            .mapIndexedNotNull { i, vh ->
                return@mapIndexedNotNull if (i != removedViewIndex) {
                    // A survivor goes to the slot whose offset is its own plus direction, e.g.
                    // offset +1 with direction −1 goes to offset 0, slot 0.
                    createMoveTransition(vh, i, positionOffsets.indexOf(positionOffsets[i] + direction))
                } else {
                    null
                }
            } + createAddTransition(newViewHolder, index) + createRemoveTransition(
            removedViewHolder, removedViewIndex
        )
    }

    /**
     * The removed view keeps its slot's position, scale and alpha throughout; it only fades out in
     * animateTransitions.
     */
    private fun createRemoveTransition(viewHolder: ViewHolder, index: Int): ViewTransitionData {
        val theme = theme.itemTheme(themeLevels[index], viewHolder.item)
        val topMargin = measuredHeight / 2f + topOffsets[index] - viewHolder.itemView.measuredHeight / 2f
        return ViewTransitionData(
            viewHolder = viewHolder,
            fromIndex = index,
            toIndex = index,
            isAdded = false,
            isRemoved = true,
            topOffset = listOf(topMargin, measuredHeight / 2f + topOffsets[index] - viewHolder.itemView.measuredHeight / 2f),
            horizontalMargin = listOf(horizontalMargins[index], horizontalMargins[index]),
            scale = listOf(theme.scale, theme.scale),
            titleScale = listOf(theme.titleScale, theme.titleScale),
            subtitleScale = listOf(theme.subtitleScale, theme.subtitleScale),
            backgroundAlpha = listOf(theme.backgroundAlpha, theme.backgroundAlpha),
        )
    }

    /**
     * The added view sits at its destination slot with that slot's values from start to end; it
     * only fades in.
     */
    private fun createAddTransition(viewHolder: ViewHolder, index: Int): ViewTransitionData {
        val theme = theme.itemTheme(themeLevels[index], viewHolder.item)
        val topMargin = measuredHeight / 2f + topOffsets[index] - viewHolder.itemView.measuredHeight / 2f
        return ViewTransitionData(
            viewHolder = viewHolder,
            fromIndex = index,
            toIndex = index,
            isAdded = true,
            isRemoved = false,
            topOffset = listOf(
                measuredHeight / 2f + topOffsets[index] - viewHolder.itemView.measuredHeight / 2f,
                topMargin
            ),
            horizontalMargin = listOf(horizontalMargins[index], horizontalMargins[index]),
            scale = listOf(theme.scale, theme.scale),
            titleScale = listOf(theme.titleScale, theme.titleScale),
            subtitleScale = listOf(theme.subtitleScale, theme.subtitleScale),
            backgroundAlpha = listOf(theme.backgroundAlpha, theme.backgroundAlpha),
        )
    }

    private fun animateTransitions(transitions: List<ViewTransitionData>, duration: Long, direction: Int) {
        var viewsReordered = false
        highlightAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this@apply.duration = duration
            addUpdateListener { va ->
                val t = (va.animatedValue as Float)
                // On the last frame every value is written regardless of thresholds, so views end
                // exactly at their targets.
                val isFinal = t == 1f

                val tSquare = t * t
                // Both curves run from 0 to 1; at t = 0.5, tSquare is 0.25 and tLinear is 0.75.
                val tLinear = 2 * t - tSquare

                // The reorder happens once, on the first frame past the half-way point.
                if (!viewsReordered && t > 0.5f) {
                    reorderViews(transitions)
                    viewsReordered = true
                }
                transitions.forEach { v ->
                    val tActual = when {
                        // Added and removed views hold constant values, so for them t only drives
                        // the fade.
                        v.isRemoved || v.isAdded -> t
                        else -> {
                            when {
                                // The center item and items moving away from the center (offset −1
                                // with direction −1) use tLinear and start fast; items heading
                                // toward the center use tSquare and start slow.
                                positionOffsets[v.fromIndex] == 0 -> tLinear
                                positionOffsets[v.fromIndex] < 0 && direction <= 0 -> tLinear
                                positionOffsets[v.fromIndex] > 0 && direction >= 0 -> tLinear
                                else -> tSquare
                            }
                        }
                    }
                    val horizontalMargin = v.horizontalMarginAt(tActual)
                    val topMargin = v.topOffsetAt(tActual).toInt()
                    val scale = v.scaleAt(tActual)
                    val titleScale = v.titleScaleAt(tActual)
                    val subtitleScale = v.subtitleScaleAt(tActual)
                    val backgroundAlpha = v.backgroundAlphaAt(tActual)

                    val vh = v.viewHolder
                    val topMarginBefore = (vh.itemView.layoutParams as LayoutParams).topMargin
                    // Replacing the layout params requests a new layout, so this is skipped unless
                    // the margin moved at least 1 px.
                    runIfChangedInt(isFinal, topMarginBefore, topMargin, threshold = 1) {
                        vh.itemView.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        ).also {
                            it.setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
                            it.gravity = Gravity.TOP
                        }
                    }

                    runIfChangedFloat(isFinal, vh.itemView.scaleX, scale, threshold = 0.005f) {
                        vh.itemView.scaleX = scale
                        vh.itemView.scaleY = scale
                    }

                    runIfChangedFloat(isFinal, vh.titleView.scaleX, titleScale, threshold = 0.005f) {
                        vh.titleView.scaleX = titleScale
                        vh.titleView.scaleY = titleScale
                    }

                    runIfChangedFloat(isFinal, vh.subtitleView.scaleX, subtitleScale, threshold = 0.005f) {
                        vh.subtitleView.scaleX = subtitleScale
                        vh.subtitleView.scaleY = subtitleScale
                    }

                    runIfChangedFloat(isFinal, vh.backgroundView.alpha, backgroundAlpha, threshold = 0.05f) {
                        vh.backgroundView.alpha = backgroundAlpha
                    }

                    when {
                        v.isRemoved -> {
                            if (t > 0.7f) {
                                // Remove view at 0.7 of total animation
                                if (children.contains(vh.itemView)) {
                                    removeView(vh.itemView)
                                }
                            } else {
                                // Alpha is 1 − 2t clamped at 0, e.g. t = 0.25 gives 0.5, so the
                                // view is fully transparent by t = 0.5.
                                val alpha = max(0f, 1f - t * 2)
                                runIfChangedFloat(
                                    isFinal, vh.itemView.alpha, alpha, threshold = 0.05f
                                ) {
                                    vh.itemView.alpha = alpha
                                }
                            }
                        }

                        v.isAdded -> {
                            // Hidden until t passes 0.3, then alpha follows t, so the view appears
                            // at about 0.3 opacity and reaches 1 at the end.
                            if (t > 0.3f) {
                                vh.itemView.visibility = VISIBLE
                                runIfChangedFloat(
                                    isFinal, vh.itemView.alpha, t, threshold = 0.05f
                                ) {
                                    vh.itemView.alpha = t
                                }
                            }
                        }
                    }
                }

                // The last frame discards the animated views and rebuilds from menuItems and the
                // new highlight.
                if (isFinal) {
                    rebuildItems()
                }
            }
            start()
        }
    }

    // Linear interpolation between start and end value
    private fun lerp(from: Float, to: Float, fraction: Float): Float = from + (to - from) * fraction

    /**
     * Reads only the first and last elements, so each two-element list gives start and end.
     */
    private fun List<Float>.interpolate(fraction: Float): Float {
        return lerp(first(), last(), fraction)
    }

    private fun List<Int>.interpolateInt(fraction: Float): Int {
        // toInt truncates toward zero, e.g. 12.8 becomes 12.
        return map { it.toFloat() }.interpolate(fraction).toInt()
    }

    /**
     * Start and end values come from the theme levels of the two slots, so an item moving from
     * slot 1 to slot 0 goes from level 1 to level 0 scale and alpha; the view's current measured
     * height is used for both ends.
     */
    private fun createMoveTransition(v: ViewHolder, fromIndex: Int, toIndex: Int): ViewTransitionData {
        val vHeight = v.itemView.measuredHeight
        val center = measuredHeight / 2f

        val itemTheme = theme.itemTheme(themeLevels[fromIndex], v.item)
        val upcomingItemTheme = theme.itemTheme(themeLevels[toIndex], v.item)
        return ViewTransitionData(
            viewHolder = v,
            fromIndex = fromIndex,
            toIndex = toIndex,
            isAdded = false,
            isRemoved = false,
            topOffset = listOf(
                center + topOffsets[fromIndex] - vHeight / 2f,
                center + topOffsets[toIndex] - vHeight / 2f,
            ),
            horizontalMargin = listOf(horizontalMargins[fromIndex], horizontalMargins[toIndex]),
            scale = listOf(itemTheme.scale, upcomingItemTheme.scale),
            titleScale = listOf(itemTheme.titleScale, upcomingItemTheme.titleScale),
            subtitleScale = listOf(itemTheme.subtitleScale, upcomingItemTheme.subtitleScale),
            backgroundAlpha = listOf(itemTheme.backgroundAlpha, upcomingItemTheme.backgroundAlpha),
        )
    }

    /**
     * requireViewById throws if the inflated layout lacks one of these ids, so a mismatch fails
     * when the holder is built.
     */
    class ViewHolder(val item: TitledItem, val itemView: ViewGroup) {
        val titleView: TextView = itemView.requireViewById<TextView>(R.id.textView_title)
        val subtitleView: TextView = itemView.requireViewById<TextView>(R.id.textView_subtitle)
        val iconView: ImageView = itemView.requireViewById<ImageView>(R.id.imageView_icon)
        val backgroundView: ImageView = itemView.requireViewById<ImageView>(R.id.imageView_background)
    }

    /**
     * Runs block when forced or when the value changed by at least threshold; smaller changes are
     * skipped to save redundant view updates.
     */
    private fun runIfChangedFloat(
        force: Boolean,
        before: Float,
        after: Float,
        threshold: Float,
        block: () -> Unit
    ) {
        val diff = after - before
        if (force) {
            block()
        } else if (abs(diff) >= threshold) {
            block()
        }
    }

    /**
     * Same rule for whole-pixel values such as top margins.
     */
    private fun runIfChangedInt(
        force: Boolean,
        before: Int,
        after: Int,
        threshold: Int,
        block: () -> Unit
    ) {
        val diff = after - before
        if (force) {
            block()
        } else if (abs(diff) >= threshold) {
            block()
        }
    }

    /**
     * Uses the system display metrics and truncates, e.g. 78 dp at density 2.75 is 214.5 and
     * becomes 214.
     */
    private fun Number.dpToPx(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Keyed by item and theme level; this class only adds entries and never removes them.
     */
    private var iconDrawableCache = mutableMapOf<Pair<TitledItem, Int>, Drawable>()

    /**
     * onItemClick has an empty default body, so implementers may omit it.
     */
    interface OnItemClickListener {
        fun onItemClick(item: TitledItem, position: Int) {

        }
    }
}
