/*
 * Specializes the place row for the home entry by supplying its icon, set and unset titles,
 * unset-state subtitle and a placeType of 0, which is passed to click callbacks. Route
 * computation, traffic and bindings all come from the base. Instances are created through the
 * assisted Factory, where the caller provides only forceCancelGone and the other dependencies are
 * injected. forceCancelGone defaults to false, which keeps the cancel control visible while no
 * place is set.
 */
package com.brilabex.navi.search.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.route.RxRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HomeViewModel @AssistedInject constructor(
    @Assisted forceCancelGone: Boolean,
    settingsManager: SettingsManager,
    featuresManager: FeaturesManager,
    currentPositionModel: CurrentPositionModel,
    rxRouteExplorer: RxRouteExplorer,
    rxRouter: RxRouter
) : BaseHomeWorkViewModel(settingsManager, featuresManager, currentPositionModel, rxRouteExplorer, rxRouter, forceCancelGone) {

    @get:DrawableRes
    override val icon: Int
        get() = R.drawable.ic_home

    @get:StringRes
    override val titleForSetState: Int
        get() = R.string.home

    @get:StringRes
    override val titleForUnsetState: Int
        get() = R.string.set_home_address

    @get:StringRes
    override val subtitleForUnsetState: Int
        get() = R.string.get_the_fastest_route

    override val placeType: Int
        get() = 0

    @AssistedFactory
    interface Factory {
        fun create(forceCancelGone: Boolean = false): HomeViewModel
    }
}
