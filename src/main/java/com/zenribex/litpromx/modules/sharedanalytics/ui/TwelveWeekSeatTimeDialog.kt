/*
 * Shows a fixed full-screen layout in a dialog with a transparent window background. It cannot be
 * cancelled, so the close button's click, which dismisses it, is the only way the user can close
 * it.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.zenribex.litpromx.modules.sharedanalytics.R

class TwelveWeekSeatTimeDialog(context: Context) : Dialog(context), View.OnClickListener {

    init {
        // Back presses and outside taps do not close the dialog.
        setCancelable(false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView for the title feature to be removed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_twelve_week_target_dialog)

        // requireViewById throws if the layout has no closeButton.
        requireViewById<View>(R.id.closeButton).setOnClickListener(this)

        // Being transparent lets the layout draw its own background, and MATCH_PARENT replaces the
        // default dialog width.
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        dismiss()
    }
}
