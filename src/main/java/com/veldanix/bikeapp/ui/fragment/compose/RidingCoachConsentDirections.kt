/*
 * Produces navigation directions from the riding coach consent screen. Two global dialog actions
 * come from NavigationGraphSettingsDirections, and one action carries no arguments. Two local
 * actions are backed by private NavDirections data classes that pack their fields into a Bundle.
 * Callers only ever see the NavDirections interface returned by the companion functions.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class RidingCoachConsentDirections private constructor() {
  /**
   * As a data class, two instances with equal garageEntryId and flag compare equal.
   */
  private data class ActionToRidingCoachAutoLogging(
    public val garageEntryId: String,
    public val shouldNavigateToRidingCoach: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_ridingCoachConsentFragment_to_ridingCoachAutoLoggingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
        return result
      }
  }

  /**
   * The field order is the reverse of ActionToRidingCoachAutoLogging, with the flag first, and
   * garageEntryId is optional.
   */
  private data class ActionToRidingCoachChoosePlan(
    public val shouldNavigateToRidingCoach: Boolean = false,
    public val garageEntryId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_ridingCoachConsentFragment_to_ridingCoachChoosePlanFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
        // A null garageEntryId is still written, so the key is present with a null value rather
        // than absent.
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  public companion object {
    public fun genericErrorDialog(): NavDirections =
        NavigationGraphSettingsDirections.Companion.actionGlobalGenericErrorDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphSettingsDirections.Companion.actionGlobalNoInternetDialog()

    public
        fun lpMain(): NavDirections = ActionOnlyNavDirections(R.id.action_ridingCoachConsentFragment_to_lpMain)

    public
        /**
         * toRidingCoachAutoLogging("id") yields a Bundle with garageEntryId="id" and
         * shouldNavigateToRidingCoach=false.
         */
        fun toRidingCoachAutoLogging(garageEntryId: String, shouldNavigateToRidingCoach: Boolean =
        false): NavDirections = ActionToRidingCoachAutoLogging(garageEntryId,
        shouldNavigateToRidingCoach)

    public
        fun toRidingCoachChoosePlan(shouldNavigateToRidingCoach: Boolean = false, garageEntryId: String?
        = null): NavDirections = ActionToRidingCoachChoosePlan(shouldNavigateToRidingCoach,
        garageEntryId)
  }
}
