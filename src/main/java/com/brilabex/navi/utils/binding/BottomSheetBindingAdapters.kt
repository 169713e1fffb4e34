package com.brilabex.navi.utils.binding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import com.brilabex.navi.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet behavior the view carries in its CoordinatorLayout, or null when it has none.
 */
@Suppress("UNCHECKED_CAST")
private val View.bottomSheetBehavior: BottomSheetBehavior<View>?
    get() = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<View>

/**
 * Replaces the callback set earlier through this adapter, so rebinding never stacks callbacks.
 */
@BindingAdapter("bottomSheetCallback")
fun setBottomSheetCallback(view: View, callback: BottomSheetBehavior.BottomSheetCallback?) {
    val behavior = view.bottomSheetBehavior ?: return
    (view.getTag(R.id.bottomSheetCallbackTag) as? BottomSheetBehavior.BottomSheetCallback)?.let {
        behavior.removeBottomSheetCallback(it)
    }
    view.setTag(R.id.bottomSheetCallbackTag, callback)
    callback?.let { behavior.addBottomSheetCallback(it) }
}

@BindingAdapter("draggable")
fun setDraggable(view: View, draggable: Boolean) {
    view.bottomSheetBehavior?.isDraggable = draggable
}

/**
 * A sheet that may not be dragged up falls back to collapsed whenever it reaches the expanded or
 * half-expanded state.
 */
@BindingAdapter("draggableUp")
fun setDraggableUp(view: View, draggableUp: Boolean) {
    val behavior = view.bottomSheetBehavior ?: return
    (view.getTag(R.id.bottomSheetDraggableUpTag) as? BottomSheetBehavior.BottomSheetCallback)?.let {
        behavior.removeBottomSheetCallback(it)
    }
    if (draggableUp) {
        view.setTag(R.id.bottomSheetDraggableUpTag, null)
        return
    }
    val keepDown = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
    view.setTag(R.id.bottomSheetDraggableUpTag, keepDown)
    behavior.addBottomSheetCallback(keepDown)
}

@BindingAdapter("hideable")
fun setHideable(view: View, hideable: Boolean) {
    view.bottomSheetBehavior?.isHideable = hideable
}

@BindingAdapter("ignoreGestureInsets")
fun setIgnoreGestureInsets(view: View, ignore: Boolean) {
    view.bottomSheetBehavior?.isGestureInsetBottomIgnored = ignore
}

/**
 * A peek height of -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO. Only settled states are applied;
 * dragging and settling belong to the behavior.
 */
@BindingAdapter("peekHeight", "state")
fun setPeekHeightAndState(view: View, peekHeight: Int, state: Int) {
    val behavior = view.bottomSheetBehavior ?: return
    behavior.peekHeight = peekHeight
    if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) {
        behavior.state = state
    }
}
