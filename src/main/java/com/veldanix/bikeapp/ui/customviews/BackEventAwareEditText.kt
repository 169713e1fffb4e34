package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class BackEventAwareEditText : AppCompatEditText {

    private var backPressedListener: BackPressedListener2? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs before the IME sees the key, so back is caught even while the keyboard is open. Only
     * the up event of one press reaches the listener.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            clearFocus()
            backPressedListener?.onBackPressed()
        }
        // Returns the parent's result so the IME still handles back, for example by closing the
        // keyboard.
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnBackPressedListener(listener: BackPressedListener2) {
        this.backPressedListener = listener
    }

    interface BackPressedListener2 {
        fun onBackPressed()
    }
}
