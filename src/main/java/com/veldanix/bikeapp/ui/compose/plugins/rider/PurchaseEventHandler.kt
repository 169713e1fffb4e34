package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.RenewalPeriod

/**
 * Always passes the fixed id "rc_tc" to onCoachTermsClicked.
 */
class PurchaseEventHandler(private val navController: NavHostController) : (RenewalPeriod) -> Unit {
    override fun invoke(it: RenewalPeriod) {
        // The selected period is not used; the terms screen is opened either way
        navController.onCoachTermsClicked("rc_tc")
    }
}
