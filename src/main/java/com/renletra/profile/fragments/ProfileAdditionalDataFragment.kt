/*
 * Shows a form for gender, first name, last name, country and language, fills it from the profile
 * held by AuthenticationManager, and passes the entered values to the activity-scoped
 * ProfileViewModel to resolve an interruption. onViewCreated builds the country and language
 * helpers, attaches dropdown adapters and text watchers, and starts loading the profile. The
 * submit button first runs every validator. If any field fails, the form scrolls to it. Otherwise
 * submit shows the spinner, builds UpdateProfileParams from the fields and calls
 * resolveInterruption, and the onError handler installed in onStart hides the spinner again on
 * failure.
 */
package com.renletra.profile.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.R
import com.renletra.profile.databinding.ProfileFragmentAdditionalDataBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.Param
import com.renletra.profile.models.Profile
import com.renletra.profile.models.UpdateProfileParams
import com.renletra.profile.utils.CountryUIHelper
import com.renletra.profile.utils.GenderUIHelper
import com.renletra.profile.utils.LanguageUIHelper
import com.renletra.profile.viewmodels.ProfileViewModel
import kotlin.math.max

class ProfileAdditionalDataFragment : Fragment() {

    // View Binding
    private var _binding: ProfileFragmentAdditionalDataBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so asynchronous callbacks test
     * _binding for null before touching views.
     */
    private val binding get() = _binding!!

    // Models and Helper
    private val model: ProfileViewModel by activityViewModels()
    /**
     * Set in onViewCreated before any adapter, watcher or profile callback that uses them is
     * registered, so reading them earlier would throw.
     */
    private lateinit var countryUIHelper: CountryUIHelper
    private lateinit var languageUIHelper: LanguageUIHelper

    /**
     * The list order decides which field wins when several have errors. The target is the field's
     * top, measured in its parent's coordinates, minus a 20 pixel margin and clamped at zero, so a
     * top of 12 scrolls to 0 and a top of 300 scrolls to 280.
     */
    private fun scrollToFirstFieldWithError() {
        val fieldsWithScroll = listOf(
            binding.textInputLayoutGender,
            binding.textInputLayoutFirstName,
            binding.textInputLayoutLastName,
            binding.textInputLayoutLanguage,
            binding.textInputLayoutCountry
        )
        // Find the first layout that has an error
        fieldsWithScroll.firstOrNull { it.error != null }?.let { firstErrorField ->
            binding.scrollViewMain.smoothScrollTo(0, max(0, firstErrorField.top - 20))
        }
    }

    /**
     * The form goes INVISIBLE rather than GONE, so it keeps its layout space while the indicator
     * is shown.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.activityIndicator.visibility = View.VISIBLE
            binding.scrollViewMain.visibility = View.INVISIBLE
        } else {
            binding.activityIndicator.visibility = View.GONE
            binding.scrollViewMain.visibility = View.VISIBLE
        }
    }

    /**
     * Submits updated additional data.
     *
     * This function collects the updated profile information (gender, first name, last name,
     * country, and language) from the form fields and resolves the additional data
     * interruption with it.
     */
    private fun submit() {
        // The spinner stays up after this call. In this class only the onError handler from
        // onStart or a later profile load hides it again.
        setLoadingState(true)
        val updateProfileParams: UpdateProfileParams = updateParamsFromForm()
        // The collected params travel in the map under the key additionalData.
        model.resolveInterruption(
            4,
            mutableMapOf(Pair("additionalData", updateProfileParams))
        )
    }

    /**
     * Returns true when the country field has an error and sets or clears its message as a side
     * effect. Because let follows a safe call, it still runs on null text, and the when handles
     * that case. Blank input gets the mandatory message, text accepted by the helper clears the
     * error, and anything else gets the invalid-country message.
     */
    private fun updateCountryError(): Boolean =
        binding.autoCompleteCountry.text?.toString().let { country ->
            when {
                country == null || country.isBlank() -> {
                    binding.textInputLayoutCountry.error = getString(R.string.profile_field_mandatory)
                    true
                }

                countryUIHelper.isCountryInputValid(country) -> {
                    binding.textInputLayoutCountry.error = null
                    false
                }

                else -> {
                    binding.textInputLayoutCountry.error = getString(R.string.profile_invalid_country)
                    true
                }
            }
        }

    //Validate form data and update all errors
    private fun updateErrors(): Boolean = arrayListOf(
        updateCountryError(),
        updateLanguageError(),
        updateFirstNameError(),
        updateLastNameError(),
        updateGenderError())
        .any { it }

    /**
     * Only checks presence: null, empty or whitespace-only text such as three spaces counts as
     * missing. There is no format check.
     */
    private fun updateFirstNameError(): Boolean = binding.editTextFirstName.text.let { firstname ->
        when {
            firstname == null || firstname.isBlank() -> {
                binding.textInputLayoutFirstName.error = getString(R.string.profile_field_mandatory)
                true
            }
            else -> {
                binding.textInputLayoutFirstName.error = null
                false
            }
        }
    }

    /**
     * Only non-empty profile values overwrite a field, so missing values leave what the user
     * typed. Passing false to setText on the dropdowns stops them from filtering and opening their
     * suggestion list. Setting text still fires the text watchers, so the gender, country and
     * language validators run here too.
     */
    private fun updateFormValues(profile: Profile) {
        binding.apply {
            // gender
            if(!profile.gender.isNullOrEmpty()){
                autoCompleteGender.setText(GenderUIHelper.getGenderDescFromValue(requireContext(),profile.gender),false)
            }
            // first name
            if(profile.firstname.isNotEmpty()) editTextFirstName.setText(profile.firstname)
            // last name
            if(profile.lastname.isNotEmpty()) editTextLastName.setText(profile.lastname)
            // gender
            if(!profile.gender.isNullOrEmpty()){
                autoCompleteGender.setText(GenderUIHelper.getGenderDescFromValue(requireContext(),profile.gender),false)
            }
            // country
            if(!profile.country.isNullOrEmpty()){
                // The profile stores the country as a code that the helper turns back into the
                // display name shown in the dropdown.
                autoCompleteCountry.setText(profile.country?.let { countryUIHelper.displayNameFromCountryCode3(it) },false)
            }
            // language
            if(!profile.language.isNullOrEmpty()){
                autoCompleteLanguage.setText(profile.language?.let { languageUIHelper.languageDisplayName(it) },false)
            }
        }
    }

    /**
     * Same pattern as updateCountryError: a blank value is mandatory, and the description must be
     * accepted by GenderUIHelper for the current context.
     */
    private fun updateGenderError(): Boolean = binding.autoCompleteGender.text?.toString().let { gender ->
        when {
            gender == null || gender.isBlank() -> {
                binding.textInputLayoutGender.error = getString(R.string.profile_field_mandatory)
                true
            }
            GenderUIHelper.isValidGenderDesc(requireContext(),gender) -> {
                binding.textInputLayoutGender.error = null
                false
            }
            else -> {
                binding.textInputLayoutGender.error = getString(R.string.profile_invalid_country)
                true
            }
        }
    }

    /**
     * Same pattern as updateCountryError, with LanguageUIHelper deciding which typed names are
     * valid.
     */
    private fun updateLanguageError(): Boolean = binding.autoCompleteLanguage.text?.toString().let { language ->
        when {
            language == null || language.isBlank() -> {
                binding.textInputLayoutLanguage.error = getString(R.string.profile_field_mandatory)
                true
            }
            languageUIHelper.isLanguageInputValid(language) -> {
                binding.textInputLayoutLanguage.error = null
                false
            }
            else -> {
                binding.textInputLayoutLanguage.error = getString(R.string.profile_invalid_language)
                true
            }
        }
    }

    private fun updateLastNameError(): Boolean = binding.editTextLastName.text.let { lastname ->
        when {
            lastname == null || lastname.isBlank() -> {
                binding.textInputLayoutLastName.error = getString(R.string.profile_field_mandatory)
                true
            }
            else -> {
                binding.textInputLayoutLastName.error = null
                false
            }
        }
    }

    /**
     * Gender, country and language become null when their helper cannot map the typed text. First
     * and last name are always wrapped, even when empty. submit is only reached after every
     * validator has passed.
     */
    private fun updateParamsFromForm():UpdateProfileParams{

        // gender
        val genderText = binding.autoCompleteGender.text.toString()
        val gender = GenderUIHelper.getGenderValueFromDesc(requireContext(),genderText)?.let { Param<String>(it) }
        // first name
        val firstname = Param("${binding.editTextFirstName.text}")
        // last name
        val lastname = Param("${binding.editTextLastName.text}")
        // country
        val country = countryUIHelper.countryCode3FromInputText(binding.autoCompleteCountry.text.toString())?.let { Param(it) }
        // language
        val language = languageUIHelper.languageCodeFromInputText(binding.autoCompleteLanguage.text.toString())?.let { Param(it) }

        return UpdateProfileParams(
            firstname = firstname,
            lastname = lastname,
            language = language,
            country = country,
            gender =  gender
        )

    }

    // Lifecycle callbacks

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ProfileFragmentAdditionalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views. The callbacks that check
        // _binding rely on this null.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Replaces whatever handler the shared model held, on every start. The handler ignores the
        // error value and does nothing if the view is already gone.
        model.onError = { error ->
            if (_binding != null) {
                //handle the error here
                setLoadingState(false)
                Toast.makeText(requireContext().applicationContext,
                    R.string.profile_full_profile_update_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers need a context and must exist before the adapters below read their
        // display-name lists.
        countryUIHelper = CountryUIHelper(requireContext())
        languageUIHelper = LanguageUIHelper(requireContext())

        binding.apply {
            buttonSubmit.setOnClickListener {
                // updateErrors builds its list by calling all five validators before any() runs.
                // Every field therefore gets its message refreshed, not just the first failing
                // one.
                if (updateErrors()) {
                    scrollToFirstFieldWithError()
                } else {
                    submit()
                }
            }

            // The dropdown offers the same descriptions that GenderUIHelper later validates and
            // maps back to stored values.
            autoCompleteGender.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.profile_list_item,
                    GenderUIHelper.allGenderDescriptions(requireContext())
                )
            )
            autoCompleteGender.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Revalidates on every change, so error messages appear and clear while typing and
                // also when the profile fills the field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateGenderError()
                }

                override fun afterTextChanged(s: Editable?) {}
            })


            autoCompleteCountry.setAdapter(
                ArrayAdapter(requireContext(), R.layout.profile_list_item, countryUIHelper.allCountryDisplayNames))
            autoCompleteCountry.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, _start: Int, _before: Int, _count: Int) {
                    updateCountryError()
                }

                override fun beforeTextChanged(_s: CharSequence?, _start: Int, _count: Int, _after: Int) {}
                override fun afterTextChanged(_s: Editable?) {}
            })

            autoCompleteLanguage.setAdapter(
                ArrayAdapter(requireContext(), R.layout.profile_list_item, languageUIHelper.allLanguageDisplayNames))
            autoCompleteLanguage.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, _start: Int, _before: Int, _count: Int) {
                    updateLanguageError()
                }

                override fun beforeTextChanged(_s: CharSequence?, _start: Int, _count: Int, _after: Int) {}
                override fun afterTextChanged(_s: Editable?) {}
            })

            // The form becomes visible at once, before the profile arrives, so the user may see
            // empty fields briefly.
            setLoadingState(false)

            // Fill the form with profile data, and track changes to live profile data

            val am = AuthenticationManager
            // The observer is tied to the view lifecycle, so it stops after onDestroyView. Null
            // profiles are skipped, and each new profile overwrites the non-empty fields again.
            am.profile.observe(viewLifecycleOwner) { profile -> profile?.let { updateFormValues(it) } }
            // The success callback may arrive after the view is destroyed, hence the _binding
            // check. Errors are ignored, which leaves the form empty but usable.
            am.getProfile(
                success = {
                    if (_binding != null) {
                        setLoadingState(false)
                        updateFormValues(it)
                    }
                },
                error = { }
            )
        }
    }
}
