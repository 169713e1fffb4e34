/*
 * Shows a full-screen dialog from an inflated layout that closes only through its close button. It
 * gives the content frame a white background under any theme other than KTM.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutKtmTwelveWeekTargetDialogBinding
import com.zenribex.litpromx.modules.lpmain.util.KTMTheme
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper

class KTMTwelveWeekSeatTimeDialog(context: Context): Dialog(context) {

  init {
    // Back presses and outside touches do not close the dialog, so the close button listener must
    // call dismiss().
    setCancelable(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val binding =
        LayoutKtmTwelveWeekTargetDialogBinding
            .inflate(LayoutInflater.from(context), null, false)
    setContentView(binding.root)

    if (KTMThemeHelper.selectedTheme != KTMTheme.KTM) {
      // Non-KTM themes can have different color for background
      binding.dialogFrame.setBackgroundColor(Color.WHITE)
    }

    binding.closeButton.setOnClickListener {
      dismiss()
    }
    // A transparent window lets the inflated layout's own frame set what is visible, not the
    // default dialog background.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // This must run after setContentView; match-parent on both axes makes the dialog cover the
    // whole screen.
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }
}
