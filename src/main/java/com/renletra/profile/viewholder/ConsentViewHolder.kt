/*
 * Inflates one consent row and looks up its child views once. ConsentGroupViewHolder then fills in
 * the text, shows the mandatory label for required consents, and attaches clConsentRoot. Errors
 * are shown or cleared by toggling the error text and the row's background.
 */
package com.renletra.profile.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renletra.profile.R
import com.renletra.profile.models.SchemaConsent

internal class ConsentViewHolder(layoutinflater: LayoutInflater, var consent: SchemaConsent) {
    val clConsentRoot: ConstraintLayout
    val tvConsentText: TextView
    val tvConsentErrorText: TextView
    val cbConsent: CheckBox
    val llConsentError: LinearLayout
    val tvConsentMandatory: TextView

    init {
        // The row is inflated with no parent, and the caller attaches clConsentRoot later.
        val view = layoutinflater.inflate(R.layout.profile_view_terms, null)
        // The !! throws during construction if the layout lacks this id.
        clConsentRoot = view.findViewById<ConstraintLayout>(R.id.cl_consent_root)!!
        tvConsentText = view.findViewById<TextView>(R.id.tv_consent)!!
        // The movement method lets taps on links in the text open.
        tvConsentText.movementMethod = LinkMovementMethod.getInstance()
        tvConsentErrorText = view.findViewById<TextView>(R.id.tv_consent_error)!!
        cbConsent = view.findViewById<CheckBox>(R.id.cb_consent)!!
        llConsentError = view.findViewById<LinearLayout>(R.id.ll_consent_error)!!
        tvConsentMandatory = view.findViewById<TextView>(R.id.tv_consent_mandatory)!!
        // The label starts hidden, and the group holder shows it only for required consents.
        tvConsentMandatory.visibility = View.GONE
    }

    fun resetError() {
        tvConsentErrorText.visibility = View.GONE
        // Clearing the background removes the error rectangle set by showError.
        llConsentError.background = null
    }

    fun showError(error: String) {
        tvConsentErrorText.visibility = View.VISIBLE
        tvConsentErrorText.text = error
        llConsentError.setBackgroundResource(R.drawable.profile_error_rectangle)
    }

    fun isValid(): Boolean {
        // An optional consent is always valid, while a required one is valid only when checked.
        return ((consent.isRequired && cbConsent.isChecked) || !consent.isRequired)
    }
}
