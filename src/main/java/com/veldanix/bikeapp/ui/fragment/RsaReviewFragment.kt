package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.RsaReviewViewModel
import com.veldanix.databinding.FragmentRsaReviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Rating of a finished roadside assistance case: starts with the stars given on the previous
 * screen; sending (the layout's button) posts the review, then the submitted page follows.
 */
class RsaReviewFragment : Fragment() {

    private var binding: FragmentRsaReviewBinding? = null
    private val viewModel: RsaReviewViewModel by viewModel {
        parametersOf(arguments?.getInt("numStars"), requireArguments().getString("caseId"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRsaReviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.setupToolbar(findNavController())
        viewModel.optionalId?.let { binding.ratingBar.rating = it.toFloat() }

        viewModel.requestEvent.observe(viewLifecycleOwner) {
            viewModel.createRsaReview(binding.ratingBar.rating)
        }
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                ActionOnlyNavDirections(R.id.action_reviewFragment_to_reviewSubmittedFragment)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
