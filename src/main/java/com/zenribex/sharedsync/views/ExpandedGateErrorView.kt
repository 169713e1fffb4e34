/*
 * Builds an error panel whose layout is picked once, at construction, by
 * LPSessionManager.isKTMUser: one of two generated bindings is inflated into this
 * ConstraintLayout. Its title, subtitle, description and cancel views are exposed as fields, which
 * callers fill with text and wire to listeners after construction.
 */
package com.zenribex.sharedsync.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.sharedsync.databinding.ViewKtmExpandedGateErrorBinding
import com.zenribex.sharedsync.databinding.ViewLpExpandedGateErrorBinding

class ExpandedGateErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val title: TextView
    val subTitle: TextView
    val subTitleDescription: TextView
    val cancelButton: View

    init {
        // The context must be an Activity because its layoutInflater is used; any other Context
        // makes this cast throw ClassCastException.
        val activity = context as Activity
        if (LPSessionManager.isKTMUser) {
            val binding = ViewKtmExpandedGateErrorBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            subTitle = binding.subTitle
            subTitleDescription = binding.subTitleDescription
            cancelButton = binding.cancelButton
        } else {
            val binding = ViewLpExpandedGateErrorBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            subTitle = binding.subTitle
            subTitleDescription = binding.subTitleDescription
            cancelButton = binding.cancelButton
        }
    }
}
