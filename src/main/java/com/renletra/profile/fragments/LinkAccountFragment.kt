package com.renletra.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.R
import com.renletra.profile.config.isValidInput
import com.renletra.profile.config.resetError
import com.renletra.profile.databinding.ProfileFragmentLinkAccountBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.viewmodels.ProfileViewModel

/**
 * Interruption 5: a social sign-in met an existing site account. The password of that account
 * resolves the interruption and links both.
 */
class LinkAccountFragment : Fragment() {
    private var _binding: ProfileFragmentLinkAccountBinding? = null

    private val binding get() = _binding!!

    private val model: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentLinkAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        model.onError = { error ->
            _binding?.let { currentBinding ->
                currentBinding.tvLinkAccountError.visibility = VISIBLE
                currentBinding.tvLinkAccountError.text = error?.getErrorMessage(requireContext())
                currentBinding.linkAccountActivityIndicator.visibility = GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.linkAccountActivityIndicator.visibility = GONE
        binding.tvLinkAccountError.visibility = GONE
        // The wrapper puts the conflicting account's login id into the profile as its mail.
        binding.textViewLinkAccountsDescription.text = getString(
            R.string.profile_link_account_description,
            AuthenticationManager.profile.value?.email.orEmpty()
        )
        binding.linkAccountPassword.setOnFocusChangeListener { _, focus ->
            if (focus) binding.ilLinkAccountPasssword.resetError()
        }

        binding.mbLinkAcount.setOnClickListener {
            binding.tvLinkAccountError.visibility = GONE
            if (binding.ilLinkAccountPasssword.isValidInput(errorRequired = getString(R.string.profile_field_mandatory))) {
                binding.linkAccountActivityIndicator.visibility = VISIBLE
                model.resolveInterruption(
                    5,
                    mutableMapOf<String, Any>(Pair("password", binding.linkAccountPassword.text.toString()))
                )
            }
        }
    }
}
