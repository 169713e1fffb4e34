/*
 * A sealed set of update title resources; the default uses the plain update string.
 */
package com.brilabex.navi.managemaps

import androidx.annotation.StringRes

import com.brilabex.navi.R

sealed class UpdateResource(@StringRes val titleRes: Int) {
    object DefaultUpdateResource : UpdateResource(R.string.manage_maps_update)
}
