/*
 * When invoked, it builds an intent from IntentFactory with the held context and starts it as an
 * activity, passing no options bundle.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import android.content.Context

import androidx.core.content.ContextCompat

import com.veldanix.bikeapp.util.IntentFactory

internal class DealerStartIntentAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        IntentFactory.create(context).also {
            ContextCompat.startActivity(context, it, null)
        }
    }
}
