/*
 * Shows a long generic failure toast; the fragment must be attached for requireContext.
 */
package com.veldanix.bikeapp.ui.fragment

import android.widget.Toast
import com.veldanix.R

internal fun RcmMainFragment.showToastCoroutine() {
    Toast.makeText(
        requireContext(),
        R.string.something_went_wrong,
        Toast.LENGTH_LONG
    ).show()
}
