/*
 * Reads BikeAppState.instance.rootState.isLoading anew on every invoke, giving the current loading
 * flag.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.BikeAppState

internal object LoadingFlagProvider : () -> Boolean {

  override fun invoke(): Boolean {
    return BikeAppState.instance.rootState.isLoading
  }
}
