/*
 * One-shot layout listener that scrolls the wizard's horizontal gate strip, either fully right or
 * to the gate at idx.
 */
package com.zenribex.sharedsync.views

import android.view.View
import androidx.core.view.children

class GateScrollLayoutListener(
    private val scrollToEnd: Boolean,
    private val fragment: AbstractTrackWizardFragment,
    private val idx: Int?
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first means only the first layout change scrolls.
        v.removeOnLayoutChangeListener(this)
        if (scrollToEnd) {
            fragment.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
        } else if (idx != null) {
            // For idx 2 the third gate's x is the target, and an out-of-range idx scrolls nothing.
            fragment.gatesScrollView.children.forEachIndexed { i, gateView ->
                if (idx == i) {
                    fragment.horizontalScrollView.smoothScrollTo(gateView.x.toInt(), 0)
                }
            }
        }
    }
}
