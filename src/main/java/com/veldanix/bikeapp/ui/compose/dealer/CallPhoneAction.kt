/*
 * A no-argument click callback that passes its stored context and phone number to
 * DealerSelection's dialing helper.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import android.content.Context

internal class CallPhoneAction(
    private val context: Context,
    private val phoneNumber: String,
) : () -> Unit {
    override fun invoke() {
        DealerSelection.callDialNumber(context, phoneNumber)
    }
}
