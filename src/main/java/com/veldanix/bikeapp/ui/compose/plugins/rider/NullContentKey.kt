/*
 * Returns null for any item, so all list items share one content type.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

private object NullContentKey : (Any?) -> Nothing? {
  override fun invoke(p1: Any?) = null
}
