/*
 * Builds one ConsentViewHolder per schema consent at construction time, puts required consents
 * first, and adds each row to root. Each row is pre-checked from the profile's earlier answers.
 * Every checkbox change recomputes whether the next button is enabled. isValid and resetError act
 * on all rows, and getConsent gathers the checkbox states to send.
 */
package com.renletra.profile.viewholder

import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import java.util.HashMap

internal class ConsentGroupViewHolder(
    private var layoutInflater: LayoutInflater,
    var root: LinearLayout,
    var consent: List<SchemaConsent>,
    var error: String,
    private var myConsent: List<ProfileConsent>? = null,
    var btConsentNext: MaterialButton? = null
) {
    private var views = ArrayList<ConsentViewHolder>()

    init {
        reloadConsentView()
    }

    private fun reloadConsentView() {
        // Descending on a Boolean puts true first, so required consents lead. The stable sort
        // keeps the schema order within each group.
        consent.sortedByDescending { it.isRequired }.forEach { item ->
            val view = ConsentViewHolder(layoutInflater, item)
            view.tvConsentText.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY)
            // Plain web addresses become links only in text without HTML links, which Linkify
            // would remove.
            if (view.tvConsentText.urls.isEmpty()) Linkify.addLinks(view.tvConsentText, Linkify.WEB_URLS)
            if (item.isRequired) {
                view.tvConsentMandatory.visibility = View.VISIBLE
            }

            view.cbConsent.setOnCheckedChangeListener { _, _ ->
                setButtonEnabled()
            }
            val currentConsent =
                myConsent?.firstOrNull { profileConsent -> profileConsent.id == item.id }
            if (currentConsent != null) {
                view.cbConsent.isChecked = currentConsent.isGranted
                // A required consent that was granted before stays checked and locked.
                if (item.isRequired && view.cbConsent.isChecked) {
                    // required fields shouldn't be uncheckable by the user
                    view.cbConsent.isClickable = false
                }

            }

            root.addView(view.clConsentRoot)
            views.add(view)
        }
        setButtonEnabled()
    }

    fun isValid(markWithError: Boolean = true): Boolean {
        var valid = true
        // Every row is checked rather than stopping at the first failure, so each invalid row gets
        // its own error. Passing false only queries the result.
        views.forEach {
            if (!it.isValid()) {
                if (markWithError) {
                    it.showError(error)
                }
                valid = false
            }
        }
        return valid
    }

    fun resetError() {
        views.forEach {
            it.resetError()
        }
    }

    fun setButtonEnabled() {
        // Does nothing without a button. The button is enabled only when every required box is
        // checked, and an empty list enables it.
        btConsentNext?.isEnabled = views.all { it.isValid() }
    }

    fun getConsent(granted: Boolean): HashMap<String, Boolean> {
        val consentMap = HashMap<String, Boolean>()
        views.forEach { view ->
            val beenGrantedBefore =
                myConsent?.firstOrNull { consent -> consent.id == view.consent.id }

            // We don't want to add a request again for consents that have been accepted before
            if (beenGrantedBefore == null || (!view.consent.isRequired || (!beenGrantedBefore.isGranted && view.consent.isRequired))) {
                // This line is reached for new consents, for every optional one, and for required
                // ones refused earlier. For example, a required consent granted before is left out
                // of the map.
                consentMap[view.consent.id] = view.cbConsent.isChecked
            }
        }
        return consentMap
    }
}
