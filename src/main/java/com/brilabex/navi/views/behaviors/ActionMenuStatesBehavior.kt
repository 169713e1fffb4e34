/*
 * Fades a LayerView in step with a BaseActionMenuView it depends on. On the first dependent
 * change, it registers one state listener with the menu that snaps alpha to 0 or 1 when the sheet
 * settles. On every change, it then maps the menu's current slide offset onto alpha. The listener
 * field is the only state this behavior keeps.
 */
package com.brilabex.navi.views.behaviors

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.views.LayerView
import com.brilabex.navi.views.actionmenu.BaseActionMenuView

class ActionMenuStatesBehavior constructor(context: Context, attrs: AttributeSet?) :
        CoordinatorLayout.Behavior<LayerView>(context, attrs) {

    private var bottomSheetStateListener: BaseActionMenuView.BottomSheetStateListener? = null

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LayerView, dependency: View): Boolean {
        if (dependency is BaseActionMenuView<*>) {
            // Registering only while the field is null keeps repeated dependent changes from
            // adding another listener each time.
            if (bottomSheetStateListener == null) {
                val listener = object : BaseActionMenuView.BottomSheetStateListener {
                    @SuppressLint("SwitchIntDef")
                    override fun onStateChanged(state: Int) {
                        when (state) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                child.alpha = 1f
                            }
                            BottomSheetBehavior.STATE_COLLAPSED,
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                child.alpha = 0f
                            }
                        }
                    }
                }

                dependency.addStateListener(listener)
                bottomSheetStateListener = listener
            }

            val slideOffset = dependency.currentSlideOffset

            // Offsets within 0.05 of either end snap alpha fully off or on; for example, 0.97
            // gives alpha 1, while 0.5 gives alpha 0.5.
            when {
                slideOffset <= BOTTOM_TOLERANCE -> {
                    child.alpha = 0f
                    return false
                }
                slideOffset >= TOP_TOLERANCE -> {
                    child.alpha = 1f
                    return false
                }
                else -> {
                    child.alpha = slideOffset
                }
            }
        }

        // Every path returns false, because only alpha changes and the child's size and position
        // are never reported as altered.
        return false
    }

    companion object {
        private const val BOTTOM_TOLERANCE = 0.05f
        private const val TOP_TOLERANCE = 0.95f
    }
}
