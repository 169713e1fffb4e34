/*
 * Pops navHostController's back stack on every invocation and ignores whether the pop succeeded.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.navigation.NavHostController

class PopBackThirdLambda(
    private val navHostController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navHostController.popBackStack()
    }

}
