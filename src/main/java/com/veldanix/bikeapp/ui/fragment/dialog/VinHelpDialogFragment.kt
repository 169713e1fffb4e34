package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.veldanix.databinding.DialogVinHelpBinding

/**
 * The add-bike screen's help on where to find the VIN (the graph's vinHelpDialogFragment); it
 * closes with back or a touch outside.
 */
class VinHelpDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogVinHelpBinding.inflate(inflater, container, false).root
}
