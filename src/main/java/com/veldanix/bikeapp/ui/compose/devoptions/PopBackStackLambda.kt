/*
 * Pops the back stack on call; a null controller does nothing.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.navigation.NavController

class PopBackStackLambda(
    private val controller: NavController?
) : () -> Unit {
    override fun invoke() {
        controller?.popBackStack()
    }

}
