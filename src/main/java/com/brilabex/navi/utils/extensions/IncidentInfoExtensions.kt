/*
 * Lists the incident categories that are treated as speed cameras.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo

val SPEEDCAM_INCIDENT_TYPES = setOf(
    "SYRadarFake",
    "SYRadarMobileAverageSpeed",
    "SYRadarMobileRedLight",
    "SYRadarMobileSpeed",
    "SYRadarSemiMobileSpeed",
    "SYRadarStaticAverageSpeed",
    "SYRadarStaticAverageSpeedEnd",
    "SYRadarStaticAverageSpeedMiddle",
    "SYRadarStaticSpeed",
    "SYRadarStaticRedLight",
    "SYRadarStaticRedLightSpeed"
)

/**
 * An incident counts only if its location is valid and its category exactly matches a set entry,
 * with case respected.
 */
fun IncidentInfo.isSpeedcam() =
    incident.location.isValid && incident.category in SPEEDCAM_INCIDENT_TYPES
