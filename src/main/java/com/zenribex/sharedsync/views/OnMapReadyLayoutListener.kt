/*
 * One-shot layout listener that starts the fragment's getBKReadings for the given session after
 * the view's first layout pass.
 */
package com.zenribex.sharedsync.views

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OnMapReadyLayoutListener(
    private val fragment: AbstractQuickSyncFragment,
    private val bkSession: BKOfflineSession
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener here stops later layout passes from launching duplicate loads.
        v.removeOnLayoutChangeListener(this)

        with(fragment) {
            // Load the session readings off the main thread once the layout is done
            lifecycleScope.launch(Dispatchers.Default) {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                getBKReadings(bkSession)
            }
        }
    }
}
