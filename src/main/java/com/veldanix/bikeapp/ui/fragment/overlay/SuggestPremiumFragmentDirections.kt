/*
 * Builds the navigation request from the suggest-premium screen to the plan chooser, exposed only
 * through the companion factory as a NavDirections. It writes the same three argument keys as the
 * premium-required action, but finishOnBack defaults to true.
 */
package com.veldanix.bikeapp.ui.fragment.overlay

import android.os.Bundle
import androidx.navigation.NavDirections

public class SuggestPremiumFragmentDirections private constructor() {
  private data class ActionSuggestPremiumFragmentToChoosePlanFragment(
    public val shouldNavigateToBrilabex: Boolean,
    public val finishOnBack: Boolean = true,
    public val garageEntryId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        com.veldanix.R.id.action_suggestPremiumFragment_to_choosePlanFragment

    /**
     * Recomputed on each access. All three keys are always present, and garageEntryId may be null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("finishOnBack", this.finishOnBack)
        result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  public companion object {
    /**
     * Callers that omit finishOnBack get true, unlike the premium-required action, whose default
     * is false.
     */
    public fun actionToChoosePlanFragment(
      shouldNavigateToBrilabex: Boolean,
      finishOnBack: Boolean = true,
      garageEntryId: String? = null,
    ): NavDirections {
      return ActionSuggestPremiumFragmentToChoosePlanFragment(shouldNavigateToBrilabex, finishOnBack,
          garageEntryId)
    }
  }
}
