/*
 * Holds the transport mode in a BehaviorSubject that starts at VEHICLE, so each new subscriber at
 * once receives the latest mode.
 */
package com.brilabex.navi.managers.transport

import io.reactivex.subjects.BehaviorSubject

class TransportModeManager {

    val observeTransportMode: BehaviorSubject<Mode> = BehaviorSubject.createDefault(DEFAULT)

    fun setMode(mode: Mode) {
        observeTransportMode.onNext(mode)
    }

    enum class Mode {
        PEDESTRIAN,
        VEHICLE
    }

    companion object {
        val DEFAULT = Mode.VEHICLE
    }
}
