/*
 * Keeps at most one route demonstration simulator per Requestor, building it on first request and
 * destroying and removing it on demand, and reports those changes as SimulatorLifecycle events.
 * Only the drive requestor has a lifecycle subject, so walk simulators are created and destroyed
 * without any events.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.utils.extensions.routeChangesStartWithCurrent
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouteDemonstrateSimulatorModel @Inject constructor(private val rxNavigationManager: RxNavigationManager) {

    private val routeDemonstrateSimulators = HashMap<Requestor, RxRouteDemonstrateSimulator>(3)
    private val routeDemonstrateSimulatorMonitors: HashMap<Requestor, BehaviorSubject<SimulatorLifecycle>> = HashMap(1)

    init {
        // Seeded with Destroyed so that a new drive observer receives the current state at once,
        // even before any simulator exists.
        routeDemonstrateSimulatorMonitors[Requestor.DriveRouteDemonstrate] = BehaviorSubject.createDefault(SimulatorLifecycle.Destroyed)
    }

    /**
     * Does nothing when no simulator is stored, so Destroyed is not emitted twice for one
     * simulator.
     */
    fun destroyRouteDemonstrateSimulator(requestor: Requestor) {
        routeDemonstrateSimulators[requestor]?.let {
            it.destroy()
            routeDemonstrateSimulators.remove(requestor)
            routeDemonstrateSimulatorMonitors[requestor]?.onNext(SimulatorLifecycle.Destroyed)
        }
    }

    fun getRouteDemonstrateSimulator(requestor: Requestor): RxRouteDemonstrateSimulator {
        var rxRouteDemonstrateSimulator = routeDemonstrateSimulators[requestor]
        if (rxRouteDemonstrateSimulator == null) {
            rxRouteDemonstrateSimulator = RxRouteDemonstrateSimulator(rxNavigationManager.routeChangesStartWithCurrent())
            routeDemonstrateSimulators[requestor] = rxRouteDemonstrateSimulator
            routeDemonstrateSimulatorMonitors[requestor]?.onNext(SimulatorLifecycle.Created)
        }
        return rxRouteDemonstrateSimulator
    }

    fun observeLifecycle(requestor: Requestor): Observable<SimulatorLifecycle> =
        routeDemonstrateSimulatorMonitors[requestor] ?: Observable.never<SimulatorLifecycle>()
}
