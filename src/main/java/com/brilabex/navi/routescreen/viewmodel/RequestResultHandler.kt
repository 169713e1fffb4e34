/*
 * Forwards each received list of ViewObjects to the view model's onRequestResult as-is. This lets
 * that handler be passed wherever a function value is expected.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.map.`object`.data.ViewObjectData

class RequestResultHandler(private val viewModel: RoutePlannerFragmentViewModel) : (List<ViewObject<out ViewObjectData>>) -> Unit {
    override fun invoke(list: List<ViewObject<out ViewObjectData>>) {
        viewModel.onRequestResult(list)
    }
}
