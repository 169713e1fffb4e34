/*
 * Drives the navigation-consent screen: loadConsent fetches the NAVIGATION feature consent, keeps
 * it in consent, and shows its HTML description and checkbox, while submit sends the checkbox
 * state back through consentSyncService. A shared loading flag, toggled around each service call,
 * gates both the checkbox and the submit button. submit only works after loadConsent has stored a
 * non-null consent; otherwise it posts a null authentication error. On a successful update,
 * naviPreparation is told whether terms were accepted.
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
import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.viewmodel.FeatureModule
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.SchemaConsent

class ConsentViewModel3(
    val naviPreparation: OnboardingFlowViewModel,
    private val consentSyncService: ConsentSyncService
) : ViewModel() {

    val authenticationErrorEvent = SingleLiveEvent<AuthenticationError>()

    private val loading = MutableLiveData(true)

    val checkBoxEnabled = MutableLiveData(true)
    val checkBoxChecked = MutableLiveData(false)

    val consentText = MutableLiveData<Spanned>()
    val loadingIndicatorVisibility = MutableLiveData(View.INVISIBLE)
    val checkBoxVisibility = MutableLiveData(View.GONE)

    /**
     * True only when the checkbox is enabled and nothing is loading; for example, loading=true
     * with checkBoxEnabled=true gives false.
     */
    val cbEnabled = combineLatest(loading, checkBoxEnabled).map {
        val (loading, checkBoxEnabled) = it
        checkBoxEnabled && loading.not()
    }

    /**
     * The button needs a checked box and no request in flight.
     */
    val buttonEnabled = combineLatest(loading, checkBoxChecked).map {
        val (loading, checkBoxChecked) = it
        checkBoxChecked && loading.not()
    }

    /**
     * Stays null until loadConsent returns a consent, and is reset to null if a later load returns
     * none.
     */
    private var consent: SchemaConsent? = null

    /**
     * Uses postValue so it can run from service callbacks on any thread; the new values are
     * applied later on the main thread.
     */
    private fun setLoading(performing: Boolean) {
        loading.postValue(performing)
        loadingIndicatorVisibility.postValue(if(performing) View.VISIBLE else View.INVISIBLE)
    }

    private fun updateConsent() {
        val consent = consent

        // No consent has been loaded, so the error event carries null instead of an
        // AuthenticationError.
        if(consent == null) {
            authenticationErrorEvent.postValue(null)
            return
        }

        setLoading(true)
        // An unset checkbox value counts as not granted.
        consentSyncService.updateConsent(consent, checkBoxChecked.value ?: false,  {
            setLoading(false)
            naviPreparation.setTermsAccepted(checkBoxChecked.value ?: false)
        },  {
                error: AuthenticationError ->
            setLoading(false)
            authenticationErrorEvent.postValue(error)
        })
    }

    fun loadConsent() {
        setLoading(true)
        consentSyncService.fetchFeatureConsent(FeatureModule.NAVIGATION, {
                (consent, consentData) ->
            setLoading(false)
            // A null consent is stored too, so a later submit reports an error instead of sending
            // stale data.
            this@ConsentViewModel3.consent = consent

            if(consent != null) {
                checkBoxVisibility.postValue(View.VISIBLE)
                consentText.postValue(HtmlCompat.fromHtml(consent.description, HtmlCompat.FROM_HTML_MODE_LEGACY))
            } else checkBoxVisibility.postValue(View.GONE)

            // The granted state preselects the checkbox; without consentData the box keeps its
            // previous value, initially false.
            if(consentData != null) {
                checkBoxChecked.postValue(consentData.isGranted)
            }
        }, {
            setLoading(false)
            authenticationErrorEvent.postValue(it)
        })
    }

    fun submit() {
        updateConsent()
    }
}
