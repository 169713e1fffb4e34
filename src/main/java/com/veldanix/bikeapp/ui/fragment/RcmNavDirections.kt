/*
 * Exposes two global actions of the Rcm graph as NavDirections by delegating to
 * NavigationGraphRcmDirections, without state or instances.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphRcmDirections

@StabilityInferred(parameters = 0)
public class RcmNavDirections private constructor() {
  public companion object {
    public fun toCustomErrorDialog(
      titleId: Int = -1,
      messageId: Int = -1,
      message: String? = null,
      iconId: Int = -1,
    ): NavDirections =
        NavigationGraphRcmDirections.actionGlobalCustomErrorDialog(titleId, messageId, message,
        iconId)

    /**
     * A call with no argument passes a null message through.
     */
    public fun toCustomProgressDialog(message: String? = null): NavDirections =
        NavigationGraphRcmDirections.actionGlobalCustomProgressDialog(message)
  }
}
