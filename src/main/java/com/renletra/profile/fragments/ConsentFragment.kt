/*
 * Loads the consent list, shows the items whose ids don't contain "feature" through a
 * ConsentGroupViewHolder, and hands the user's choices to the activity-scoped ProfileViewModel. A
 * nested profile request finds which "feature" consents the profile lacks and records them as
 * false. When the Next button is pressed and the group is valid, it either stores the map and
 * posts state 21, or merges in the missing feature map and calls resolveInterruption(3, ...). The
 * async callbacks reach views through _binding?, because the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.renletra.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renletra.profile.R
import com.renletra.profile.databinding.ProfileFragmentConsentBinding
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.viewholder.ConsentGroupViewHolder
import com.renletra.profile.viewmodels.ProfileViewModel

internal class ConsentFragment : Fragment() {

    private val model by activityViewModels<ProfileViewModel>()
    private var _binding: ProfileFragmentConsentBinding? = null
    /**
     * Throws if read outside the view lifecycle, so the async callbacks use _binding? instead of
     * this getter.
     */
    private val binding
        get() = _binding!!
    /**
     * Stays null until consent loading succeeds or the fallback observer emits, so the callers
     * below use ?. on it.
     */
    var consentGroup: ConsentGroupViewHolder? = null
    /**
     * Read only from the "navFromRegister" argument; newInstance never sets it, so getBoolean
     * falls back to false.
     */
    private var navFromRegister = false

    /**
     * Stays null when the profile already has every feature consent or the profile request fails;
     * orEmpty at merge time covers both cases.
     */
    private var missingFeatureConsentMap: HashMap<String, Boolean>? = null

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            navFromRegister = it.getBoolean("navFromRegister")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileFragmentConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Has no effect until consentGroup has been built by one of the load callbacks.
        consentGroup?.setButtonEnabled()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start so that errors reported through the shared model show in this
        // fragment's views, and hide the loader that a Next press made visible.
        model.onError = { e ->
            _binding?.apply {
                consentError.visibility = View.VISIBLE
                consentError.text = e?.getErrorMessage(requireContext())
                progressLoader.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AuthenticationManager.getConsent(
            { consents ->
                val onboardingConsent = consents.filter { !it.id.contains("feature") }
                // Matches by substring anywhere in the id, so "x_feature_y" is a feature consent
                // and never appears in the view holder.
                val featureConsent = consents.filter { it.id.contains("feature") }

                _binding?.apply {
                    progressLoader.visibility = View.GONE
                    consentGroup = ConsentGroupViewHolder(
                        layoutInflater = layoutInflater,
                        root = llConsentPlaceholder,
                        consent = onboardingConsent,
                        error = getString(R.string.profile_consent_required),
                        btConsentNext = btConsentNext
                    )

                    /**
                     * Handle Feature Consent
                     */
                    AuthenticationManager.getProfile({ profile ->
                        val profConsentIds = profile.consent.map { it.id }
                        // Example: feature consents a and b, profile holds a, so missing is [b]
                        // and the map becomes {b=false}.
                        val missingFeatureConsent =
                            featureConsent.filter { !profConsentIds.contains(it.id) }

                        if (missingFeatureConsent.isNotEmpty()) {
                            val featureConsentMap = HashMap<String, Boolean>()
                            missingFeatureConsent.forEach {
                                featureConsentMap[it.id] = false
                            }
                            missingFeatureConsentMap = featureConsentMap
                        }
                    }, {})
                }

            },
            { apiError ->
                model.onError?.invoke(apiError)
                _binding?.apply {
                    progressLoader.visibility = View.GONE
                    // Fallback after a failed request: each emission of the consent LiveData
                    // builds a new view holder from the non-feature items.
                    AuthenticationManager.consent.observe(viewLifecycleOwner) {
                        consentGroup = ConsentGroupViewHolder(
                            layoutInflater = layoutInflater,
                            root = llConsentPlaceholder,
                            consent =
                            it.filter { consent -> !consent.id.contains("feature") } as ArrayList<SchemaConsent>,
                            error = getString(R.string.profile_consent_required),
                            btConsentNext = btConsentNext
                        )
                    }
                }
            })

        binding.apply {

            btConsentNext.setOnClickListener {
                consentError.visibility = View.GONE
                consentGroup?.resetError()

                // Errors are cleared first, so a failed check shows only the current problems.
                if (consentGroup?.isValid() == true) {
                    if (navFromRegister) {
                        val consentMap = consentGroup!!.getConsent(true)

                        /**
                         * Moving on to Register step with consent
                         */
                        model.consent = consentMap
                        model.state.postValue(21)
                    } else {
                        /**
                         * Resuming Flow without start
                         */
                        val consentMap = consentGroup!!.getConsent(false)
                        // The group holds only non-feature ids, so these false entries add keys
                        // and don't overwrite any user choice.
                        consentMap.putAll(missingFeatureConsentMap.orEmpty())

                        model.resolveInterruption(
                            3,
                            mutableMapOf<String, Any>(Pair("consent", consentMap))
                        )
                    }
                    // Shown after either branch runs; only the onError callback hides it again.
                    progressLoader.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Sets only param1 and param2, so a fragment made here always follows the
         * resolveInterruption branch.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
