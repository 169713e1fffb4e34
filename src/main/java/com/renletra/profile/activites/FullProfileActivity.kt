/*
 * Shows an editable profile form, fills it first from the cached profile and then from a fresh
 * server fetch, checks its fields as the user types, and saves edits together with consent
 * choices. onCreate wires the adapters and text watchers, fills the form, and takes a baseline
 * snapshot of it as UpdateProfileParams. It then starts loadProfileData, which refills the form,
 * retakes the snapshot and builds the consent group. Back and up navigation both go through
 * onSupportNavigateUp, which compares the current form and marketing consent against these
 * baselines and asks before discarding. Saving runs every validator first and sends data only once
 * the consent group can produce a consent map.
 */
package com.renletra.profile.activites

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renletra.profile.R
import com.renletra.profile.databinding.ActivityFullProfileBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.Param
import com.renletra.profile.models.Profile
import com.renletra.profile.models.UpdateProfileParams
import com.renletra.profile.utils.CountryUIHelper
import com.renletra.profile.utils.GenderUIHelper
import com.renletra.profile.utils.LanguageUIHelper
import com.renletra.profile.viewholder.ConsentGroupViewHolder
import kotlin.math.max

internal class FullProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullProfileBinding

    /**
     * Created only after the consent fetch succeeds in loadProfileData. While it is null, saving
     * does nothing and consent is treated as unchanged when leaving.
     */
    private var consentGroup: ConsentGroupViewHolder? = null
    /**
     * Marketing consent read right after the consent group is built, used as the baseline for
     * detecting unsaved consent changes. It stays null until then.
     */
    private var marketingConsent: Boolean? = null

    /**
     * Snapshot of the form as first filled, compared with a fresh updateParamsFromForm result to
     * detect unsaved edits. It is taken in onCreate and taken again after the server profile
     * arrives.
     */
    private var updateParamsFromUneditedProfile: UpdateProfileParams? = null

    private lateinit var countryUIHelper: CountryUIHelper
    private lateinit var languageUIHelper: LanguageUIHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Created before the adapters below, which read their display-name lists from these
        // helpers.
        countryUIHelper = CountryUIHelper(this)
        languageUIHelper = LanguageUIHelper(this)

        binding = ActivityFullProfileBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // All validators run before deciding, so every invalid field shows its label; the scroll
        // then brings the topmost one into view.
        binding.buttonSave.setOnClickListener {
            if (updateErrors()) {
                scrollToFirstFieldWithError()
            } else {
                saveProfileData()
            }
        }

        binding.autoCompleteGender.setAdapter(
            ArrayAdapter(
                this,
                R.layout.profile_list_item,
                GenderUIHelper.allGenderDescriptions(this)
            )
        )
        // Revalidates on every text change, including the programmatic setText calls made by
        // updateFormValues.
        binding.autoCompleteGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateGenderError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.autoCompleteCountry.setAdapter(
            ArrayAdapter(
                this,
                R.layout.profile_list_item,
                countryUIHelper.allCountryDisplayNames
            )
        )
        // The validation error is updated while typing, so that the user gets instant feedback
        // on appearing/disappearing error labels instead of only at the save attempt.
        binding.autoCompleteCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCountryError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.autoCompleteLanguage.setAdapter(
            ArrayAdapter(
                this,
                R.layout.profile_list_item,
                languageUIHelper.allLanguageDisplayNames
            )
        )
        binding.autoCompleteLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLanguageError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Fills from the cached profile first so the form is not empty while the fetch runs. The
        // text watchers are already attached, so these setText calls also set error labels; for
        // example, a profile with no country shows the mandatory label at once.
        AuthenticationManager.profile.value?.let {
            updateFormValues(it)
        }
        // The baseline is taken even when no cached profile exists, so leaving before the fetch
        // returns compares against the empty form.
        updateParamsFromUneditedProfile = updateParamsFromForm()

        loadProfileData()
    }

    /**
     * Returns true only when the screen finishes immediately. When the discard dialog is shown it
     * returns false, and finish happens later from the dialog's positive button.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()

        // Consent counts as changed only when the consent group exists and returns a map whose
        // "marketing" entry differs from the stored baseline. A null group or a null map means no
        // change.
        val unsavedConsentChanges = consentGroup?.let { viewMode ->
            val currentConsent = viewMode.getConsent(false)
            currentConsent?.let {
                marketingConsent != it["marketing"]
            } ?: false
        } ?: false
        // Relies on the equality of UpdateProfileParams, so any field that maps differently from
        // the snapshot counts as an edit.
        val unsavedLocalChanges =
            updateParamsFromUneditedProfile != null && updateParamsFromForm() != updateParamsFromUneditedProfile
        if (unsavedLocalChanges || unsavedConsentChanges) {
            MaterialAlertDialogBuilder(
                this,
                R.style.AlertDialogTheme
            )
                .setMessage(resources.getString(R.string.profile_prompt_discard_changes))
                .setNegativeButton(resources.getString(R.string.profile_button_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(resources.getString(R.string.profile_button_discard)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .create()
                .show()
        } else {
            finish()
            return true
        }
        return false
    }

    /**
     * Routes the back key through the same unsaved-change check instead of closing directly.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    private fun loadProfileData() {
        setLoadingState(true)

        AuthenticationManager.getProfile(
            { profile ->
                setLoadingState(false)

                updateFormValues(profile)

                // Taken again after refilling, so the server values rather than the cached ones
                // define what counts as an edit.
                updateParamsFromUneditedProfile = updateParamsFromForm()
                // Consent is fetched only after the profile succeeds, because the holder needs
                // profile.consent. A failure here is ignored and leaves consentGroup null.
                AuthenticationManager.getAppRelatedConsent(
                    { consent ->
                        consentGroup = ConsentGroupViewHolder(
                            layoutInflater,
                            binding.llFullProfileConsentPlaceholder,
                            consent,
                            getString(R.string.profile_consent_required),
                            profile.consent
                        )
                        // Records the marketing value as first shown, so later toggles can be
                        // detected on navigation.
                        consentGroup?.let { viewMode ->
                            val currentConsent = viewMode.getConsent(false)
                            currentConsent?.let { marketingConsent = it["marketing"] }
                        }
                    },
                    { }
                )
            },
            { error ->
                setLoadingState(false)
                // A null error only hides the spinner, with no message.
                error?.let {
                    Toast.makeText(
                        applicationContext,
                        it.getErrorMessage(applicationContext),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

    /**
     * Returns without sending or showing the spinner when there is no consent group or
     * getConsent(false) yields null. On success the screen finishes; on failure it stays open and
     * shows a toast.
     */
    private fun saveProfileData() {
        consentGroup?.let { viewMode ->
            val currentConsent = viewMode.getConsent(false)
                ?: return

            setLoadingState(true)

            // The consent map goes in values while the field edits go in params, both in one
            // request.
            AuthenticationManager.saveProfile(
                values = mutableMapOf("consent" to currentConsent),
                params = updateParamsFromForm(),
                success = {
                    setLoadingState(false)
                    finish()
                },
                error = {
                    setLoadingState(false)

                    it?.let {
                        Toast.makeText(
                            applicationContext,
                            it.getErrorMessage(applicationContext),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
        }
    }

    private fun scrollToFirstFieldWithError() {
        // List order sets the priority: gender wins over first name and so on, whichever field the
        // user edited last.
        val firstViewWithError = listOf(
            binding.textInputLayoutGender,
            binding.textInputLayoutFirstName,
            binding.textInputLayoutLastName,
            binding.textInputLayoutLanguage,
            binding.textInputLayoutCountry
        ).firstOrNull { it.error != null }

        // Scrolls so the layout's top sits 20 pixels below the viewport edge, clamped at zero. For
        // example, a top of 150 scrolls to 130, and a top of 12 scrolls to 0.
        firstViewWithError?.let {
            binding.scrollViewMain.smoothScrollTo(
                0,
                max(0, it.top - 20)
            )
        }
    }

    /**
     * Shows the indicator and disables the bottom action container while a request runs, and
     * reverses both when it ends.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.activityIndicator.visibility = View.VISIBLE
            binding.containerBottomActions.isEnabled = !isLoading
        } else {
            binding.activityIndicator.visibility = View.GONE
            binding.containerBottomActions.isEnabled = !isLoading
        }
    }

    /**
     * listOf evaluates all five calls before any is checked, so every field's label is refreshed
     * instead of stopping at the first error. Returns true if at least one field is invalid.
     */
    private fun updateErrors(): Boolean {
        return listOf(
            updateCountryError(),
            updateLanguageError(),
            updateFirstNameError(),
            updateLastNameError(),
            updateGenderError()
        ).any { it }
    }

    /**
     * Blank input gets the mandatory label, non-blank input the helper rejects gets the invalid
     * label, and anything else clears the label. Returns whether an error is now shown.
     */
    private fun updateCountryError(): Boolean {
        val countryInput = binding.autoCompleteCountry.text?.toString()
        return if (countryInput.isNullOrBlank()) {
            binding.textInputLayoutCountry.error =
                getString(R.string.profile_field_mandatory)
            true
        } else if (!countryUIHelper.isCountryInputValid(countryInput)) {
            binding.textInputLayoutCountry.error =
                getString(R.string.profile_invalid_country)
            true
        } else {
            binding.textInputLayoutCountry.error = null
            false
        }
    }

    private fun updateLanguageError(): Boolean {
        val languageInput = binding.autoCompleteLanguage.text?.toString()
        return if (languageInput.isNullOrBlank()) {
            binding.textInputLayoutLanguage.error =
                getString(R.string.profile_field_mandatory)
            true
        } else if (!languageUIHelper.isLanguageInputValid(languageInput)) {
            binding.textInputLayoutLanguage.error =
                getString(R.string.profile_invalid_language)
            true
        } else {
            binding.textInputLayoutLanguage.error = null
            false
        }
    }

    /**
     * First and last names are only checked for being non-blank, with no format check.
     */
    private fun updateFirstNameError(): Boolean {
        return if (binding.editTextFirstName.text.isNullOrBlank()) {
            binding.textInputLayoutFirstName.error =
                getString(R.string.profile_field_mandatory)
            true
        } else {
            binding.textInputLayoutFirstName.error = null
            false
        }
    }

    private fun updateLastNameError(): Boolean {
        return if (binding.editTextLastName.text.isNullOrBlank()) {
            binding.textInputLayoutLastName.error =
                getString(R.string.profile_field_mandatory)
            true
        } else {
            binding.textInputLayoutLastName.error = null
            false
        }
    }

    /**
     * Same three-way rule as the country check, with validity decided by GenderUIHelper against
     * the shown descriptions.
     */
    private fun updateGenderError(): Boolean {
        val genderInput = binding.autoCompleteGender.text?.toString()
        return if (genderInput.isNullOrBlank()) {
            binding.textInputLayoutGender.error =
                getString(R.string.profile_field_mandatory)
            true
        } else if (!GenderUIHelper.isValidGenderDesc(this, genderInput)) {
            binding.textInputLayoutGender.error =
                getString(R.string.profile_invalid_country)
            true
        } else {
            binding.textInputLayoutGender.error = null
            false
        }
    }

    /**
     * Passing false as the second setText argument fills the dropdown fields without filtering, so
     * the suggestion list does not pop up. Null country or language codes set empty text. Existing
     * consent views are removed so a later ConsentGroupViewHolder starts from an empty
     * placeholder.
     */
    private fun updateFormValues(profile: Profile) {
        binding.autoCompleteGender.setText(
            GenderUIHelper.getGenderDescFromValue(this, profile.gender),
            false
        )
        binding.editTextFirstName.setText(profile.firstname)
        binding.editTextLastName.setText(profile.lastname)
        binding.editTextEmail.setText(profile.email)
        binding.autoCompleteCountry.setText(
            profile.country?.let { countryUIHelper.displayNameFromCountryCode3(it) },
            false
        )
        binding.autoCompleteLanguage.setText(
            profile.language?.let { languageUIHelper.languageDisplayName(it) },
            false
        )

        binding.llFullProfileConsentPlaceholder.removeAllViews()
    }

    /**
     * Gender, country and language become null when their text does not map to a known value, so
     * an unrecognised entry drops out of the params. Names and email are copied as plain text.
     */
    private fun updateParamsFromForm(): UpdateProfileParams {
        return UpdateProfileParams(
            firstname = Param("${binding.editTextFirstName.text}"),
            lastname = Param("${binding.editTextLastName.text}"),
            email = Param("${binding.editTextEmail.text}"),
            gender = GenderUIHelper.getGenderValueFromDesc(
                this,
                binding.autoCompleteGender.text.toString()
            )?.let {
                Param(
                    it
                )
            },
            country = countryUIHelper.countryCode3FromInputText(binding.autoCompleteCountry.text.toString())
                ?.let { Param(it) },
            language = languageUIHelper.languageCodeFromInputText(binding.autoCompleteLanguage.text.toString())
                ?.let { Param(it) },
        )
    }
}
