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

/**
 * The hints shown when the drift correction overlay opens: how to drag the track onto the
 * satellite image. Only the close button closes it.
 */
class DriftHintsDialog(context: Context) : Dialog(context), View.OnClickListener {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_drift_hints_dialog)

        requireViewById<View>(R.id.closeButton).setOnClickListener(this)

        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View?) {
        dismiss()
    }
}
