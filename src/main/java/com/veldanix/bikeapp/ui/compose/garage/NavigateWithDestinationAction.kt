/*
 * Callback that navigates to the FAQ fragment through BluetoothPairingFragmentDirections and
 * navigateToDirectionsSafely when a controller is present; with a null controller, invoking it
 * does nothing.
 */
package com.veldanix.bikeapp.ui.compose.garage

import belvino.navigateToDirectionsSafely
import androidx.navigation.NavController
import com.veldanix.bikeapp.ui.fragment.compose.BluetoothPairingFragmentDirections

class NavigateWithDestinationAction(
    private val navController: NavController?
) : Function0<Unit> {
    override fun invoke() {
        if (navController != null) {
            navController.navigateToDirectionsSafely(
                navDirections = BluetoothPairingFragmentDirections.actionToFaqFragment()
            )
        }
    }
}
