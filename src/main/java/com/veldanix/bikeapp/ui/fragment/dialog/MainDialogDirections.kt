/*
 * Supplies NavDirections for three global actions of the main graph. Each function passes straight
 * through to the generated NavigationGraphMainDirections, and the private constructor leaves the
 * companion as the only way in.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphMainDirections

class MainDialogDirections private constructor() {
    companion object {
        fun mainFragmentDirections(): NavDirections {
            return NavigationGraphMainDirections.actionGlobalMainFragment()
        }

        fun noInternetDirections(): NavDirections {
            return NavigationGraphMainDirections.actionGlobalNoInternetDialog()
        }

        fun updateRequiredDirections(): NavDirections {
            return NavigationGraphMainDirections.actionGlobalUpdateRequiredDialog()
        }
    }
}
