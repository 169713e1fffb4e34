/*
 * Shows a full-window dialog whose main text is rendered from an HTML string resource. The close
 * text and the back button both pop the navigation stack. Tapping the main text navigates to the
 * destination from mainTextDirections through navigateToDirectionsSafely. The click handlers sit
 * in the companion object and receive the fragment explicitly.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.databinding.FragmentBluetoothInformationBinding

class BluetoothInformationDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView; requireBinding throws IllegalStateException if it is read before then.
     */
    private var binding: FragmentBluetoothInformationBinding? = null
    private val requireBinding: FragmentBluetoothInformationBinding
        get() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBluetoothInformationBinding.inflate(inflater, container, false)

        // Lets LiveData used in the layout's binding expressions update while the view lifecycle
        // is active.
        requireBinding.lifecycleOwner = viewLifecycleOwner

        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Assumes the fragment is shown as a dialog, because dialog!! throws when there is none.
        val window = dialog!!.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
    }

    companion object {
        /**
         * Goes back one destination in this fragment's navigation graph.
         */
        private fun onCloseClicked(fragment: BluetoothInformationDialogFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        private fun onMainTextClicked(fragment: BluetoothInformationDialogFragment, view: View) {
            fragment.findNavController().navigateToDirectionsSafely(
                BluetoothInformationDialogFragmentDirections.mainTextDirections()
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        requireBinding.textViewClose.setOnClickListener {
            return@setOnClickListener onCloseClicked(
                this,
                it
            )
        }
        // FROM_HTML_MODE_LEGACY separates block-level elements in the HTML with blank lines.
        requireBinding.textViewMain.text = HtmlCompat.fromHtml(
            getString(R.string.garage_bluetooth_info_text),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        requireBinding.textViewMain.setOnClickListener { onMainTextClicked(this, it) }
    }
}
