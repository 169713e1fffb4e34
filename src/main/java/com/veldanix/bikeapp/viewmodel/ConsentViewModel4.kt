/*
 * Loads a navigation feature consent, shows its HTML text and a checkbox, and saves the user's
 * choice. loadConsent fetches the consent and stores schemaConsent for later.
 * onConfirmButtonClicked then calls syncSchemaConsent, which sends that stored consent with the
 * checkbox state. Both steps are gated by RaceFlagState.enabled. While a call runs, busy disables
 * the checkbox and button.
 */
package com.veldanix.bikeapp.viewmodel

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.motorsport.RaceFlagState
import com.veldanix.bikeapp.extension.androidx.lifecycle.transformations.combineLatest
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.services.ConsentSyncService
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.SchemaConsent

class ConsentViewModel4
constructor(
    private val consentSyncService: ConsentSyncService
) : ViewModel() {

    val syncSuccessEvent = SingleLiveEvent<Void>()
    // Posted with null when confirming before any schemaConsent has been loaded.
    val authErrorEvent = SingleLiveEvent<AuthenticationError?>()

    private var schemaConsent: SchemaConsent? = null
    var locked: Boolean = false
    // Starts true, so the checkbox and button stay disabled until the first load finishes.
    private val busy = MutableLiveData(true)
    private val checkBoxEnabled = MutableLiveData(true)
    val checkBoxChecked = MutableLiveData(false)

    val featureUnavailableEvent = SingleLiveEvent<Void>()

    val consentText = MutableLiveData<Spanned>()
    val loadingIndicatorVisibility = MutableLiveData(View.INVISIBLE)
    val checkBoxVisibility = MutableLiveData(View.GONE)
    val cbEnabled =
        combineLatest(busy, checkBoxEnabled).map(ConsentEnabledMapper)
    val buttonEnabled =
        combineLatest(busy, checkBoxChecked).map { (busy, checked) ->
            when {
                busy -> false
                // locked is a plain var, not LiveData. Changing it recomputes nothing until busy
                // or checkBoxChecked emits.
                locked -> true
                else -> checked
            }
        }


    fun onConfirmButtonClicked() {
        syncSchemaConsent()
    }

    fun loadConsent() {
        // When the flag is off, only featureUnavailableEvent fires and no request is made.
        if (!RaceFlagState.enabled) {
            featureUnavailableEvent.postCall()
            return
        }

        setLoading(true)
        // The callbacks use postValue, so they may run off the main thread.
        consentSyncService.fetchFeatureConsent(
            FeatureModule.NAVIGATION,
            result = { consent ->
                setLoading(false)
                val (schemaConsent, profileConsent) = consent
                this.schemaConsent = schemaConsent
                if (schemaConsent != null) {
                    if (locked) {
                        // When locked, a required consent disables the checkbox. For example,
                        // isRequired=true leads to checkBoxEnabled=false.
                        checkBoxEnabled.postValue(!schemaConsent.isRequired)
                    }

                    checkBoxVisibility.postValue(View.VISIBLE)
                    consentText.postValue(
                        HtmlCompat.fromHtml(
                            schemaConsent.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                } else {
                    checkBoxVisibility.postValue(View.GONE)
                }
                profileConsent?.let {
                    // Prefills the checkbox from the user's stored choice. If there is no profile
                    // consent, the current value is kept.
                    checkBoxChecked.postValue(it.isGranted)
                }
            },
            error = {
                setLoading(false)
                authErrorEvent.postValue(it)
            }
        )
    }

    private fun setLoading(isLoading: Boolean) {
        busy.postValue(isLoading)
        loadingIndicatorVisibility.postValue(if (isLoading) View.VISIBLE else View.INVISIBLE)
    }

    private fun syncSchemaConsent() {
        if (!RaceFlagState.enabled) {
            featureUnavailableEvent.postCall()
            return
        }

        // A missing schemaConsent, whether not yet loaded or loaded as null, skips the update and
        // posts a null auth error.
        schemaConsent?.let { consent ->
            setLoading(true)
            // Sends false if the checkbox was never set.
            consentSyncService.updateConsent(
                consent,
                checkBoxChecked.value ?: false,
                success = {
                    setLoading(false)
                    syncSuccessEvent.postCall()
                },
                error = {
                    setLoading(false)
                    authErrorEvent.postValue(it)
                }
            )
        } ?: authErrorEvent.postValue(null)
    }

    object ConsentEnabledMapper: (Pair<Boolean, Boolean>) -> Boolean {
        override fun invoke(data: Pair<Boolean, Boolean>): Boolean = data.let { (busy, enabled) ->
            enabled && !busy
        }
    }
}
