package com.renletra.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.R
import com.renletra.profile.config.isValidInput
import com.renletra.profile.config.resetError
import com.renletra.profile.databinding.ProfileFragmentForgotPasswordBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.viewmodels.ProfileViewModel

/**
 * Asks for the mail address and requests a password reset mail for it; on success the screen is
 * left.
 */
class ForgotPasswordFragment : Fragment() {
    private var _binding: ProfileFragmentForgotPasswordBinding? = null

    private val binding get() = _binding!!

    private val model: ProfileViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentForgotPasswordBinding.inflate(inflater, container, false)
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
                currentBinding.tvForgotPwdError.visibility = VISIBLE
                currentBinding.tvForgotPwdError.text = error?.getErrorMessage(requireContext())
                currentBinding.pbForgotPwd.visibility = GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pbForgotPwd.visibility = GONE
        binding.tvForgotPwdError.visibility = GONE
        // A known address is filled in for the user.
        AuthenticationManager.profile.value?.email?.takeIf { it.isNotEmpty() }?.let {
            binding.etForgotPwdMail.setText(it)
        }
        binding.etForgotPwdMail.setOnFocusChangeListener { _, focus ->
            if (focus) binding.ilForgotPasswordMail.resetError()
        }

        binding.resetButton.setOnClickListener {
            binding.tvForgotPwdError.visibility = GONE
            binding.ilForgotPasswordMail.resetError()
            if (binding.ilForgotPasswordMail.isValidInput(
                    AuthenticationManager.schema.value?.mailRegex.toString(),
                    getString(R.string.profile_field_mandatory),
                    getString(R.string.profile_provide_valid_email_address))
            ) {
                binding.pbForgotPwd.visibility = VISIBLE
                model.forgotPassword(binding.etForgotPwdMail.text.toString().trim()) {
                    context?.let { context ->
                        Toast.makeText(context,
                            context.getString(R.string.profile_forgot_password_mail_sent), Toast.LENGTH_LONG)
                            .show()
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
