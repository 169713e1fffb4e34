/*
 * The work-place variant of BaseHomeWorkViewModel, supplying only constants. These are a place
 * type, titles for the set and unset states, a subtitle for the unset state and an icon. Behaviour
 * comes from the base class, which receives the injected settings, features, position and routing
 * objects along with the enabled flag.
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

class WorkViewModel @AssistedInject constructor(
    @Assisted isEnabled: Boolean,
    settingsManager: SettingsManager,
    featuresManager: FeaturesManager,
    currentPositionModel: CurrentPositionModel,
    rxRouteExplorer: RxRouteExplorer,
    rxRouter: RxRouter
) : BaseHomeWorkViewModel(settingsManager, featuresManager, currentPositionModel, rxRouteExplorer, rxRouter, isEnabled) {

    /**
     * Passed to the base class as this model's place type; the home counterpart supplies its own
     * value.
     */
    override val placeType: Int = 1

    @get:StringRes
    override val titleForSetState: Int  = R.string.work

    @get:StringRes
    override val titleForUnsetState: Int = R.string.set_work_address

    @get:StringRes
    override val subtitleForUnsetState: Int  = R.string.commute_easily_every_day

    @get:DrawableRes
    override val icon: Int = R.drawable.ic_work

    @AssistedFactory
    interface Factory {
        /**
         * isEnabled defaults to false, so create() with no arguments passes false to the base
         * class. All other dependencies come from Dagger.
         */
        fun create(isEnabled: Boolean = false): WorkViewModel
    }
}
