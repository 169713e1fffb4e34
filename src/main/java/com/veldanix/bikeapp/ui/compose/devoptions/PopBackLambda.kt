/*
 * Pops navHostController's back stack once per invocation and discards whether anything was
 * actually popped.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.navigation.NavHostController

class PopBackLambda(
    private val navHostController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navHostController.popBackStack()
    }

}
