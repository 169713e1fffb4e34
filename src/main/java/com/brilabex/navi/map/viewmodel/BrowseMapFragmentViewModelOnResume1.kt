/*
 * Callback that passes each ViewObjectHolder it is given to onViewObjectChanged on the held
 * BrowseMapFragmentViewModel, adding no logic of its own.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidetail.ViewObjectHolder

private class BrowseMapFragmentViewModelOnResume1(private val receiver: BrowseMapFragmentViewModel) : (ViewObjectHolder) -> Unit {
    override fun invoke(viewObjectHolder: ViewObjectHolder) {
        receiver.onViewObjectChanged(viewObjectHolder)
    }
}
