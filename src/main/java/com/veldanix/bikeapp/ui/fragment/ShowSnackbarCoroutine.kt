/*
 * Shows a snackbar with the message; nothing happens when the factory returns null.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.ui.SnackbarFactory

internal fun RcmMainFragment.showSnackbarCoroutine(message: String) {
    SnackbarFactory.makeSnackbar(
        view = this.view,
        context = this.requireContext(),
        message = message
    )?.show()
}
