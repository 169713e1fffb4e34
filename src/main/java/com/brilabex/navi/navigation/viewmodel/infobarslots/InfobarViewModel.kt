/*
 * Exposes whether the current route is offroad, read once at construction; a missing route counts
 * as not offroad.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.map.MapDataModel
import javax.inject.Inject

class InfobarViewModel @Inject constructor(mapDataModel: MapDataModel) : BindableViewModel() {

    val isOffroad = mapDataModel.route?.isOffroad == true
}
