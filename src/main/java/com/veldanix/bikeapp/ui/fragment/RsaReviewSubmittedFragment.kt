package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.SingleEventViewModel
import com.veldanix.databinding.FragmentRsaReviewSubmittedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Thanks the rider for the roadside assistance review; its button (bound in the layout) returns
 * to the garage.
 */
class RsaReviewSubmittedFragment : Fragment() {

    private var binding: FragmentRsaReviewSubmittedBinding? = null
    private val viewModel: SingleEventViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRsaReviewSubmittedBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupToolbar(findNavController())
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.garageFragment, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
