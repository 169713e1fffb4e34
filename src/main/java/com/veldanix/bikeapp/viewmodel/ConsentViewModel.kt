/*
 * Loads the basic and marketing consent schemas and the user's current grants through
 * ConsentSyncService, then exposes checkbox, description and visibility state as LiveData and
 * writes the checked values back on save. Saving relies on an earlier load, because commit only
 * sends the schemas that a load stored. Both operations first check RaceFlagState.enabled; when it
 * is false they only fire loginRequiredEvent. A shared loading flag, set around each service call,
 * is combined with per-checkbox enable flags and checked state to derive what the view shows.
 */
package com.veldanix.bikeapp.viewmodel

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.veldanix.bikeapp.extension.androidx.lifecycle.transformations.combineLatest
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.services.ConsentSyncService
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import app.motorsport.RaceFlagState

class ConsentViewModel(
    private val consentSyncService: ConsentSyncService
) : ViewModel() {

    /**
     * These hold the schemas from the last successful load and are null until then; a null one is
     * left out of the map sent on save.
     */
    private var basicConsent: SchemaConsent? = null
    private var marketingConsent: SchemaConsent? = null
    /**
     * Read during load to decide whether marketing's isRequired may lock its checkbox, and by
     * basicCheckedDisplay to force basic to show as ticked; as a plain var, changing it triggers
     * no recomputation.
     */
    var marketingForced = false

    val saveCompleteEvent = SingleLiveEvent<Void>()
    val authenticationErrorEvent = SingleLiveEvent<AuthenticationError>()

    /**
     * Starts true, so the derived checkbox states compute as disabled until a service callback
     * clears it.
     */
    private val loading = MutableLiveData(true)
    private val basicCheckBoxEnabled = MutableLiveData(true)
    val basicChecked = MutableLiveData(false)
    private val marketingCheckBoxEnabled = MutableLiveData(true)
    val marketingChecked = MutableLiveData(false)
    val loginRequiredEvent = SingleLiveEvent<Void>()

    val noConsentsEvent = SingleLiveEvent<Void>()
    val basicDescription = MutableLiveData<Spanned>()
    val marketingDescription = MutableLiveData<Spanned>()

    fun saveConsents() {
        commitConsents()
    }

    /**
     * Keeps loading and the spinner visibility in step; postValue lets the service callbacks set
     * both from any thread, and the values are applied later on the main thread.
     */
    private fun setLoadingState(value: Boolean) {
        loading.postValue(value)
        progressVisibility.postValue(if (value) View.VISIBLE else View.INVISIBLE)
    }

    private fun commitConsents() {
        fun onSuccess() {
            setLoadingState(false)
            saveCompleteEvent.postCall()
        }

        fun onError(error: AuthenticationError) {
            setLoadingState(false)
            authenticationErrorEvent.postValue(error)
        }

        // Only loaded schemas become keys, each mapped to its checkbox's current value with null
        // counted as false, so with nothing loaded an empty map is still sent.
        if (RaceFlagState.enabled) {
            val consents = HashMap<SchemaConsent, Boolean>()
            basicConsent?.also {
                consents[it] = basicChecked.value ?: false
            }
            marketingConsent?.also {
                consents[it] = marketingChecked.value ?: false
            }
            setLoadingState(true)
            consentSyncService.updateConsents(
                schemaConsents = consents,
                success = { onSuccess() },
                error = { onError(it) }
            )
        } else {
            loginRequiredEvent.postCall()
        }
    }

    fun loadConsents() {
        fun onSuccess(consents: List<Pair<SchemaConsent?, ProfileConsent?>>?) {
            setLoadingState(false)
            // A null list and an empty list both count as having no consents and fire
            // noConsentsEvent.
            val acquiredConsents = consents?.isNotEmpty() == true
            if (acquiredConsents) {
                consents?.forEach {
                    val consent = it.first
                    // Entries are matched by schema id against the two feature keys; any other id
                    // is skipped.
                    when (consent?.id) {
                        FeatureModule.BASIC.featureKey -> {
                            basicConsent = it.first
                            val profileConsent = it.second
                            basicConsent.also {
                                if (it != null) {
                                    // Once a basic schema arrives its checkbox is disabled, and
                                    // nothing here re-enables it, so basicEnabled stays false from
                                    // then on.
                                    basicCheckBoxEnabled.postValue(false)
                                    basicVisibility.postValue(View.VISIBLE)
                                    basicDescription.postValue(
                                        HtmlCompat.fromHtml(it.description, 0)
                                    )
                                } else {
                                    basicVisibility.postValue(View.GONE)
                                }
                            }
                            // The saved grant replaces the checked state only when a profile
                            // consent exists; otherwise the earlier value, initially false,
                            // remains.
                            if (profileConsent != null) {
                                basicChecked.postValue(profileConsent.isGranted)
                            }
                        }
                        FeatureModule.MARKETING.featureKey -> {
                            marketingConsent = it.first
                            val profileConsent = it.second
                            marketingConsent.also {
                                if (it != null) {
                                    // Only when marketingForced is set does the schema lock the
                                    // checkbox: a required schema gives enabled false, and
                                    // otherwise the flag keeps its previous value, initially true.
                                    if (marketingForced) {
                                        marketingCheckBoxEnabled.postValue(!it.isRequired)
                                    }
                                    marketingVisibility.postValue(View.VISIBLE)
                                    marketingDescription.postValue(
                                        HtmlCompat.fromHtml(it.description, 0)
                                    )
                                } else {
                                    marketingVisibility.postValue(View.GONE)
                                }
                            }
                            if (profileConsent != null) {
                                marketingChecked.postValue(profileConsent.isGranted)
                            }
                        }
                    }
                }
            } else {
                noConsentsEvent.postCall()
            }
        }

        fun onError(error: AuthenticationError?) {
            setLoadingState(false)
            authenticationErrorEvent.postValue(error)
        }

        if (RaceFlagState.enabled) {
            setLoadingState(true)
            consentSyncService.fetchGeneralConsent(
                success = { onSuccess(it) },
                error = { onError(it) }
            )
        } else {
            loginRequiredEvent.postCall()
        }
    }

    /**
     * Returns true only when the checkbox is enabled and nothing is loading; for example,
     * (loading=false, enabled=true) gives true and (true, true) gives false.
     */
    private object LockedCheckBoxMapper {
        operator fun invoke(
            pair: Pair<Boolean, Boolean>
        ): Boolean {
            val loading = pair.first
            val checkBoxEnabled = pair.second
            return checkBoxEnabled && !loading
        }
    }

    /**
     * Applies the same rule to the marketing checkbox: it is usable only when enabled and not
     * loading.
     */
    private object UnlockedCheckBoxMapper {
        operator fun invoke(
            pair: Pair<Boolean, Boolean>
        ): Boolean {
            val loading = pair.first
            val checkBoxEnabled = pair.second
            return checkBoxEnabled && !loading
        }
    }

    val basicEnabled = combineLatest(loading, basicCheckBoxEnabled)
        .map { LockedCheckBoxMapper(it) }

    val marketingEnabled = combineLatest(loading, marketingCheckBoxEnabled)
        .map { UnlockedCheckBoxMapper(it) }

    /**
     * Precedence runs loading, then marketingForced, then the stored value; for example,
     * loading=false, marketingForced=true and checked=false gives true, while loading=true always
     * gives false.
     */
    val basicCheckedDisplay = combineLatest(loading, basicChecked)
        .map {
            with(it) {
                val loading = first
                val checked = second
                when {
                    loading -> false
                    marketingForced -> true
                    else -> checked
                }
            }
        }

    /**
     * The spinner stays hidden until setLoadingState shows it, and each section stays GONE until a
     * load finds its schema.
     */
    val progressVisibility = MutableLiveData(View.INVISIBLE)
    val basicVisibility = MutableLiveData(View.GONE)
    val marketingVisibility = MutableLiveData(View.GONE)
}
