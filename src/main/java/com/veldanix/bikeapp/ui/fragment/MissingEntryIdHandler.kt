/*
 * Shows a short generic error toast, then logs the missing garageEntryId error via Timber.
 */
package com.veldanix.bikeapp.ui.fragment

import android.widget.Toast
import com.veldanix.R
import timber.log.Timber

internal class MissingEntryIdHandler(private val fragment: GarageFragment) : () -> Unit {

    override fun invoke() {
        // requireContext throws when the fragment is detached, in which case neither the toast nor
        // the log happens.
        Toast.makeText(
            fragment.requireContext(),
            R.string.sorry_something_went_wrong,
            Toast.LENGTH_SHORT
        ).show()
        Timber.tag("[GarageFragment]").e("[NaviPreparation.PromptForTermsAndConditionsConfirmation] Error due to missing garageEntryId")
    }
}
