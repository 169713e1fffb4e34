/*
 * Shows a full-screen, non-cancelable card dialog driven by a DialogContract from the subclass.
 * The card layout is bound to the contract, two layouts the contract names are inflated into the
 * card, and the contract's event closes the dialog by navigating up.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.DialogContract
import com.veldanix.databinding.DialogCardBinding

abstract class AbstractCardDialog : DialogFragment() {

    /**
     * Null outside the view's lifetime, so destroyed views are not kept alive.
     */
    private var _binding: DialogCardBinding? = null

    val binding: DialogCardBinding
        get() = _binding!!

    /**
     * Called several times, so it should return the same instance each time.
     */
    abstract fun getViewModel(): DialogContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCardBinding.inflate(inflater, container, false)
        binding.viewModel = getViewModel()
        // Back press and outside taps do nothing, so only the event closes the dialog.
        isCancelable = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Stretches the window to the whole screen on every resume.
        dialog!!.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        layoutInflater.inflate(getViewModel().buttonRes, binding.cardBodyContainer, true)
        layoutInflater.inflate(getViewModel().titleRes, binding.extraButtonsContainer, true)
        // Close the dialog whenever the view model emits its event
        getViewModel().event.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
