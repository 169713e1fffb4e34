/*
 * Shows an interruption screen whose icon, title, description and button text are chosen from the
 * activity-scoped ProfileViewModel's current state when the view is created, and sends the button
 * press back to that model. A press in state 1 raises the model's verificationMailResend flag
 * before resolving, and a later view creation in state 1 reads that flag to lock the button behind
 * a 60-second countdown. The countdown clears the flag when it ends. Because the model is shared
 * with the activity, the flag and state outlive this fragment's view.
 */
package com.renletra.profile.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.renletra.profile.R
import com.renletra.profile.databinding.ProfileFragmentInterruptionBinding
import com.renletra.profile.viewmodels.ProfileViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileInterruptionFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: ProfileFragmentInterruptionBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so state, mailAddress and verificationMailResend are the same
     * object other fragments of that activity see.
     */
    private val model: ProfileViewModel by activityViewModels()

    private var buttonCountdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileFragmentInterruptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Each start replaces the model's error callback with an empty one, so errors reported
        // through onError produce no reaction while this fragment is started.
        model.onError = {}
    }

    @SuppressLint("SetTextI18n")
    private fun disableButtonForSeconds(button: MaterialButton, originalText: String) {
        // The job runs in the view's lifecycle scope, so it ends when the fragment's view is
        // destroyed. It is kept in buttonCountdownJob so that a later render in another state can
        // cancel it.
        buttonCountdownJob?.cancel()
        buttonCountdownJob = viewLifecycleOwner.lifecycleScope.launch {
            // The label counts down from 60 to 1, one step per second, so the button is re-enabled
            // about 60 seconds after launch unless the job is cancelled first.
            var secondsLeft = 60

            while (secondsLeft > 0) {
                button.isEnabled = false
                button.text = "${getString(R.string.resend_verification_email)} ($secondsLeft)"
                secondsLeft--
                delay(1000L)
            }

            button.isEnabled = true
            button.text = originalText
            // Clearing the flag here means a view created after the countdown finishes in state 1
            // starts with an enabled button.
            model.verificationMailResend = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Interruption states: 6 = account linked, 2 = account verified, 1 = mail verification pending
        when (model.state.value) {
            6 -> {
                buttonCountdownJob?.cancel()

                binding.ivInterruptionIcon.setImageResource(R.drawable.ic_link)

                binding.tvInterruptionDescription.setText(getString(R.string.profile_account_linked_description))

                binding.tvInterruptionTitle.setText(getString(R.string.profile_account_linked_title))
            }

            2 -> {
                buttonCountdownJob?.cancel()

                binding.ivInterruptionIcon.setImageResource(R.drawable.ic_check)

                binding.tvInterruptionDescription.setText(getString(R.string.profile_account_verified_description))

                binding.tvInterruptionTitle.setText(getString(R.string.profile_account_verified_title))
            }

            1 -> {
                // The flag is read only here, once per created view, so setting it on click has no
                // effect on the button until the view is built again in state 1.
                if (model.verificationMailResend) {
                    disableButtonForSeconds(
                        binding.mbInterruptionContinue,
                        getString(R.string.resend_verification_email)
                    )
                } else {
                    buttonCountdownJob?.cancel()
                }

                binding.ivInterruptionIcon.setImageResource(R.drawable.ic_mail)

                binding.tvInterruptionDescription.setText(getString(R.string.verification_email_sent_to))

                // Only state 1 makes the address view visible; other states leave its layout
                // visibility as it is.
                binding.tvInterruptionEmailAddress.visibility = View.VISIBLE
                binding.tvInterruptionEmailAddress.text = model.mailAddress

                binding.tvInterruptionTitle.setText(getString(R.string.profile_verify_mail_title))

                binding.mbInterruptionContinue.text = getString(R.string.resend_verification_email)
            }
        }

        // The listener is attached in every state, including states that match no branch above.
        binding.mbInterruptionContinue.setOnClickListener {
            if (model.state.value == 1) {
                model.verificationMailResend = true
            }

            // Throws if the state holds null; an empty map is always passed as the second
            // argument.
            model.resolveInterruption(model.state.value!!, mutableMapOf())
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) = ProfileInterruptionFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
