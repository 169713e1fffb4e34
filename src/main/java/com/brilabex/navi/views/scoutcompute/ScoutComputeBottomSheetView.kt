/*
 * A bottom-sheet confirmation view built on the base confirm sheet, which receives its own header
 * and button layouts and the ids of its cancel and confirm buttons. Callers set the title and
 * subtitle from formatted strings, and each one is hidden when it resolves to empty text. They can
 * also move the confirm button's progress as an auto-accept countdown.
 */
package com.brilabex.navi.views.scoutcompute

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.views.BaseConfirmBottomSheetView
import com.brilabex.navi.views.BaseProgressButton

import kotlin.jvm.JvmOverloads

class ScoutComputeBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseConfirmBottomSheetView(context, attrs, defStyleAttr) {

    /**
     * These lookups run during construction, after the base constructor; the ids come from the
     * header and button layouts returned below, and a missing id fails here because the properties
     * are non-null.
     */
    private val titleView: TextView = findViewById(R.id.title)
    private val subtitleView: TextView = findViewById(R.id.subtitle)
    private val confirmBtn: BaseProgressButton = findViewById(R.id.confirmBtn)

    @LayoutRes
    override fun getButtonsLayoutResourceId(): Int {
        return R.layout.layout_scout_compute_bottom_sheet_buttons
    }

    @LayoutRes
    override fun getHeaderLayoutResourceId(): Int {
        return R.layout.layout_scout_compute_bottom_sheet_header
    }

    @IdRes
    override fun getNegativeButtonViewId(): Int {
        return R.id.cancelBtn
    }

    @IdRes
    override fun getPositiveButtonViewId(): Int {
        return R.id.confirmBtn
    }

    /**
     * Passed straight to the confirm button, so a caller driving a countdown can step it, for
     * example from 0.0 to 1.0.
     */
    fun setAutoAcceptProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        confirmBtn.progress = progress
    }

    fun setSubtitle(formattedString: FormattedString) {
        setFormattedString(subtitleView, formattedString)
    }

    fun setTitle(formattedString: FormattedString) {
        setFormattedString(titleView, formattedString)
    }

    /**
     * The text is resolved against the view's context first, and the view collapses to GONE when
     * the result is empty, so the sheet takes no space for a missing title or subtitle.
     */
    private fun setFormattedString(view: TextView, formattedString: FormattedString) {
        val string = formattedString.getFormattedString(context)
        view.text = string
        view.visibility = if (TextUtils.isEmpty(string)) View.GONE else View.VISIBLE
    }
}
