/*
 * Builds the NavDirections for leaving the VIN entry dialog. The move to the dialog for a
 * different VIN is built here, as a private data class whose Bundle holds a non-null
 * vinOfDifferentBike string. The other companion functions forward their arguments to
 * NavigationGraphGarageDirections and return its result. The outer class cannot be constructed, so
 * every route is reached through the companion.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class VinForNavEnterDialogFragmentDirections private constructor() {
  /**
   * The VIN is a non-null String, so the Bundle always holds a string value under
   * "vinOfDifferentBike". Equal VINs give equal directions, because this is a data class.
   */
  private data class ActionVinForNavEnterDialogFragmentToVinDifferentDialogFragment(
    public val vinOfDifferentBike: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_vinForNavEnterDialogFragment_to_vinDifferentDialogFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vinOfDifferentBike", this.vinOfDifferentBike)
        return result
      }
  }

  public companion object {
    public fun actionBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
      garageEntryId,
      parentFragmentId
    )

    public fun actionConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * A parameter left out is sent as -1, or as null for errorText.
     */
    public fun actionCustomErrorDialog(
      errorTextRes: Int = -1,
      errorHeaderRes: Int = -1,
      errorText: String? = null,
      additionalBtnTextRes: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
      errorTextRes,
      errorHeaderRes,
      errorText,
      additionalBtnTextRes
    )

    public fun actionEstablishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun actionFaqFragment(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun actionGenericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun actionIndeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun actionMotorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun actionNoInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * This is the only way to create the private action type, and callers receive it as
     * NavDirections.
     */
    public fun actionVinDifferentDialogFragment(vinOfDifferentBike: String): NavDirections =
        ActionVinForNavEnterDialogFragmentToVinDifferentDialogFragment(vinOfDifferentBike)
  }
}
