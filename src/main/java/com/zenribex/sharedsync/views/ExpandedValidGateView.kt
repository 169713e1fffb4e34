/*
 * Builds a gate panel with a title, a description and three buttons, inflating one of two layouts
 * chosen by LPSessionManager.isKTMUser at construction. The LP layout has separate title and
 * subtitle text views inside each button, while the KTM layout leaves those references null. Each
 * setter therefore either fills the two inner views or merges both strings into the button's own
 * text through setDualString. Callers use the setters after construction and pass string resource
 * ids.
 */
package com.zenribex.sharedsync.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.sharedsync.R
import com.zenribex.sharedsync.databinding.ViewKtmExpandedValidBinding
import com.zenribex.sharedsync.databinding.ViewLpExpandedValidBinding

class ExpandedValidGateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val title: TextView
    val description: TextView

    val tryAgainBtn: View
    val defaultBtn: View
    val specialBtn: View

    /**
     * These six stay null for the KTM layout, and a null title view is what sends each setter to
     * its merged-text branch.
     */
    private val defaultBtnTitle: TextView?
    private val defaultBtnSubtitle: TextView?
    private val specialBtnTitle: TextView?
    private val specialBtnSubtitle: TextView?
    private val tryAgainBtnTitle: TextView?
    private val tryAgainBtnText: TextView?

    init {
        // Requires an Activity context; any other Context fails this cast.
        val activity = context as Activity

        if (LPSessionManager.isKTMUser) {
            val binding = ViewKtmExpandedValidBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            description = binding.description
            tryAgainBtn = binding.tryAgainBtn
            defaultBtn = binding.defaultBtn
            specialBtn = binding.specialBtn

            defaultBtnTitle = null
            defaultBtnSubtitle = null
            specialBtnTitle = null
            specialBtnSubtitle = null
            tryAgainBtnTitle = null
            tryAgainBtnText = null

        } else {
            val binding = ViewLpExpandedValidBinding.inflate(activity.layoutInflater, this, true)
            title = binding.title
            description = binding.description
            tryAgainBtn = binding.tryAgainBtn
            defaultBtn = binding.defaultBtn
            specialBtn = binding.specialBtn
            defaultBtnTitle = binding.defaultBtnTitle
            defaultBtnSubtitle = binding.defaultBtnSubtitle
            specialBtnTitle = binding.specialBtnTitle
            specialBtnSubtitle = binding.specialBtnSubtitle
            tryAgainBtnTitle = binding.tryAgainBtnTitle
            tryAgainBtnText = binding.tryAgainBtnSubtitle
        }
    }

    /**
     * Merges a title and a subtitle into one label. An empty title returns the subtitle as is, so
     * ("", "Retry") gives "Retry". Otherwise both go through R.string.gate_button_titles_spec, and
     * the result is trimmed of edge whitespace.
     */
    private fun setDualString(title: String, subtitle: String): String {
        if (title.isEmpty()) {
            return subtitle
        } else {
            val buttonText = context.getString(R.string.gate_button_titles_spec, title, subtitle)
            return buttonText.trim()
        }
    }

    fun setDefaultButton(
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int
    ) {
        // A titleResId of 0 means no title and becomes an empty string. subtitleResId has no such
        // case and must name a real string resource.
        val defaultBtnTitleString = if (titleResId == 0) "" else context.getString(titleResId)
        val defaultBtnSubtitleString = context.getString(subtitleResId)

        // Only defaultBtnTitle is checked, so with it set, a null defaultBtnSubtitle just leaves
        // the subtitle unset. On the other branch, defaultBtn must be an AppCompatButton or the
        // cast throws.
        if (defaultBtnTitle != null) {
            defaultBtnTitle.text = defaultBtnTitleString
            defaultBtnSubtitle?.text = defaultBtnSubtitleString
        } else {
            (defaultBtn as AppCompatButton).text = setDualString(defaultBtnTitleString, defaultBtnSubtitleString)
        }
    }

    fun setSpecialButton(
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int
    ) {
        val specialBtnTitleString = if (titleResId == 0) "" else context.getString(titleResId)
        val specialBtnSubtitleString = context.getString(subtitleResId)
        // Same split as setDefaultButton: the inner text views are used when present, otherwise
        // specialBtn must be an AppCompatButton that takes the merged label.
        if (specialBtnTitle != null) {
            specialBtnTitle.text = specialBtnTitleString
            specialBtnSubtitle?.text = specialBtnSubtitleString
        } else {
            (specialBtn as AppCompatButton)?.text = setDualString(specialBtnTitleString, specialBtnSubtitleString)
        }
    }

    fun setTryAgainButton(
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int
    ) {
        val tryAgainBtnTitleString = if (titleResId == 0) "" else context.getString(titleResId)
        val tryAgainBtnSubtitleString = context.getString(subtitleResId)
        // Here the fallback only needs tryAgainBtn to be a TextView, so any TextView subclass,
        // AppCompatButton included, works.
        if (tryAgainBtnTitle != null) {
            tryAgainBtnTitle?.text = tryAgainBtnTitleString
            tryAgainBtnText?.text = tryAgainBtnSubtitleString
        } else {
            (tryAgainBtn as TextView).text = setDualString(tryAgainBtnTitleString, tryAgainBtnSubtitleString)
        }
    }
}
