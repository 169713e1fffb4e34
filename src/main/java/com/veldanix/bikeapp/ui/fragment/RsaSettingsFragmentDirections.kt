/*
 * Supplies the directions for leaving the rsa settings screen. Two of them are shared dialogs from
 * the settings graph, one is a consent action with arguments, and one is a privacy policy action
 * without any. The consent action is a private NavDirections that rebuilds its arguments Bundle
 * from its two fields on each read.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

class RsaSettingsFragmentDirections private constructor() {
  /**
   * Kept private, so instances come only from rsaConsent.
   */
  private data class ActionRsaSettingsToRsaConsent(
    public val garageEntryId: String?,
    public val navFromSettings: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rsaSettingsFragment_to_rsaConsentFragment

    /**
     * A new Bundle is built on every access. A null garageEntryId is stored as a null string
     * rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        result.putBoolean("navFromSettings", this.navFromSettings)
        return result
      }

    public override fun toString(): String =
        "ActionRsaSettingsFragmentToRsaConsentFragment(garageEntryId=" + garageEntryId +
        ", navFromSettings=" + navFromSettings + ")"
  }

  public companion object RsaSettingsDirectionsFactory {
    public fun genericErrorDialog(): NavDirections =
        NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()

    /**
     * navFromSettings defaults to false, so rsaConsent(id) produces arguments with
     * navFromSettings=false.
     */
    public fun rsaConsent(garageEntryId: String?, navFromSettings: Boolean = false): NavDirections
        = ActionRsaSettingsToRsaConsent(garageEntryId, navFromSettings)

    /**
     * ActionOnlyNavDirections carries only the action id, so the privacy policy destination
     * receives an empty arguments Bundle.
     */
    public fun privacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rsaSettingsFragment_to_rsaPrivacyPolicyFragment)
  }
}
