/*
 * Builds the navigation request from the premium-required screen to the plan chooser. The private
 * constructor and the private action class mean callers get it only as a NavDirections from the
 * companion factory, which pairs a fixed action id with a freshly built argument bundle.
 */
package com.veldanix.bikeapp.ui.fragment.overlay

import android.os.Bundle
import androidx.navigation.NavDirections

public class PremiumRequiredFragmentDirections private constructor() {
  private data class ActionPremiumRequiredFragmentToChoosePlanFragment(
    public val shouldNavigateToBrilabex: Boolean,
    public val finishOnBack: Boolean = false,
    public val garageEntryId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        com.veldanix.R.id.action_premiumRequiredFragment_to_choosePlanFragment

    /**
     * The getter builds a new Bundle on each access and does not cache one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
        result.putBoolean("finishOnBack", this.finishOnBack)
        // A null id is still stored under its key, so the destination always finds garageEntryId
        // present, possibly as null.
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  public companion object {
    /**
     * finishOnBack defaults to false here.
     */
    public fun actionToChoosePlanFragment(
      shouldNavigateToBrilabex: Boolean,
      finishOnBack: Boolean = false,
      garageEntryId: String? = null,
    ): NavDirections {
      return ActionPremiumRequiredFragmentToChoosePlanFragment(shouldNavigateToBrilabex,
          finishOnBack, garageEntryId)
    }
  }
}
