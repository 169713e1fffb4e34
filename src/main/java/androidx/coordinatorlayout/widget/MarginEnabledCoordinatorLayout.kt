/*
 * Moves children that are anchored in a CoordinatorLayout by their own layout margins, after the
 * base class has placed them against their anchor. For each side in the resolved anchor gravity,
 * the child moves by the margin on the opposite side, but only when it sits on the expected side
 * of the anchor.
 */
package androidx.coordinatorlayout.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@SuppressLint("RtlHardcoded")
class MarginEnabledCoordinatorLayout : CoordinatorLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getDesiredAnchoredChildRect(child: View, layoutDirection: Int, anchorRect: Rect, out: Rect) {
        super.getDesiredAnchoredChildRect(child, layoutDirection, anchorRect, out)
        val lp = child.layoutParams as LayoutParams
        // Turns START and END into LEFT or RIGHT for the given layout direction, so only absolute
        // sides need checking.
        val absGravity = GravityCompat.getAbsoluteGravity(lp.anchorGravity, layoutDirection)

        // Example: with TOP, an anchor bottom of 500 and a child spanning 400..480, a bottomMargin
        // of 16 moves the child to 384..464.
        if (hasGravitySet(absGravity, Gravity.TOP)) {
            if (anchorRect.bottom >= out.bottom) {
                out.bottom -= lp.bottomMargin
                out.top -= lp.bottomMargin
            }
        }
        if (hasGravitySet(absGravity, Gravity.BOTTOM)) {
            if (anchorRect.top <= out.top) {
                out.bottom += lp.topMargin
                out.top += lp.topMargin
            }
        }
        // A gravity that names both a vertical and a horizontal side, such as TOP with RIGHT, gets
        // one shift on each axis.
        if (hasGravitySet(absGravity, Gravity.RIGHT)) {
            if (anchorRect.left <= out.left) {
                out.left += lp.leftMargin
                out.right += lp.leftMargin
            }
        }
        if (hasGravitySet(absGravity, Gravity.LEFT)) {
            if (anchorRect.right >= out.right) {
                out.left -= lp.rightMargin
                out.right -= lp.rightMargin
            }
        }
    }

    /**
     * Marks parameters that take a Gravity constant; it exists only in source.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class GravityConstant

    companion object {
        /**
         * Checks that the [gravity] has all bits of the [gravityToHave] gravity set
         *
         * @param gravity       gravity to check
         * @param gravityToHave constant bitmask like [Gravity.BOTTOM]
         * @return true if gravity has the [gravityToHave] gravity.
         */
        private fun hasGravitySet(gravity: Int, @GravityConstant gravityToHave: Int): Boolean {
            // The infix and binds tighter than ==, so the mask is applied first, and every bit of
            // gravityToHave must be set.
            return gravity and gravityToHave == gravityToHave
        }
    }
}
