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
import com.renletra.profile.databinding.ProfileFragmentLoginBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.viewmodels.ProfileViewModel
import com.renletra.profile.viewmodels.ProfileViewModelKt

/**
 * First screen of the login flow: mail and password, social sign-in, and the ways to the forgot
 * password and register screens (both go through the view model's state).
 */
class LoginFragment : Fragment() {
    private var _binding: ProfileFragmentLoginBinding? = null

    private val binding get() = _binding!!

    private val model: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The error may arrive after the view is gone, so the nullable binding is used.
        model.onError = { error ->
            _binding?.let { currentBinding ->
                currentBinding.loginError.visibility = VISIBLE
                currentBinding.loginError.text = error?.getErrorMessage(requireContext())
                currentBinding.loginActivityIndicator.visibility = GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginActivityIndicator.visibility = GONE
        binding.loginError.visibility = GONE

        binding.etLoginId.setOnFocusChangeListener { _, focus ->
            if (focus) binding.ilLoginId.resetError()
        }
        binding.etPassword.setOnFocusChangeListener { _, focus ->
            if (focus) binding.ilLoginPassword.resetError()
        }

        binding.loginButton.setOnClickListener {
            binding.loginError.visibility = GONE
            binding.ilLoginId.resetError()
            binding.ilLoginPassword.resetError()
            // Both fields are checked, so each shows its own error at once.
            var valid = binding.ilLoginId.isValidInput(
                AuthenticationManager.schema.value?.mailRegex.toString(),
                getString(R.string.profile_field_mandatory),
                getString(R.string.profile_provide_valid_email_address)
            )
            if (!binding.ilLoginPassword.isValidInput(errorRequired = getString(R.string.profile_field_mandatory))) {
                valid = false
            }
            if (valid) {
                binding.loginActivityIndicator.visibility = VISIBLE
                model.login(
                    binding.etLoginId.text.toString().trim(),
                    binding.etPassword.text.toString()
                )
            }
        }

        binding.btForgotPassword.setOnClickListener {
            model.state.postValue(ProfileViewModelKt.SHOW_FORGOT_PASSWORD)
        }
        // Registration starts with the consent screen, which then moves on to the register form.
        binding.loginRegister.setOnClickListener {
            model.state.postValue(ProfileViewModelKt.SHOW_CONSENT)
        }

        binding.loginGoogle.setOnClickListener { model.loginWithSocial("google") }
        binding.loginApple.setOnClickListener { model.loginWithSocial("apple") }
        binding.loginFacebook.setOnClickListener { model.loginWithSocial("facebook") }
    }
}
