/*
 * Returns NavDirections for the garage graph's global actions, which are delegated to
 * NavigationGraphGarageDirections, plus one local action that is defined here. riderSubscription
 * builds that local action as a private data class, whose fixed actionId and freshly built
 * arguments Bundle carry its two values under literal keys.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class RiderSubscriptionDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal; it is private, so only
   * riderSubscription creates it.
   */
  private data class ActionRiderSubscriptionNotificationDialogFragmentToRidingCoachChoosePlanFragment(
    public val shouldNavigateToRidingCoach: Boolean = false,
    public val garageEntryId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_riderSubscriptionNotificationDialogFragment_to_ridingCoachChoosePlanFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are plain string literals, so renaming an argument means updating these strings
        // by hand.
        result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
        // A null garageEntryId is still stored under its key, so the key is present even when no
        // id is given.
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  companion object {
    fun bluetoothConnect(garageEntryId: String, requestCode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        requestCode)

    fun connectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Omitted arguments are forwarded as -1, or as null for detail.
     */
    fun customError(
      titleRes: Int = -1,
      messageRes: Int = -1,
      detail: String? = null,
      iconRes: Int = -1,
    ): NavDirections =
        NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, detail,
        iconRes)

    fun establishingConnection(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    fun faq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    fun genericError(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    fun indeterminateProgress(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    fun motorbikeConnectionSuccess(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    fun noInternet(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * For example, riderSubscription() puts false and null in the Bundle, while
     * riderSubscription(true, "42") puts true and "42".
     */
    fun riderSubscription(shouldNavigateToRidingCoach: Boolean = false, garageEntryId: String? =
        null): NavDirections = ActionRiderSubscriptionNotificationDialogFragmentToRidingCoachChoosePlanFragment(shouldNavigateToRidingCoach,
        garageEntryId)
  }
}
