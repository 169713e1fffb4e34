/*
 * Builds NavDirections for the global actions of the garage graph and for two local actions. The
 * global ones delegate to NavigationGraphGarageDirections, the same functions as in
 * GarageDialogDirections. The two local ones are private data classes that pair an R.id action id
 * with a Bundle built on every read of arguments. Callers reach them only through
 * toNandAttentionFragment and toNavChooseAPlanFragment, which return them typed as NavDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
public class NavConsentDirections private constructor() {
  /**
   * Being a data class gives it equals and hashCode over garageEntryId, so two directions with the
   * same id compare equal.
   */
  private data class ActionNavConsentForNaviPreparationToNandAttentionFragment(
    public val garageEntryId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navConsentForNaviPreparation_to_nandAttentionFragment

    /**
     * The getter builds a fresh Bundle on each access rather than caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  /**
   * Only shouldNavigateToBrilabex has no default, so it must always be given.
   */
  private data class ActionNavConsentForNaviPreparationToNavChooseAPlanFragment(
    public val shouldNavigateToBrilabex: Boolean,
    public val finishOnBack: Boolean = false,
    public val garageEntryId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navConsentForNaviPreparation_to_navChooseAPlanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
        result.putBoolean("finishOnBack", this.finishOnBack)
        // When garageEntryId is null, the key is still written with a null value instead of being
        // left out.
        result.putString("garageEntryId", this.garageEntryId)
        return result
      }
  }

  public companion object {
    public fun toGenericErrorDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

    public fun toNoInternetDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    public fun toCustomErrorDialog(
      titleId: Int = -1,
      messageId: Int = -1,
      message: String? = null,
      iconId: Int = -1,
    ): NavDirections =
        NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, messageId, message,
        iconId)

    public fun toConnectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

    public fun toFaqFragment(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

    public fun toMotorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun toIndeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

    public fun toBluetoothConnectFragment(garageEntryId: String, mode: Int): NavDirections =
        NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, mode)

    public fun toEstablishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

    /**
     * Wraps the id in the private data class so the caller sees only the NavDirections interface.
     */
    public fun toNandAttentionFragment(garageEntryId: String): NavDirections =
        ActionNavConsentForNaviPreparationToNandAttentionFragment(garageEntryId)

    /**
     * Defaults match those of the data class, so toNavChooseAPlanFragment(true) produces
     * finishOnBack false and a null garageEntryId in the bundle.
     */
    public fun toNavChooseAPlanFragment(
      shouldNavigateToBrilabex: Boolean,
      finishOnBack: Boolean = false,
      garageEntryId: String? = null,
    ): NavDirections = ActionNavConsentForNaviPreparationToNavChooseAPlanFragment(shouldNavigateToBrilabex,
        finishOnBack, garageEntryId)
  }
}
