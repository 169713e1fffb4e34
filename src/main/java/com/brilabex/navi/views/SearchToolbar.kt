package com.brilabex.navi.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar holding the search input and one action view at its end: the microphone (child 0) or the
 * clear button (child 1).
 */
class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val input = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    private val voiceButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_btn_speak_now)
        contentDescription = "voice"
    }
    private val clearButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "clear"
    }
    private val actionViews = ViewAnimator(context).apply {
        addView(voiceButton)
        addView(clearButton)
    }

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(input, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(actionViews, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setActionViewChild(index: Int) {
        if (actionViews.displayedChild != index) {
            actionViews.displayedChild = index
        }
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        watcher?.let { input.addTextChangedListener(it) }
    }

    fun setClearClick(listener: View.OnClickListener?) {
        clearButton.setOnClickListener(listener)
    }

    fun setVoiceClick(listener: View.OnClickListener?) {
        voiceButton.setOnClickListener(listener)
    }

    fun setHint(@StringRes hint: Int) {
        if (hint != 0) input.setHint(hint) else input.hint = null
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        input.setOnEditorActionListener(listener)
    }

    /**
     * Only a different text is written, so the cursor stays where the user left it.
     */
    fun setText(text: String?) {
        if (input.text.toString() != (text ?: "")) {
            input.setText(text)
            input.setSelection(input.text.length)
        }
    }

    fun clearSearchFocus() {
        input.clearFocus()
    }

    fun focusAndShowKeyboard() {
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
