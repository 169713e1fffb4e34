/*
 * Callback object that, when invoked, calls onSubscribed on the held navigation controller and
 * passes along the logger.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

class PurchaseOpenAction(private val navController: NavHostController, private val appLogger: AppLogger) : () -> Unit {
    override fun invoke() {
        navController.onSubscribed(appLogger)
    }
}
