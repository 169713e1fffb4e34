package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * Where the Bluetooth information dialog leads: its main text opens the FAQ through the garage
 * graph's global action.
 */
class BluetoothInformationDialogFragmentDirections private constructor() {
    companion object {
        fun mainTextDirections(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()
    }
}
