/*
 * Builds the NavDirections that a caller passes to navigation when leaving the screen for choosing
 * a bike for GPX import. The route to the garage screen is built here, as a data class whose
 * argument Bundle carries a nullable garage entry id. Every other companion function passes its
 * arguments unchanged to the matching actionGlobal function of NavigationGraphGarageDirections and
 * returns that result. The constructor is private, so callers use only the companion functions.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class ChooseBikeForGpxImportFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same garageEntryId compare equal. Outside this file
   * it is seen only as NavDirections, because the class is private.
   */
  private data class ActionChooseBikeForGpxImportFragmentToGarageFragment(
    public val garageEntryId: String?,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_ChooseBikeForGpxImportFragment_to_GarageFragment

    /**
     * The getter runs on each read and builds a new Bundle each time. A null garageEntryId is
     * still written under "garageEntryId" as a null string; the key is not left out.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to get the private garage action, and it accepts a null id.
     */
    public fun actionToGarageFragment(garageEntryId: String?): NavDirections =
        ActionChooseBikeForGpxImportFragmentToGarageFragment(garageEntryId)

    public fun actionBluetoothConnectFragment(garageEntryId: String, parentFragmentId: Int):
        NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
      garageEntryId,
      parentFragmentId
    )

    public fun actionConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Any parameter left out is sent on as -1, or as null for errorText.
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
  }
}
