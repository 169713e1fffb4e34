/*
 * Shows a non-cancelable, full-window dialog explaining that the bike is already claimed. The card
 * layout is bound to a view model supplied by Koin, and a separate body layout is inflated into
 * the card's container. The first two characters of each of the body's four points are set in
 * bold. Any emission of the view model's event dismisses the dialog. The binding exists only
 * between onCreateView and onDestroyView, so requireBinding may be read only in that window.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.veldanix.bikeapp.viewmodel.dialog.AlreadyClaimedDialogViewModel
import com.veldanix.databinding.AlreadyClaimedBikeDialogBodyBinding
import com.veldanix.databinding.DialogCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog telling the user that the bike is already claimed.
 */
class AlreadyClaimedBikeFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws
     * IllegalStateException whenever this is null.
     */
    private var binding: DialogCardBinding? = null
    private val requireBinding: DialogCardBinding
        get() = checkNotNull(binding)

    val viewModel: AlreadyClaimedDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCardBinding.inflate(inflater, container, false).apply {
            // Passing the Koin view model into the binding lets the layout's expressions read from
            // it and call into it.
            this.viewModel = this@AlreadyClaimedBikeFragment.viewModel
        }
        val view = requireBinding.root
        // Back presses and outside touches cannot close the dialog, so the view model event is its
        // only way to close.
        this.isCancelable = false
        return view
    }

    private fun boldLeadingText(view: TextView) {
        val spannable = SpannableStringBuilder()
        val boldSpannable = SpannableString(view.text).apply {
            // Covers indices 0 until 2, so the view's text needs at least two characters or
            // setSpan throws.
            setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannable.append(boldSpannable)
        view.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets only the card's own drawn shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Passing attachToRoot as true adds the body straight into cardBodyContainer.
        val cardBodyBinding = AlreadyClaimedBikeDialogBodyBinding.inflate(
            layoutInflater,
            requireBinding.cardBodyContainer,
            true
        )

        // bold the first 2 characters of each point
        boldLeadingText(cardBodyBinding.point1)
        boldLeadingText(cardBodyBinding.point2)
        boldLeadingText(cardBodyBinding.point3)
        boldLeadingText(cardBodyBinding.point4)


        // Tied to viewLifecycleOwner so the observer is removed with the view; the emitted value
        // is ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        // Runs on every resume and stretches the dialog window to the full screen with its content
        // centred.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
