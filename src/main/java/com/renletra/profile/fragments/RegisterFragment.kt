/*
 * Runs a registration form. It fills the gender, country and language dropdowns from helper
 * objects and checks each of those fields as the user types. When the register button is pressed
 * it checks every field again, and only if all pass does it hand the collected values to the
 * activity-scoped ProfileViewModel. The view binding exists only between onCreateView and
 * onDestroyView, so callbacks that can fire later go through the nullable backing field. Failures
 * from the view model come back through its onError callback, which hides the progress indicator
 * and shows the message.
 */
package com.renletra.profile.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.R
import com.renletra.profile.config.isValidInput
import com.renletra.profile.config.isValidPassword
import com.renletra.profile.config.resetError
import com.renletra.profile.databinding.ProfileFragmentRegisterBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.utils.CountryUIHelper
import com.renletra.profile.utils.GenderUIHelper
import com.renletra.profile.utils.LanguageUIHelper
import com.renletra.profile.viewmodels.ProfileViewModel
import kotlin.math.max

class RegisterFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: ProfileFragmentRegisterBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, which is
     * why late callbacks read _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * The helpers are assigned in onCreate, before onViewCreated reads them to fill the dropdowns.
     */
    private lateinit var countryUIHelper: CountryUIHelper
    private lateinit var genderUiHelper: GenderUIHelper
    private lateinit var languageUIHelper: LanguageUIHelper

    /**
     * Converts the typed country text to a code through the helper, and a null result for
     * unrecognized text becomes an empty string; the gender and language getters below follow the
     * same pattern.
     */
    private fun getCountry(): String = countryUIHelper.countryCode3FromInputText(binding.autoCompleteCountry.text.toString()).orEmpty()

    private fun getGender(): String = genderUiHelper.getGenderValueFromDesc(requireContext(), binding.autoCompleteGender.text.toString()).orEmpty()

    private fun getLanguage(): String = languageUIHelper.languageCodeFromInputText(binding.autoCompleteLanguage.text.toString()).orEmpty()

    private val model: ProfileViewModel by activityViewModels()

    private fun scrollToFirstFieldWithError() {
        // Looks at the layouts in this listed order and takes the first with a non-null error, so
        // the order decides which field is scrolled to when several fail.
        val firstErrorView = listOf(
            binding.ilRegisterFirstName,
            binding.ilRegisterLastName,
            binding.textInputLayoutGender,
            binding.textInputLayoutLanguage,
            binding.textInputLayoutCountry,
            binding.ilRegisterLoginId,
            binding.ilRegisterPassword,
            binding.ilRegisterPasswordRepeat
        ).firstOrNull { it.error != null }
        if (firstErrorView != null) {
            // Scrolls to 20 pixels above the field's top, clamped at zero: a top of 12 gives 0,
            // and a top of 300 gives 280.
            binding.scrollViewMain.smoothScrollTo(0, max(0, firstErrorView.top - 20))
        }
    }

    /**
     * Clears a password field's error as soon as it gains focus, so an old message is not shown
     * while the user retypes.
     */
    private fun setFocusChangeListenerForPasswordFields() {
        binding.registerPwd.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.ilRegisterPassword.resetError()
            }
        }
        binding.registerPwd2.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.ilRegisterPasswordRepeat.resetError()
            }
        }
    }

    // Returns true when the input is valid.
    private fun updateCountryError(): Boolean {
        var ok = true
        val text = binding.autoCompleteCountry.text?.toString()

        // Three outcomes: null or blank text is a mandatory-field error, text the helper accepts
        // clears the error, and anything else gets the invalid-country error.
        if(text.isNullOrBlank()){
            binding.textInputLayoutCountry.setError(getString(R.string.profile_field_mandatory))
            ok = false
        } else if(countryUIHelper.isCountryInputValid(text)){
            binding.textInputLayoutCountry.setError(null)
        } else {
            binding.textInputLayoutCountry.setError(getString(R.string.profile_invalid_country))
            ok = false
        }
        return ok
    }

    // Returns true when the input is valid.
    private fun updateGenderError(): Boolean {
        var ok = true
        val text = binding.autoCompleteGender.text?.toString()

        if(text.isNullOrBlank()){
            binding.textInputLayoutGender.setError(getString(R.string.profile_field_mandatory))
            ok = false
        } else if(GenderUIHelper.isValidGenderDesc(requireContext(), text)){
            binding.textInputLayoutGender.setError(null)
        } else {
            binding.textInputLayoutGender.setError(getString(R.string.profile_invalid_country))
            ok = false
        }
        return ok
    }

    // Returns true when the input is valid.
    private fun updateLanguageError(): Boolean {
        var ok = true
        val text = binding.autoCompleteLanguage.text?.toString()

        if(text.isNullOrBlank()){
            binding.textInputLayoutLanguage.setError(getString(R.string.profile_field_mandatory))
            ok = false
        } else if(languageUIHelper.isLanguageInputValid(text)){
            binding.textInputLayoutLanguage.setError(null)
        } else {
            binding.textInputLayoutLanguage.setError(getString(R.string.profile_invalid_language))
            ok = false
        }
        return ok
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers take a context, so they are built here rather than in a field initializer.
        countryUIHelper = CountryUIHelper(requireContext())
        languageUIHelper = LanguageUIHelper(requireContext())
        genderUiHelper = GenderUIHelper
        // Logs the label from resolveRegSrc, which is empty when the package is not one of the
        // listed ones.
        Log.d("Registration", "registration source: ${resolveRegSrc()}")
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ProfileFragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view hierarchy after its
        // view is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Replaces the view model's shared error callback on every start. Going through _binding
        // means an error that arrives with no view is ignored, and a null error clears the message
        // text. Only error code 3007 is also shown on the login-id field.
        model.onError = {
            _binding?.apply {
                tvRegisterError.text = it?.getErrorMessage(requireContext())
                registerActivityIndicator.visibility = View.GONE
                if (it?.errorCode == 3007) {
                    ilRegisterLoginId.error = it.getErrorMessage(requireContext())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The indicator starts hidden and is shown only after a submit passes validation.
        binding.registerActivityIndicator.visibility = View.GONE

        // Refills the password-requirements text whenever the schema emits. It is tied to the view
        // lifecycle so updates stop once the view is gone, and a null schema passes null format
        // arguments.
        AuthenticationManager.passwordSchema.observe(viewLifecycleOwner) {
            binding.textViewPasswordRequirementsDescriptionRegister.text = getString(
                R.string.profile_password_requirements_description,
                it?.minLength,
                it?.minGroups
            )
        }

        binding.autoCompleteGender.setAdapter(
            ArrayAdapter(requireContext(), R.layout.profile_list_item, genderUiHelper.allGenderDescriptions(requireContext()))
        )
        // Re-checks the field on every change, including a dropdown pick, so its error appears and
        // clears while typing; the same check runs again on submit.
        binding.autoCompleteGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateGenderError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.autoCompleteCountry.setAdapter(
            ArrayAdapter(requireContext(), R.layout.profile_list_item, countryUIHelper.allCountryDisplayNames)
        )
        binding.autoCompleteCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCountryError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.autoCompleteLanguage.setAdapter(
            ArrayAdapter(requireContext(), R.layout.profile_list_item, languageUIHelper.allLanguageDisplayNames)
        )
        binding.autoCompleteLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLanguageError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        setFocusChangeListenerForPasswordFields()

        // Clears the message and all field errors first, so only the failures of this attempt are
        // shown.
        binding.registerButton.setOnClickListener {
            binding.tvRegisterError.text = ""
            binding.ilRegisterFirstName.resetError()
            binding.ilRegisterLastName.resetError()
            binding.textInputLayoutGender.resetError()
            binding.textInputLayoutLanguage.resetError()
            binding.textInputLayoutCountry.resetError()
            binding.ilRegisterLoginId.resetError()
            binding.ilRegisterPassword.resetError()
            binding.ilRegisterPasswordRepeat.resetError()
            binding.ilRegisterPassword.clearFocus()
            binding.ilRegisterPasswordRepeat.clearFocus()

            // Each check runs even after an earlier one fails, so every invalid field gets its
            // error in one pass before the scroll to the first.
            var valid = binding.ilRegisterFirstName.isValidInput(null, getString(R.string.profile_field_mandatory))
            if (!binding.ilRegisterLastName.isValidInput(null, getString(R.string.profile_field_mandatory))) valid = false
            if (!updateGenderError()) valid = false
            if (!updateLanguageError()) valid = false
            if (!updateCountryError()) valid = false
            // Passes the schema's mail pattern as a string, together with the mandatory and
            // invalid-address messages.
            if (!binding.ilRegisterLoginId.isValidInput(
                    AuthenticationManager.schema.value?.mailRegex.toString(),
                    getString(R.string.profile_field_mandatory), getString(R.string.profile_provide_valid_email_address))) valid = false
            if (!binding.ilRegisterPassword.isValidPassword(
                    getString(R.string.profile_field_mandatory),
                    getString(R.string.profile_password_does_not_meet_requirements))
            ) valid = false
            // The repeat field is compared with the password only once it is non-empty; a mismatch
            // replaces its error with the no-match message.
            if (binding.ilRegisterPasswordRepeat.isValidInput(null, getString(R.string.profile_field_mandatory))) {
                if (binding.ilRegisterPasswordRepeat.editText?.text.toString() != binding.ilRegisterPassword.editText?.text.toString()) {
                    valid = false
                    binding.ilRegisterPasswordRepeat.setError(getString(R.string.profile_passwords_no_match))
                }
            } else {
                valid = false
            }

            if (valid) {
                // Shown here and hidden again by the onError callback.
                binding.registerActivityIndicator.visibility = View.VISIBLE
                // register is called only when the view model holds a consent value. The email is
                // trimmed but the password is sent exactly as typed, and the trailing lambda does
                // nothing.
                model.consent?.let {
                    model.register(
                        binding.registerMail.text.toString().trim(),
                        binding.registerPwd.text.toString(),
                        binding.registerFirstname.text.toString(),
                        binding.registerLastname.text.toString(),
                        getGender(),
                        getLanguage(),
                        getCountry(),
                        resolveRegSrc(),
                        it
                    ) {}
                }
            } else {
                // Nothing is sent on failure; the form only scrolls to the first field in error.
                scrollToFirstFieldWithError()
            }
        }
    }

    /**
     * Maps the host app's package name to a fixed registration-source label; any other package, or
     * a fragment with no context, gives an empty string.
     */
    private fun resolveRegSrc() = when (context?.packageName) {
        "com.gasgas.bikeapp" -> "BikeApp GG Android"
        "com.husqvarna.bikeapp" -> "BikeApp HQV Android"
        "com.veldanix.bikeapp.ktm" -> "BikeApp KTM Android"
        else -> ""
    }
}
