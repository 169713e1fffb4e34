/*
 * Builds a how-to panel by inflating one of two layouts, chosen by LPSessionManager.isKTMUser when
 * the view is created. Its title, description, minimize and cancel views are exposed as fields for
 * callers to fill and wire. The choice is made only in init, so a later change of the flag does
 * not swap the layout.
 */
package com.zenribex.sharedsync.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.sharedsync.databinding.ViewKtmExpandedHowtoBinding
import com.zenribex.sharedsync.databinding.ViewLpExpandedHowtoBinding

class ExpandedGateHowToView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * These are declared var, so a caller may replace the references, but init assigns them from
     * the inflated binding in both branches before any use.
     */
    var title: TextView
    var description: TextView
    var minimizeButton: View
    var cancelButton: View

    init {
        val activity = context as Activity
        if (LPSessionManager.isKTMUser) {
            val binding = ViewKtmExpandedHowtoBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            description = binding.description
            minimizeButton = binding.minimizeButton
            cancelButton = binding.cancelButton
        } else {
            val binding = ViewLpExpandedHowtoBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            description = binding.description
            minimizeButton = binding.minimizeButton
            cancelButton = binding.cancelButton
        }
    }
}
