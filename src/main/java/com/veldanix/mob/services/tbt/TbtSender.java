package com.veldanix.mob.services.tbt;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

/**
 * Navigation app side of the turn by turn service: each call changes the guidance state and
 * sends it to the dashboard. A call that does not fit the state (e.g. a maneuver outside
 * guidance) throws a RuntimeException and sends nothing. The variants with a trailing trace string
 * do the same.
 */
public interface TbtSender extends Connectable {
    void onGuidanceStarted();

    void onGuidanceFinished();

    void onGpsSignalAvailable();

    void onGpsSignalLost();

    void onRerouting(String reroutingInfo);

    void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo, String maneuverDist, String maneuverDistUnit);

    void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String eta);

    void onGuidanceStarted(String trace);

    void onGuidanceFinished(String trace);

    void onGpsSignalAvailable(String trace);

    void onGpsSignalLost(String trace);

    void onRerouting(String reroutingInfo, String trace);

    void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo, String maneuverDist, String maneuverDistUnit, String trace);

    void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String eta, String trace);
}
