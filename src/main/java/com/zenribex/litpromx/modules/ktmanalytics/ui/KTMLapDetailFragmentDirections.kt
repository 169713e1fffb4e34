/*
 * Provides three argument-free navigation actions from the lap detail screen: to the custom
 * segment lap detail, to the KTM sessions screen and to lap detail options. The sessions action id
 * is the same one KTMLapDetailFragment uses directly with a bundle.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.ktmanalytics.R

class KTMLapDetailFragmentDirections private constructor() {
  companion object {
    fun actionCustomSegmentLapDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCustomSegmentLapDetailFragment)

    fun actionLapDetailFragmentToKtmSessionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lapDetailFragment_to_ktmSessionsFragment)

    fun actionLapDetailOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLapDetailOptionsFragment)
  }
}
