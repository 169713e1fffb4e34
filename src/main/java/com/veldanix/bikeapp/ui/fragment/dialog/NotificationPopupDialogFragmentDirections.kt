/*
 * Supplies the NavDirections that lead away from the notification popup dialog, with the same set
 * of functions as the firmware-available dialog's directions. toCuoOtaUpdateFragment wraps the
 * garage entry id in a local action bound to this dialog's own action id. All other functions
 * return global actions from NavigationGraphGarageDirections, whose targets do not depend on which
 * dialog starts them.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class NotificationPopupDialogFragmentDirections private constructor() {
  /**
   * Kept private so it leaves this class only as NavDirections; two instances holding the same
   * garageEntryId compare equal.
   */
  private data class ActionNotificationPopupToCuoOtaUpdate(
    val garageEntryId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notificationPopupDialogFragment_to_cuoOtaUpdateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }

    /**
     * With garageEntryId "g1" the result is
     * ActionNotificationPopupDialogFragmentToCuoOtaUpdateFragment(garageEntryId=g1).
     */
    public override fun toString(): String =
        "ActionNotificationPopupDialogFragmentToCuoOtaUpdateFragment(garageEntryId=" + garageEntryId + ")"
  }

  public companion object {
    public fun toGenericErrorDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    /**
     * The -1 defaults and a null messageText go straight into the global action; nothing is
     * validated here.
     */
    public fun toCustomErrorDialog(
      titleResId: Int = -1,
      messageResId: Int = -1,
      messageText: String? = null,
      secondaryMessageResId: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId,
        messageResId, messageText, secondaryMessageResId)

    public fun toIndeterminateProgressDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun toNoInternetDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * Both the entry id and parentFragmentId are handed on unchanged.
     */
    public fun toBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    public fun toCuoOtaUpdateFragment(garageEntryId: String): NavDirections =
        ActionNotificationPopupToCuoOtaUpdate(garageEntryId)

    public fun toMotorbikeConnectionSuccessDialog():
        NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun toEstablishingConnectionDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun toConnectionSuccessfulDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    public fun toFaqFragment(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()
  }
}
