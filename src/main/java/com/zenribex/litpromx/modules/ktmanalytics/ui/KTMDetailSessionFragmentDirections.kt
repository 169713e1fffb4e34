/*
 * Builds the navigation directions for leaving the detail session screen; the one action takes no
 * arguments, so only its id is wrapped.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.ktmanalytics.R

class KTMDetailSessionFragmentDirections private constructor() {
  companion object {
    fun actionLapDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionLapDetailFragment)
  }
}
