/*
 * Callback that stores its fixed session id as the selected session when invoked.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

private class SetSelectedSessionAction(
  private val sessionId: String,
  private val selectedSessionState: MutableState<String?>
) : () -> Unit {
  override fun invoke() {
    selectedSessionState.value = sessionId
  }
}
