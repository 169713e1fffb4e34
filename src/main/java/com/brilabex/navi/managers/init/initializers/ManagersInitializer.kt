/*
 * Starts the voice and position subsystems and hooks the current-position and current-route models
 * to the whole app's process lifecycle. The two Rx starts are fired without being awaited, and
 * then the suspend function switches to the main dispatcher to register the observers.
 */
package com.brilabex.navi.managers.init.initializers

import android.annotation.SuppressLint
import androidx.lifecycle.ProcessLifecycleOwner
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.coroutine.DispatcherProvider
import com.brilabex.sdk.rx.position.RxPositionManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ManagersInitializer @Inject constructor(
    private val voiceManager: VoiceManager,
    private val rxPositionManager: RxPositionManager,
    private val currentPositionModel: CurrentPositionModel,
    private val currentRouteModel: CurrentRouteModel,
    private val dispatcherProvider: DispatcherProvider
) {

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    suspend fun init() {
        // Both subscriptions are discarded and their errors are only printed. A failure to start
        // voice or positioning therefore never makes init fail.
        voiceManager.initVoice().subscribe({}, Throwable::printStackTrace)
        rxPositionManager.startPositionUpdating().subscribe({}, Throwable::printStackTrace)
        // The androidx Lifecycle requires addObserver on the main thread. A newly added observer
        // is brought up to the current process state straight away.
        withContext(dispatcherProvider.main()) {
            ProcessLifecycleOwner.get().lifecycle.apply {
                addObserver(currentPositionModel)
                addObserver(currentRouteModel)
            }
        }
    }
}
