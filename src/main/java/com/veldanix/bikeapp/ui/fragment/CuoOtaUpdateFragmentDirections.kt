/*
 * Supplies NavDirections for an update screen, reached only through the companion because the
 * constructor is private. Its one screen-specific action packs a garage entry id and a parent
 * fragment id into a Bundle under fixed keys. bluetoothConnectAction uses this screen's own action
 * id, while bluetoothConnect takes the same parameters but goes through
 * NavigationGraphGarageDirections. Every other function forwards unchanged to that shared helper.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class CuoOtaUpdateFragmentDirections private constructor() {
  /**
   * Both values are required: neither has a default, and garageEntryId is non-null.
   */
  private data class ActionCuoOtaUpdateFragmentToBluetoothConnectFragment(
    public val garageEntryId: String,
    public val parentFragmentId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cuoOtaUpdateFragment_to_bluetoothConnectFragment

    /**
     * Builds a fresh Bundle on each read. For example, garageEntryId "g1" and parentFragmentId 5
     * yield a Bundle holding exactly those two entries under these keys, which must match the
     * names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        result.putInt("parentFragmentId", this.parentFragmentId)
        return result
      }
  }

  public companion object {
    public fun bluetoothConnectAction(garageEntryId: String, parentFragmentId: Int): NavDirections =
        ActionCuoOtaUpdateFragmentToBluetoothConnectFragment(garageEntryId, parentFragmentId)

    public fun bluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    public fun connectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Omitted arguments forward as -1 or null, with no check made here.
     */
    public fun customErrorDialog(
      titleResId: Int = -1,
      descriptionResId: Int = -1,
      errorMessage: String? = null,
      iconResId: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId,
        descriptionResId, errorMessage, iconResId)

    public fun establishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun faqFragment(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun genericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun indeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
  }
}
