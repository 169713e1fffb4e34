/*
 * A callback that pops navHostController's back stack on each call and ignores popBackStack's
 * Boolean result.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.navigation.NavHostController

class PopBackFourthLambda(
    private val navHostController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navHostController.popBackStack()
    }

}
