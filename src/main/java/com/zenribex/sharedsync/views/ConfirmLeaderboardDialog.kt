/*
 * Shows a bottom-anchored, non-cancelable dialog that asks whether to join a leaderboard and
 * reports the answer through ConfirmLeaderboardInteraction. onCreate inflates one of two layouts
 * chosen by isKTM, fills in the description and captures the three buttons. It then sets up the
 * window and the click listeners in that order, since both depend on the captured binding and
 * views.
 */
package com.zenribex.sharedsync.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.sharedsync.databinding.DialogKtmConfirmLeaderboardBinding
import com.zenribex.sharedsync.databinding.DialogLpConfirmLeaderboardBinding

open class ConfirmLeaderboardDialog(
    private val isKTM: Boolean,
    context: Context,
    private val interaction: ConfirmLeaderboardInteraction,
    private val description: String
) : Dialog(context) {

    private var _binding: ViewBinding? = null
    /**
     * Throws if read before onCreate has inflated a layout.
     */
    protected val binding: ViewBinding
        get() = _binding!!

    private lateinit var closeButton: View
    private lateinit var negativeBtn: View
    private lateinit var positiveBtn: View

    /**
     * Receives true from the positive button and false from the negative one, while the close
     * button reports nothing.
     */
    interface ConfirmLeaderboardInteraction {
        fun setLeaderboardParticipation(participating: Boolean)
    }

    private fun initClickListeners() {
        closeButton.setOnClickListener {
            // The click animation runs only for the non-KTM layout.
            if (!isKTM) it.animateViewClick()
            dismiss()
        }

        negativeBtn.setOnClickListener {
            if (!isKTM) it.animateViewClick()

            dismiss()
            interaction.setLeaderboardParticipation(false)
        }

        positiveBtn.setOnClickListener {
            if (!isKTM) it.animateViewClick()
            dismiss()
            interaction.setLeaderboardParticipation(true)
        }

    }

    private fun initWindow() {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Reassigning the attributes applies the bottom gravity, and with full width and a
        // transparent background the dialog sits as a sheet along the bottom edge.
        window?.attributes?.also { layoutParams ->
            layoutParams.gravity = Gravity.BOTTOM
            window!!.attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isKTM) {
            _binding = DialogKtmConfirmLeaderboardBinding.inflate(layoutInflater).apply {
                description.text = this@ConfirmLeaderboardDialog.description

                this@ConfirmLeaderboardDialog.closeButton = this.closeButton
                this@ConfirmLeaderboardDialog.negativeBtn = this.negativeBtn
                this@ConfirmLeaderboardDialog.positiveBtn = this.positiveBtn
            }
        } else {
            _binding = DialogLpConfirmLeaderboardBinding.inflate(layoutInflater).apply {
                description.text = this@ConfirmLeaderboardDialog.description
                this@ConfirmLeaderboardDialog.closeButton = this.closeButton
                this@ConfirmLeaderboardDialog.negativeBtn = this.negativeBtn
                this@ConfirmLeaderboardDialog.positiveBtn = this.positiveBtn
            }
        }

        // Back presses and outside touches cannot close it, so one of the three buttons must be
        // used.
        setCancelable(false)
        initWindow()
        initClickListeners()
    }
}
