/*
 * Tracks a hole inside an invisible Space view and reports how far each edge of the hole sits from
 * the view's own bounds. Margins and anchor views come from XML or data binding. Callers push edge
 * positions through the setPeekHole* setters, which store each edge shifted inward by its margin
 * and, when it changes, send the four insets to every listener. Listeners get the current insets
 * as soon as they register, and all of them are dropped when the view leaves the window.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import androidx.annotation.IntDef
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.legacy.widget.Space
import com.brilabex.navi.R
import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * Lets data binding layout expressions set these attributes by calling the named methods; the
 * listener attribute adds a listener rather than replacing one.
 */
@BindingMethods(
    BindingMethod(type = PeekHole::class, attribute = "peekHoleSizeChangedListener", method = "addOnPeekHoleSizeChangedListener"),
    BindingMethod(type = PeekHole::class, attribute = "anchor_top", method = "setAnchorTop"),
    BindingMethod(type = PeekHole::class, attribute = "anchor_left", method = "setAnchorLeft"),
    BindingMethod(type = PeekHole::class, attribute = "anchor_bottom", method = "setAnchorBottom"),
    BindingMethod(type = PeekHole::class, attribute = "anchor_right", method = "setAnchorRight")
)
class PeekHole : Space {

    @Retention(SOURCE)
    @IntDef(Anchor.LEFT, Anchor.TOP, Anchor.RIGHT, Anchor.BOTTOM, Anchor.NONE)
    annotation class Anchor {
        companion object {
            const val LEFT = 0
            const val TOP = 1
            const val RIGHT = 2
            const val BOTTOM = 3
            const val NONE = -1
        }
    }

    companion object {
        /**
         * Marks an edge that no setter has assigned; the margin getters then fall back to that
         * side's static margin.
         */
        private const val VALUE_NOT_SET = -1
    }

    /**
     * Static per-side insets in pixels. They shift each incoming edge inward and are reported
     * instead of live insets when an edge is unset or the hole has collapsed.
     */
    private var marginTop = 0
    private var marginLeft = 0
    private var marginBottom = 0
    private var marginRight = 0

    private var peekHoleTop = VALUE_NOT_SET
    private var peekHoleBottom = VALUE_NOT_SET
    private var peekHoleLeft = VALUE_NOT_SET
    private var peekHoleRight = VALUE_NOT_SET

    // view id -> anchored edge
    private val anchors = SparseIntArray(4)

    /**
     * A set, so adding the same listener twice does not double the callbacks from notifyListeners.
     */
    private val listeners = HashSet<OnPeekHoleSizeChangedListener>()

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    /**
     * The general margin is the default for each side, so margin 8dp with margin_top 20dp gives 20
     * on top and 8 elsewhere. Without attrs, all margins stay 0 and no anchors are registered.
     */
    private fun init(context: Context, attrs: AttributeSet?, style: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PeekHole, style, 0)

            val margin = typedArray.getDimensionPixelOffset(R.styleable.PeekHole_margin, 0)
            marginTop = typedArray.getDimensionPixelOffset(R.styleable.PeekHole_margin_top, margin)
            marginLeft = typedArray.getDimensionPixelOffset(R.styleable.PeekHole_margin_left, margin)
            marginBottom = typedArray.getDimensionPixelOffset(R.styleable.PeekHole_margin_bottom, margin)
            marginRight = typedArray.getDimensionPixelOffset(R.styleable.PeekHole_margin_right, margin)

            val anchorTop = typedArray.getResourceId(R.styleable.PeekHole_anchor_top, 0)
            val anchorBottom = typedArray.getResourceId(R.styleable.PeekHole_anchor_bottom, 0)
            val anchorLeft = typedArray.getResourceId(R.styleable.PeekHole_anchor_left, 0)
            val anchorRight = typedArray.getResourceId(R.styleable.PeekHole_anchor_right, 0)

            // A resource id of 0 means the attribute is absent. When one id is given for several
            // edges, the later put wins, in the order top, bottom, left, right.
            if (anchorTop != 0) {
                anchors.put(anchorTop, Anchor.TOP)
            }

            if (anchorBottom != 0) {
                anchors.put(anchorBottom, Anchor.BOTTOM)
            }

            if (anchorLeft != 0) {
                anchors.put(anchorLeft, Anchor.LEFT)
            }

            if (anchorRight != 0) {
                anchors.put(anchorRight, Anchor.RIGHT)
            }

            typedArray.recycle()
        }
    }

    // Falls back to the static margins when the peek hole has collapsed
    private fun notifyListeners() {
        // An unset edge is replaced by the view's own bound, only for this check. Example:
        // marginTop and marginBottom are 16; setPeekHoleTop(400) stores 416 and
        // setPeekHoleBottom(400) stores 384; 384 - 416 < 0, so listeners get 16 and 16.
        var peekVerticalMarginBottom = if (peekHoleBottom == VALUE_NOT_SET) bottom else peekHoleBottom
        var peekVerticalMarginTop = if (peekHoleTop == VALUE_NOT_SET) top else peekHoleTop

        if (peekVerticalMarginBottom - peekVerticalMarginTop < 0) {
            peekVerticalMarginBottom = marginBottom
            peekVerticalMarginTop = marginTop
        } else {
            peekVerticalMarginBottom = getPeekHoleBottomMargin()
            peekVerticalMarginTop = getPeekHoleTopMargin()
        }

        // Each axis is judged on its own, so one axis can fall back while the other reports live
        // insets.
        var peekHorizontalMarginRight = if (peekHoleRight == VALUE_NOT_SET) right else peekHoleRight
        var peekHorizontalMarginLeft = if (peekHoleLeft == VALUE_NOT_SET) left else peekHoleLeft

        if (peekHorizontalMarginRight - peekHorizontalMarginLeft < 0) {
            peekHorizontalMarginLeft = marginLeft
            peekHorizontalMarginRight = marginRight
        } else {
            peekHorizontalMarginLeft = getPeekHoleLeftMargin()
            peekHorizontalMarginRight = getPeekHoleRightMargin()
        }

        for (listener in listeners) {
            listener.onPeekHoleMarginChanged(
                peekHorizontalMarginLeft,
                peekVerticalMarginTop,
                peekHorizontalMarginRight,
                peekVerticalMarginBottom
            )
        }
    }

    /**
     * The new listener is called at once through the margin getters, without the collapse check
     * that notifyListeners applies.
     */
    fun addOnPeekHoleSizeChangedListener(listener: OnPeekHoleSizeChangedListener) {
        listeners.add(listener)
        listener.onPeekHoleMarginChanged(
            getPeekHoleLeftMargin(),
            getPeekHoleTopMargin(),
            getPeekHoleRightMargin(),
            getPeekHoleBottomMargin()
        )
    }

    fun removeOnPeekHoleSizeChangedListener(listener: OnPeekHoleSizeChangedListener) {
        listeners.remove(listener)
    }

    /**
     * After this, listeners added earlier, including ones bound through data binding, get no
     * callbacks unless they are added again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listeners.clear()
    }

    /**
     * Top and left edges move inward by adding the margin, while right and bottom subtract it. A
     * value equal to the stored one returns early and notifies nobody. Example: with marginTop 16,
     * setPeekHoleTop(100) stores 116.
     */
    fun setPeekHoleTop(topEdge: Int) {
        if (peekHoleTop == topEdge + marginTop) return
        peekHoleTop = topEdge + marginTop
        notifyListeners()
    }

    fun setPeekHoleRight(rightEdge: Int) {
        if (peekHoleRight == rightEdge - marginRight) return
        peekHoleRight = rightEdge - marginRight
        notifyListeners()
    }

    fun setPeekHoleBottom(bottomEdge: Int) {
        if (peekHoleBottom == bottomEdge - marginBottom) return
        peekHoleBottom = bottomEdge - marginBottom
        notifyListeners()
    }

    fun setPeekHoleLeft(leftEdge: Int) {
        if (peekHoleLeft == leftEdge + marginLeft) return
        peekHoleLeft = leftEdge + marginLeft
        notifyListeners()
    }

    /**
     * Each inset is the distance from the view's bound to the stored edge. Example: view bottom
     * 500 and peekHoleBottom 384 give 116, and view top 50 and peekHoleTop 116 give 66.
     */
    private fun getPeekHoleBottomMargin(): Int {
        return if (peekHoleBottom == VALUE_NOT_SET) marginBottom else bottom - peekHoleBottom
    }

    private fun getPeekHoleLeftMargin(): Int {
        return if (peekHoleLeft == VALUE_NOT_SET) marginLeft else peekHoleLeft - left
    }

    private fun getPeekHoleRightMargin(): Int {
        return if (peekHoleRight == VALUE_NOT_SET) marginRight else right - peekHoleRight
    }

    private fun getPeekHoleTopMargin(): Int {
        return if (peekHoleTop == VALUE_NOT_SET) marginTop else peekHoleTop - top
    }

    /**
     * A null view leaves anchors unchanged; otherwise this replaces any edge already stored for
     * that id.
     */
    private fun setAnchor(view: View?, @Anchor anchor: Int) {
        view?.id?.let { id -> anchors.put(id, anchor) }
    }

    @Anchor
    fun getAnchor(view: View): Int {
        return anchors.get(view.id, Anchor.NONE)
    }

    fun setAnchorTop(view: View?) {
        setAnchor(view, Anchor.TOP)
    }

    fun setAnchorBottom(view: View?) {
        setAnchor(view, Anchor.BOTTOM)
    }

    fun setAnchorLeft(view: View?) {
        setAnchor(view, Anchor.LEFT)
    }

    fun setAnchorRight(view: View?) {
        setAnchor(view, Anchor.RIGHT)
    }

    /**
     * Insets arrive in left, top, right, bottom order, in pixels.
     */
    interface OnPeekHoleSizeChangedListener {
        fun onPeekHoleMarginChanged(left: Int, top: Int, right: Int, bottom: Int)
    }
}
