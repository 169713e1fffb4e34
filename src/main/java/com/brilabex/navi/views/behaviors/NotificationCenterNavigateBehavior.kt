/*
 * Sizes a notification center view and slides it sideways inside a CoordinatorLayout. Each layout
 * pass calls updateSizes, which places the child below the signposts container. In landscape
 * without compact UI it lays the items out in one row; otherwise it fits as many rows as the
 * parent height allows. Changes in a ResumeButton, a scout compute bottom sheet and a quick menu
 * all drive translate(). Which of them acts is chosen by the resume button's positionState (0, 2
 * or 3), so that button must first be captured in layoutDependsOn. The listeners are built once
 * and kept in fields so they are never added twice.
 */
package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.isLandscape
import com.brilabex.navi.utils.extensions.isRtl
import com.brilabex.navi.views.actionmenu.BaseActionMenuView
import com.brilabex.navi.views.actionmenu.QuickMenuView
import com.brilabex.navi.views.lockaction.ResumeButton
import com.brilabex.navi.views.notificationcenter.NotificationCenterView
import com.brilabex.navi.views.scoutcompute.ScoutComputeBottomSheetView
import kotlin.math.max
import kotlin.math.min

class NotificationCenterNavigateBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Captured in layoutDependsOn. Its positionState decides which dependency may move the child.
     */
    private var resumeButton: ResumeButton? = null
    /**
     * First view seen with id signposts. Its bottom edge becomes the child's top margin.
     */
    private var topContainer: View? = null

    /**
     * Each row size includes the item margin dimension, so a count of rows times itemHeight is a
     * total height with spacing.
     */
    private val itemHeight: Int
    private val itemWidth: Int
    private val margin: Int

    /**
     * Size of the collapsed header item, padded with the item top-margin dimension for both width
     * and height.
     */
    private val collapseItemWidth: Int
    private val collapseItemHeight: Int

    private val isRtl: Boolean = context.isRtl()
    /**
     * Read once at construction, so sizing and offsets use the orientation at that moment.
     */
    private val isLandscape: Boolean = isLandscape()

    private var bottomSheetStateListener: BaseActionMenuView.BottomSheetStateListener? = null
    private var confirmBottomSheetVisibilityStateListener: BaseActionMenuView.BottomSheetStateListener? = null
    /**
     * Guards the quick menu registration in onDependentViewChanged, which runs many times.
     */
    private var quickMenuViewListenerRegistered: Boolean = false

    init {
        context.resources.apply {
            margin = getDimensionPixelSize(R.dimen.notification_center_margin)
            itemHeight = getDimensionPixelSize(R.dimen.notification_center_item_height) +
                    getDimensionPixelSize(R.dimen.notification_center_item_margin_top)
            collapseItemHeight =
                getDimensionPixelSize(R.dimen.notification_center_collapse_item_height) +
                        getDimensionPixelSize(R.dimen.notification_center_item_margin_top)
            collapseItemWidth =
                getDimensionPixelSize(R.dimen.notification_center_collapse_item_width) +
                        getDimensionPixelSize(R.dimen.notification_center_item_margin_top)
            itemWidth = getDimensionPixelSize(R.dimen.notification_center_item_width) +
                    getDimensionPixelSize(R.dimen.notification_center_item_margin_end)
        }
    }

    /*
     *  Shifts view towards its start edge by [factor] times 1.25 of its right edge (of its width in RTL).
     */
    private fun translate(factor: Float, view: View) {
        // In LTR the right edge (left offset plus width) is used, so at factor 1 the view clears
        // the left side. For example, right = 300 gives translationX = -375, while factor 0 gives
        // 0.
        val width = if (isRtl) view.right - view.left else view.right
        view.translationX = width * 1.25f * factor * if (!isRtl) -1 else 1
    }

    private fun updateSizes(layout: CoordinatorLayout, view: View) {

        // Assumes the child is a NotificationCenterView with margin layout params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val compactUI = (view as NotificationCenterView).compactUI
        var needToLayout = false
        // The offset is 0 when there is no container, when the container is GONE, or when the
        // layout is landscape with compact UI.
        val containerOffset =
            topContainer?.let { if (it.visibility != View.GONE && !(isLandscape && compactUI)) it.bottom else 0 }
                ?: 0
        if (params.topMargin != containerOffset) {
            params.topMargin = containerOffset
            needToLayout = true
        }
        val startMargin = params.marginStart

        var newHeight: Int
        val newWidth: Int
        val maxCount = view.maxItemsCount
        // Items sit in one row. For example, maxCount 3, itemWidth 100, collapseItemWidth 60 and
        // margin 10 give newWidth = 350.
        if (isLandscape && !compactUI) {
            newWidth = (maxCount * itemWidth) + collapseItemWidth - margin
            newHeight = itemHeight
        } else {
            val topHeight = if (isLandscape) collapseItemWidth else collapseItemHeight
            newWidth = itemWidth
            // Worked example: parent 1000, offset 200, topHeight 80, itemHeight 120 gives (1000 -
            // 280) / 120 = 6 rows. With maxCount 4 that becomes 4 rows and a height of 560. When
            // the parent is smaller than the space above the list, the max clamps the count to 0.
            val maxListCount = max(
                0,
                min(
                    maxCount,
                    (layout.measuredHeight - (containerOffset + topHeight)) / itemHeight
                )
            )
            newHeight = (maxListCount * itemHeight) + topHeight
            // Keeps the view's item count equal to the rows that fit.
            view.setMaxItemsCount(maxListCount)
        }
        // Compares against the last measured size, so a layout is requested whenever the target
        // differs from what was drawn.
        if (view.measuredHeight != newHeight) {
            params.height = newHeight
            needToLayout = true
        }
        if (view.measuredWidth != newWidth) {
            params.width = newWidth
            needToLayout = true
        }
        if (params.marginStart != startMargin) {
            params.marginStart = startMargin
            view.setLayoutParams(params)
            needToLayout = true
        }
        // A layout is requested only on a change, because onLayoutChild calls this method on every
        // pass.
        if (needToLayout) {
            view.requestLayout()
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency.id == R.id.signposts) {
            if (topContainer == null) {
                topContainer = dependency
            }
            return true
        }
        if (dependency is ResumeButton && dependency.id == R.id.resumeButton) {
            resumeButton = dependency
            return true
        }
        // This listener is attached to the sheet at once. Expanding the sheet slides the child
        // fully out, and hiding it restores the child, but only while positionState is 0.
        if (dependency is ScoutComputeBottomSheetView && dependency.id == R.id.scoutComputeBottomSheetView) {
            if (confirmBottomSheetVisibilityStateListener == null) {
                confirmBottomSheetVisibilityStateListener = object : BaseActionMenuView.BottomSheetStateListener {
                    override fun onStateChanged(newState: Int) {
                        if (resumeButton?.positionState == 0) {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> translate(1f, child)
                                BottomSheetBehavior.STATE_HIDDEN -> translate(0f, child)
                            }
                        }
                    }
                }
                dependency.addStateListener(confirmBottomSheetVisibilityStateListener!!)
            }
            return true
        }
        // Here the listener is only created. It is attached later in onDependentViewChanged, and
        // only for the quick menu with id quickMenuView. Collapsed and hidden states both restore
        // the child.
        if (dependency is QuickMenuView) {
            if (bottomSheetStateListener == null) {
                bottomSheetStateListener = object : BaseActionMenuView.BottomSheetStateListener {
                    override fun onStateChanged(newState: Int) {
                        if (resumeButton?.positionState == 0) {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> translate(1f, child)
                                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> translate(
                                    0f,
                                    child
                                )
                            }
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The child's factor follows the resume button's offset. With defaultOffset 200, a
        // translationX of 200 gives factor 0 (no shift), and 0 gives factor 1 (fully shifted).
        if (dependency is ResumeButton &&
            !(resumeButton?.positionState == 2 ||
                    resumeButton?.positionState == 3)
        ) {
            val defaultOffset = resumeButton?.defaultOffsetTranslationX ?: 0f
            translate(1 - dependency.getTranslationX() / defaultOffset, child)
            return true
        }
        // In positionState 3 the scout compute sheet's slide offset drives the child directly.
        if (dependency is ScoutComputeBottomSheetView &&
            resumeButton?.positionState == 3
        ) {
            translate(dependency.currentSlideOffset, child)
            return true
        }
        // When the state is not 0, this falls through to return false after registering the
        // listener.
        if (dependency is QuickMenuView && dependency.id == R.id.quickMenuView) {
            if (!quickMenuViewListenerRegistered && bottomSheetStateListener != null) {
                dependency.addStateListener(bottomSheetStateListener!!)
                quickMenuViewListenerRegistered = true
            }
            if (resumeButton?.positionState == 0) {
                translate(dependency.currentSlideOffset, child)
                return true
            }
        }
        return false
    }

    /**
     * Sizes are updated before the default layout so the parent uses the new params in the same
     * pass.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        updateSizes(parent, child)
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
