/*
 * A dealer callback that accepts any dealer, including null, and discards it.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.model.dealerservice.Dealer

object IgnoreDealerCallback : (Dealer?) -> Unit {
    override fun invoke(p1: Dealer?) {

    }
}
