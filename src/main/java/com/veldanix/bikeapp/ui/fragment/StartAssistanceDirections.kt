/*
 * Provides the navigation actions reachable from the start assistance screen. These are the garage
 * graph's global actions, passed through unchanged, plus one local action to
 * createRequestFragment. The local action is a private data class, so callers reach it only
 * through createRequest, which wraps the entry id. Its arguments Bundle holds just garageEntryId
 * and is built fresh on each access. The functions share no state and may be called in any order.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class StartAssistanceDirections private constructor() {
  /**
   * As a data class it gets equals and hashCode over garageEntryId, so two actions built with the
   * same id compare equal.
   */
  private data class ActionStartAssistanceToCreateRequest(
    public val garageEntryId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_startAssistanceFragment_to_createRequestFragment

    /**
     * Only garageEntryId is written, and since the field is a non-null String, the key always
     * holds a value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }

    /**
     * Uses the full fragment-to-fragment action name rather than the shorter class name.
     */
    public override fun toString(): String =
        "ActionStartAssistanceFragmentToCreateRequestFragment(garageEntryId=" + garageEntryId + ")"
  }

  public companion object StartAssistanceDirectionsFactory {
    public fun bluetoothConnect(garageEntryId: String, connectionMode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        connectionMode)

    public fun connectionSuccessful(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Defaults of -1 and null reach the dialog unchanged. For example, customError(titleResId = 5)
     * forwards 5, -1, null, -1.
     */
    public fun customError(
      titleResId: Int = -1,
      messageResId: Int = -1,
      messageText: String? = null,
      iconResId: Int = -1,
    ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId,
        messageResId, messageText, iconResId)

    public fun establishingConnection(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    public fun faq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun genericError(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun indeterminateProgress(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccess(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternet(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    /**
     * The only factory here that builds a local action rather than delegating to the garage graph.
     */
    public fun createRequest(garageEntryId: String): NavDirections =
        ActionStartAssistanceToCreateRequest(garageEntryId)
  }
}
