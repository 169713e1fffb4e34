/*
 * Turn-by-turn events become reducer functions that take a TbtService.State and return an updated
 * copy, so events can be applied one after another to immutable state. Events that carry data are
 * factories that capture their arguments and return such a function, and initTbtState is the reset
 * baseline.
 */
package com.veldanix.mobsdk.services

val initTbtState = TbtService.State(
    navActive = false,
    gpsSignalAvailable = false,
    turnIcon = null,
    turnDist = null,
    turnRoad = null,
    turnInfo = null,
    dist2Target = null,
    eta = null,
    localizedReroutingMsg = null
)

val OnGuidanceStarted: (TbtService.State) -> TbtService.State = { state -> state.copy(navActive = true) }

/**
 * Ignores the current state and returns the initial state, which also marks the GPS signal as
 * unavailable.
 */
val OnGuidanceFinished: (TbtService.State) -> TbtService.State = { initTbtState }

val OnGpsSignalLost: (TbtService.State) -> TbtService.State = { state -> state.copy(gpsSignalAvailable = false) }

val OnGpsSignalAvailable: (TbtService.State) -> TbtService.State = { state -> state.copy(gpsSignalAvailable = true) }

/**
 * turnDist is null unless both value and unit are present, so "300" and "m" give "300 m".
 */
fun OnNewLocation(turnDist: String?, turnDistUnit: String?, dist2Target: String?, eta: String?): (TbtService.State) -> TbtService.State = { state ->
    state.copy(
        turnDist = if(turnDist==null || turnDistUnit == null) null else "$turnDist $turnDistUnit",
        dist2Target = dist2Target,
        eta = eta
    )
}

fun OnNewGuidanceManeuver(turnIcon: TbtService.TurnIcon?, turnRoad: String?, turnInfo: String?, turnDist: String?, turnDistUnit: String?): (TbtService.State) -> TbtService.State = { state ->
    state.copy(
        turnIcon = turnIcon,
        turnDist = if(turnDist==null || turnDistUnit == null) null else "$turnDist $turnDistUnit",
        turnInfo = turnInfo,
        turnRoad = turnRoad,
        // a new maneuver clears any pending rerouting message
        localizedReroutingMsg = null
    )
}

/**
 * A null argument clears any shown rerouting message.
 */
fun OnRerouting(localizedReroutingMsg: String?): (TbtService.State) -> TbtService.State = { state ->
    state.copy(localizedReroutingMsg = localizedReroutingMsg)
}
