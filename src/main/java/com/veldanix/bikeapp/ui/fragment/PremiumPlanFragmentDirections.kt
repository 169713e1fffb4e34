/*
 * Supplies a single outgoing action whose only argument, navFromSettings, is written to a new
 * Bundle on each read. The private data class is reachable only through navConsentAction.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.R

class PremiumPlanFragmentDirections private constructor() {
  private data class ActionPremiumPlanFragmentToNavConsentFragment(
    public val navFromSettings: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_premiumPlanFragment_to_navConsentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("navFromSettings", this.navFromSettings)
        return result
      }
  }

  public companion object {
    /**
     * Calling with no argument produces a Bundle with navFromSettings set to false.
     */
    public fun navConsentAction(navFromSettings: Boolean = false): NavDirections =
        ActionPremiumPlanFragmentToNavConsentFragment(navFromSettings)
  }
}
