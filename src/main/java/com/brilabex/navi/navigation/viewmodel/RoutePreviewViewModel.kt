/*
 * Runs a route demonstration simulator obtained for the requestor and exposes whether the preview
 * is playing as a bindable flag. The simulator's state stream drives that flag, and the play,
 * pause, stop and speed calls forward to the simulator. Clearing the view model destroys the
 * simulator for the requestor and disposes the subscription.
 */
package com.brilabex.navi.navigation.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.navigation.Requestor
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable

class RoutePreviewViewModel @AssistedInject constructor(
private val routeDemonstrateSimulatorModel: RouteDemonstrateSimulatorModel,
@Assisted autoPlay: Boolean,
@Assisted private val requestor: Requestor
) : BindableViewModel() {

@get:Bindable
var isPreviewActive = false
private set
private var speedMultiplier = 1

private val routeDemonstrateSimulator: RxRouteDemonstrateSimulator =
routeDemonstrateSimulatorModel.getRouteDemonstrateSimulator(requestor)
private val compositeDisposable = CompositeDisposable()

init {
// The subscription is made before auto-play, so the flag follows every state emitted afterwards;
// only a state value of 3 sets it true.
compositeDisposable.add(routeDemonstrateSimulator.state
.subscribe { state ->
isPreviewActive = state == 3
notifyPropertyChanged(BR.previewActive)
})
if (autoPlay) {
play()
}
}

override fun onCleared() {
super.onCleared()

isPreviewActive = false
routeDemonstrateSimulatorModel.destroyRouteDemonstrateSimulator(requestor)
compositeDisposable.dispose()
}

fun cycleSpeed() {
// Doubles modulo 15, cycling 1, 2, 4, 8, then 16 % 15 = 1 back to the start.
speedMultiplier = speedMultiplier * 2 % 15
routeDemonstrateSimulator.setSpeedMultiplier(speedMultiplier.toFloat())
}

fun pause() {
if (isPreviewActive) {
routeDemonstrateSimulator.pause()
isPreviewActive = false
}
}

fun play() {
// The guard keeps a second call from restarting a preview that is already active.
if (!isPreviewActive) {
routeDemonstrateSimulator.start()
isPreviewActive = true
}
}

fun stop() {
routeDemonstrateSimulator.stop()
isPreviewActive = false
notifyPropertyChanged(BR.previewActive)
}

@AssistedFactory
interface Factory {
fun create(autoPlay: Boolean, requestor: Requestor): RoutePreviewViewModel
}
}
