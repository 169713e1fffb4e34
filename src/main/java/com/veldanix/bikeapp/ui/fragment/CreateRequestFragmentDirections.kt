/*
 * Supplies the NavDirections that a create-request screen hands to a NavController. Three local
 * dialogs use ActionOnlyNavDirections, which carries only an action id and no arguments.
 * processingRequest wraps a case id in a private data class that builds its argument Bundle. The
 * remaining companion functions forward unchanged to NavigationGraphGarageDirections. The private
 * constructor means callers reach everything through the companion.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class CreateRequestFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same caseId compare equal. The Bundle key "caseId"
   * must match the name under which the receiving side reads the argument.
   */
  private data class ActionCreateRequestFragmentToProcessingRequestFragment(
    public val caseId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createRequestFragment_to_processingRequestFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every access, so changes a caller makes to a returned Bundle do
        // not carry over to the next read.
        val result = Bundle()
        result.putString("caseId", this.caseId)
        return result
      }
  }

  public companion object {
    public fun createRequestFailedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createRequestFragment_to_createRequestFailedDialog)

    public fun locationOffDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createRequestFragment_to_locationOffDialogFragment)

    public fun permissionDismissedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createRequestFragment_to_permissionDismissedDialogFragment)

    /**
     * The private type is hidden behind the NavDirections return type, so this function is the
     * only way to build it from outside the class.
     */
    public fun processingRequest(caseId: String): NavDirections = ActionCreateRequestFragmentToProcessingRequestFragment(caseId)

    public fun bluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
        parentFragmentId)

    public fun connectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    /**
     * Any argument left out passes its default straight through, and no value is checked here.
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

    /**
     * Unlike the other global entries, this one builds the action directly from its id with no
     * arguments instead of forwarding to NavigationGraphGarageDirections.
     */
    public fun noInternetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noInternetDialog)
  }
}
