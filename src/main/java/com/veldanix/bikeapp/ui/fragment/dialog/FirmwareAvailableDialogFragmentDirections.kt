/*
 * Supplies the NavDirections that lead away from the firmware-available dialog, used only through
 * the companion because the constructor is private. Only the route to the OTA update screen is a
 * local action with its own action id and argument bundle. Every other function returns the
 * matching global action from NavigationGraphGarageDirections, so those targets are reached the
 * same way from any screen in that graph.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

public class FirmwareAvailableDialogFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it typed as NavDirections from toCuoOtaUpdateFragment; as a
   * data class its equality and hashCode rest on the single garageEntryId field.
   */
  private data class ActionFirmwareAvailableToCuoOtaUpdate(
    val garageEntryId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_firmwareAvailableDialogFragment_to_cuoOtaUpdateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }

    /**
     * With garageEntryId "g1" this yields
     * ActionFirmwareAvailableDialogFragmentToCuoOtaUpdateFragment(garageEntryId=g1).
     */
    public override fun toString(): String =
        "ActionFirmwareAvailableDialogFragmentToCuoOtaUpdateFragment(garageEntryId=" + garageEntryId + ")"
  }

  public companion object {
    public fun toGenericErrorDialog():
        NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    /**
     * Each -1 default and a null messageText are forwarded unchanged; no argument is checked here.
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
     * parentFragmentId is passed through as is, next to the entry id.
     */
    public fun toBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    public fun toCuoOtaUpdateFragment(garageEntryId: String): NavDirections =
        ActionFirmwareAvailableToCuoOtaUpdate(garageEntryId)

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
