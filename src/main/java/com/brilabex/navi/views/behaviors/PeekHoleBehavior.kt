package com.brilabex.navi.views.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brilabex.navi.views.PeekHole
import kotlin.math.max

/**
 * Coordinator behavior that allows [PeekHole] to hold it's left, top, right, bottom edge at some
 * dependent view's, moving if dependent view moves.
 */
class PeekHoleBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<PeekHole>(context, attrs) {
    /**
     * getAnchor returns -1 for views that are not anchors of this peek hole.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: PeekHole, dependency: View): Boolean {
        return child.getAnchor(dependency) != -1 || super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: PeekHole,
        dependency: View
    ): Boolean {
        // anchors: 0 left, 1 top, 2 right, 3 bottom, -1 none
        when (child.getAnchor(dependency)) {
            0 -> child.setPeekHoleLeft(dependency.right)
            // translationY is included so the edge follows a moving view. It is clamped at 0 so it
            // never goes above the parent.
            1 -> child.setPeekHoleTop(
                max((dependency.bottom + dependency.translationY).toInt(), 0)
            )
            2 -> child.setPeekHoleRight(dependency.left)
            // -1 is reached only for dependencies that the superclass declared. They are treated
            // as a bottom anchor.
            3, -1 -> child.setPeekHoleBottom(dependency.top)
        }
        return false
    }
}
