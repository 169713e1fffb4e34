/*
 * A singleton no-op callback for places that need a () -> Unit but should do nothing.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

object EmptyUnitLambda : () -> Unit {

    override fun invoke() {
    }

}
