/*
 * Shows a form for replacing the current password with a new one. It checks the three fields
 * locally before asking the activity-scoped ProfileViewModel to make the change. The binding
 * exists only between onCreateView and onDestroyView, so the error callback set in onStart reads
 * the nullable field instead of the non-null accessor. Focusing a field clears its error. The
 * button runs every check, and only when all pass does it show the progress bar and call
 * resetPassword. That call's callback shows a toast and goes back, while model errors hide the
 * progress bar and show the message.
 */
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
import com.renletra.profile.config.isValidPassword
import com.renletra.profile.config.resetError
import com.renletra.profile.databinding.ProfileFragmentResetPasswordBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.viewmodels.ProfileViewModel

class ResetPasswordFragment : Fragment() {
    private var _binding: ProfileFragmentResetPasswordBinding? = null

    /**
     * The model is shared with the activity, so assigning onError in onStart overwrites whatever
     * handler was last set on that same instance.
     */
    private val model: ProfileViewModel by activityViewModels()


    /**
     * Each error is cleared only when its field gains focus, so messages set during validation
     * stay visible until the user returns to that field.
     */
    private fun setFocusChangeListenerForInputFields() {
        binding.apply {
            etResetPassword.setOnFocusChangeListener { it, focus ->
                if (focus) {
                    binding.ilResetPassword.resetError()
                }
            }
            etResetPasswordNew.setOnFocusChangeListener { it, focus ->
                if (focus) {
                    binding.ilResetPasswordNew.resetError()
                }
            }
            etResetPasswordNewRepeat.setOnFocusChangeListener { it, focus ->
                if (focus) {
                    binding.ilResetPasswordNewRepeat.resetError()
                }
            }
        }
    }

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        model.onError = { error ->
            // The view may already be destroyed when the error arrives
            _binding?.let { currentBinding ->
                currentBinding.tvResetErrorResponse.visibility = VISIBLE
                currentBinding.tvResetErrorResponse.text = error?.getErrorMessage(requireContext())
                currentBinding.pbResetPassword.visibility = GONE
            }
        }
    }

    /**
     * This accessor throws outside the view's lifetime; the focus and click listeners only run
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFocusChangeListenerForInputFields()
        binding.pbResetPassword.visibility = GONE
        // Both format arguments become null when the password schema has no value yet.
        binding.textViewPasswordRequirementsDescriptionReset.text = getString(
            R.string.profile_password_requirements_description,
            AuthenticationManager.passwordSchema.value?.minLength,
            AuthenticationManager.passwordSchema.value?.minGroups
        )
        binding.btResetPassword.setOnClickListener {
            binding.tvResetErrorResponse.visibility = GONE
            // Removing focus first means the next tap on any field is a focus gain, which fires
            // the listener that clears that field's error.
            binding.etResetPassword.clearFocus()
            binding.etResetPasswordNew.clearFocus()
            binding.etResetPasswordNewRepeat.clearFocus()
            // The flag is lowered by later checks instead of returning early, so every invalid
            // field shows its error in one press.
            var validForReset = binding.ilResetPassword.isValidInput(
                errorRequired = getString(R.string.profile_field_mandatory))
            if (!binding.ilResetPasswordNew.isValidPassword(
                errorRequired = getString(R.string.profile_field_mandatory),
                errorWeakPassword = getString(R.string.profile_password_does_not_meet_requirements))) {
                validForReset = false
            }

            // The equality and match checks run only when the repeat field passes isValidInput;
            // otherwise the form is invalid at once.
            if(binding.ilResetPasswordNewRepeat.isValidInput(
                errorRequired = getString(R.string.profile_field_mandatory))) {
                val oldPassword = binding.ilResetPassword.editText?.text.toString().trim()
                val newPassword = binding.ilResetPasswordNew.editText?.text.toString().trim()

                // Values are trimmed, so an old password of "abc" and a new one of "abc " count as
                // the same and the new field gets the must-be-different error; the match check is
                // then skipped.
                if(oldPassword == newPassword){
                    validForReset = false
                    binding.ilResetPasswordNew.error = getString(R.string.profile_reset_password_new_password_must_be_different)
                } else {
                    val newPasswordRepeat = binding.ilResetPasswordNewRepeat.editText?.text.toString().trim()
                    if(newPassword != newPasswordRepeat) {
                        validForReset = false
                        binding.ilResetPasswordNewRepeat.error = getString(R.string.profile_passwords_no_match)
                    }
                }
            } else {
                validForReset = false
            }

            if (validForReset) {
                binding.pbResetPassword.visibility = VISIBLE
                // The trimmed values sent here are the same ones compared above.
                model.resetPassword(
                    password = binding.etResetPassword.text.toString().trim(),
                    passwordNew = binding.etResetPasswordNew.text.toString().trim(),
                ) {
                    // If the fragment is detached when the callback runs, context is null and
                    // neither the toast nor the back navigation happens.
                    context?.let { context ->
                        Toast.makeText(context,
                            context.getString(R.string.new_password_is_set), Toast.LENGTH_LONG)
                            .show()
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
