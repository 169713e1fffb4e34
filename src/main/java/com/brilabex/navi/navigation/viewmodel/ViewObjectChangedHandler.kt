/*
 * Callback object that passes each received view object holder to the view model's
 * onViewObjectChanged.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidetail.ViewObjectHolder

internal class ViewObjectChangedHandler(private val viewModel: NavigationFragmentViewModel) : Function1<ViewObjectHolder, Unit> {
    override fun invoke(holder: ViewObjectHolder) {
        viewModel.onViewObjectChanged(holder)
    }
}
