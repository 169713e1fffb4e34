/*
 * Drives a consent screen for the RSA feature module: loadConsents fetches the schema consent and
 * any granted consent from ConsentSyncService and posts the description, visibility and checkbox
 * state, and submit sends the checkbox value back through updateConsent. The locked flag starts
 * true and only setLoading(false) clears it, so the checkbox and confirm stay disabled until the
 * first load answers. Outcomes arrive as error and success events, and submit needs a consent
 * stored by loadConsents first.
 */
package com.veldanix.bikeapp.viewmodel

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.veldanix.bikeapp.extension.androidx.lifecycle.transformations.combineLatest
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.services.ConsentSyncService
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent

class ConsentViewModel2(private val consentSyncService: ConsentSyncService) : ViewModel() {

    private var consent: SchemaConsent? = null

    val errorEvent = SingleLiveEvent<AuthenticationError>()
    val successEvent = SingleLiveEvent<Void>()
    private val locked = MutableLiveData(true)

    private val checkBoxEnabled = MutableLiveData(true)
    /**
     * Both sources start true, so this reads true && !true = false until the first load clears the
     * lock.
     */
    val checkBoxEnabledLive: LiveData<Boolean> = combineLatest(locked, checkBoxEnabled)
        .map { it.second && !it.first }
    val checkBoxChecked = MutableLiveData(false)
    val description = MutableLiveData<Spanned>()
    val progressVisibility = MutableLiveData(View.INVISIBLE)
    val descriptionVisibility = MutableLiveData(View.GONE)

    /**
     * Read inside the confirmEnabled map and in the load callback but not observed, so a change
     * re-evaluates confirmEnabled only on the next change of locked or checkBoxChecked; set it
     * before loadConsents.
     */
    var isEditable: Boolean = false

    // Disabled while loading; an editable consent can always be confirmed.
    val confirmEnabled: LiveData<Boolean> = combineLatest(locked, checkBoxChecked)
        .map {
            when {
                it.first -> false
                isEditable -> true
                else -> it.second
            }
        }

    fun submit() {
        submitConsent()
    }

    fun loadConsents() {
        setLoading(true)
        consentSyncService.fetchFeatureConsent(FeatureModule.RSA,
            result = { (consent, grantedConsent): Pair<SchemaConsent?, ProfileConsent?> ->
                setLoading(false)
                this.consent = consent
                val isRequired = consent?.isRequired ?: false
                if (consent != null) {
                    if (isEditable) {
                        // A required consent keeps the checkbox disabled: isRequired true posts
                        // false.
                        checkBoxEnabled.postValue(!isRequired)
                    }
                    descriptionVisibility.postValue(View.VISIBLE)
                    description.postValue(
                        HtmlCompat.fromHtml(
                            consent.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                } else {
                    descriptionVisibility.postValue(View.GONE)
                }
                if (grantedConsent != null) {
                    // Only a granted record overrides the checkbox; otherwise it keeps its current
                    // value, initially false.
                    checkBoxChecked.postValue(grantedConsent.isGranted)
                }
            },
            error = {
                setLoading(false)
                errorEvent.postValue(it)
            })
    }

    private fun setLoading(loading: Boolean) {
        // postValue lets the service callbacks update state from any thread; this one flag gates
        // both the checkbox and confirm.
        locked.postValue(loading)
        progressVisibility.postValue(if (loading) View.VISIBLE else View.INVISIBLE)
    }

    private fun submitConsent() {
        // The local copy of the mutable property allows the smart cast to non-null below.
        val consent = consent
        if (consent != null) {
            setLoading(true)
            // An unset checkbox value is sent as false.
            consentSyncService.updateConsent(consent, checkBoxChecked.value ?: false,
                success = {
                    setLoading(false)
                    successEvent.call()
                },
                error = {
                    setLoading(false)
                    errorEvent.postValue(it)
                }
            )
        } else {
            // No consent has been loaded, so a null error is posted instead.
            errorEvent.postValue(null)
        }
    }
}
