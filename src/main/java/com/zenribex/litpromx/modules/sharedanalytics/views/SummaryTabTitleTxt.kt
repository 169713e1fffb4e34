/*
 * Restyles the text given in the layout when the view is built. Everything after the first space
 * is drawn in Roboto Light, and the text size is set to 18.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.util.CustomTypefaceSpan
import com.zenribex.litpromx.modules.sharedanalytics.R

/**
 * Text view that renders the text after the first space in Roboto Light.
 */
class SummaryTabTitleTxt @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) :
    AppCompatTextView(context!!, attrs) {

    init {

        val dm = resources.displayMetrics
        val scale = dm.density

        val typefaceL = ResourcesCompat.getFont(context!!, R.font.roboto_light)

        // This runs once, on the text already set from the layout attributes, so text assigned
        // later keeps its plain style.
        val s = SpannableStringBuilder(text)
        var firstSpace = s.indexOf(" ")

        if (firstSpace == s.length) {
            // nothing
        } else if (firstSpace >= 0) {
            // With "Lap Summary" the space is at 3, so the light span runs from 4 to the end and
            // covers "Summary". With no space, indexOf gives -1 and nothing is styled.
            s.setSpan(
                typefaceL?.let { CustomTypefaceSpan("", it) },
                s.indexOf(" ") + 1,
                s.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        textSize = 18f
        text = s

    }
}
