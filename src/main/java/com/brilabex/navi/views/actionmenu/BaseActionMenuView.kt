/*
 * Makes a vertical LinearLayout act as a bottom sheet that is either expanded or hidden. On attach
 * it installs a SaferBottomSheetBehavior in its CoordinatorLayout params. The behavior's callback
 * passes state changes to weakly held listeners and records the clamped slide offset. setIsOpen
 * sets that offset at once and asks the behavior for the matching state.
 */
package com.brilabex.navi.views.actionmenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.views.behaviors.SaferBottomSheetBehavior
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

@BindingMethods(
    BindingMethod(type = BaseActionMenuView::class, attribute = "onStateChanged", method = "addStateListener"),
    BindingMethod(type = BaseActionMenuView::class, attribute = "openState", method = "setIsOpen")
)
abstract class BaseActionMenuView<T: View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val behavior = SaferBottomSheetBehavior<T>()

    /**
     * Held weakly, so a listener must be kept strongly elsewhere. Cleared entries are removed
     * during the next state change.
     */
    private val bottomSheetStateListeners = mutableListOf<WeakReference<BottomSheetStateListener>>()

    var currentSlideOffset = 0f

    init {
        orientation = VERTICAL
        // A peek height of 0, hideable, and collapsed skipped together leave the sheet switching
        // only between expanded and hidden.
        behavior.peekHeight = 0
        behavior.isHideable = true
        behavior.skipCollapsed = true

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A list iterator lets cleared references be removed in the same pass. A listener
                // added twice is notified twice.
                bottomSheetStateListeners.listIterator().run {
                    while (hasNext()) {
                        val stateListener = next().get()
                        if (stateListener != null) {
                            stateListener.onStateChanged(newState)
                        } else {
                            remove()
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Clamps to 0..1; for example, -0.4 becomes 0.
                currentSlideOffset = min(max(slideOffset, 0F), 1F)
            }
        })

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor no behavior is installed. Otherwise the parent must give
        // CoordinatorLayout params, or the cast fails.
        if (isInEditMode) {
            return
        }

        (layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

    }

    fun setIsOpen(open: Boolean) {
        if (open) {
            // The offset is set at once, before the behavior's callbacks report any slide.
            currentSlideOffset = 1F
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            currentSlideOffset = 0F
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun addStateListener(bottomSheetStateListener: BottomSheetStateListener) {
        bottomSheetStateListeners.add(WeakReference(bottomSheetStateListener))
    }

    interface BottomSheetStateListener {
        fun onStateChanged(state: Int)
    }
}
