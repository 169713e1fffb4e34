/*
 * Callback that opens its fixed URI through the given Compose UriHandler on each invoke.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.ui.platform.UriHandler

private class OpenUriAction(
  private val handler: UriHandler,
  private val uri: String
) : () -> Unit {
  override fun invoke() {
    handler.openUri(uri)
  }
}
