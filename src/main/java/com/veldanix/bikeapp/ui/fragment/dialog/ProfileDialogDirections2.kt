/*
 * Returns the profile graph's no-internet action via NavigationGraphProfileDirections; the private
 * constructor leaves only the companion function usable.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphProfileDirections

class ProfileDialogDirections2 private constructor() {
  companion object {
    fun noInternet(): NavDirections =
        NavigationGraphProfileDirections.actionGlobalNoInternetDialog()
  }
}
