/*
 * Maneuver kinds that TbtManagerKt.toManeuverType produces from the SDK's numeric route maneuver
 * codes, plus None for codes it does not recognise.
 */
package com.brilabex.navi.navigation.tbt;

/**
 * Declaration order makes each constant's ordinal equal the SDK code mapped to it, for example
 * KeepRight is 7 and Tunnel is 38. OutOfRoute sits at 9, but code 9 maps to None.
 */
public enum ManeuverType {
    None,
    Start,
    EasyLeft,
    EasyRight,
    End,
    Via,
    KeepLeft,
    KeepRight,
    Left,
    OutOfRoute,
    Right,
    SharpLeft,
    SharpRight,
    Straight,
    UTurnLeft,
    UTurnRight,
    RoundaboutSE,
    RoundaboutE,
    RoundaboutNE,
    RoundaboutN,
    RoundaboutNW,
    RoundaboutW,
    RoundaboutSW,
    RoundaboutS,
    RoundaboutLeftSE,
    RoundaboutLeftE,
    RoundaboutLeftNE,
    RoundaboutLeftN,
    RoundaboutLeftNW,
    RoundaboutLeftW,
    RoundaboutLeftSW,
    RoundaboutLeftS,
    Ferry,
    StateBoundary,
    ExitRight,
    Follow,
    ExitLeft,
    Motorway,
    Tunnel
}
