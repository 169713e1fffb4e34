/*
 * Holds the fixed set of incident type strings as compile-time constants, grouped by topic.
 * Nothing is created or computed here; IncidentType itself has no members, and every value lives
 * in the companion object Id, so it reads as IncidentType.Crash or IncidentType.Id.Crash. The
 * values are plain Strings, the same type as Incident.category, so matching is exact and
 * case-sensitive. Most values are the constant name prefixed with "SY"; Schoolzone's value
 * capitalizes the Z.
 */
package com.brilabex.sdk.incidents

class IncidentType {

    /**
     * Being const, each value is inlined into callers at compile time, so an edited string takes
     * effect only once dependent code is recompiled; const also lets the values serve as
     * when-branch labels.
     */
    companion object Id {

        /**
         * Unknown and Unspecified are distinct strings, so an equality check against one never
         * matches the other.
         */
        const val Unknown =                         "SYUnknown"
        const val Unspecified =                     "SYUnspecified"

        // Traffic
        const val Traffic =                         "SYTraffic"
        /**
         * Subtypes repeat the parent string as a prefix, so startsWith(Traffic) matches all four
         * traffic values while equality matches only the bare one.
         */
        const val TrafficModerate =                 "SYTrafficModerate"
        const val TrafficHeavy =                    "SYTrafficHeavy"
        const val TrafficStandstill =               "SYTrafficStandstill"

        // Crash
        const val Crash =                           "SYCrash"
        const val CrashMinor =                      "SYCrashMinor"
        const val CrashMajor =                      "SYCrashMajor"

        // Closure
        const val Closure =                         "SYClosure"

        // Weather
        const val Weather =                         "SYWeather"
        const val WeatherFlood =                    "SYWeatherFlood"
        const val WeatherHail =                     "SYWeatherHail"
        const val WeatherIce =                      "SYWeatherIce"
        const val WeatherHeavyFog =                 "SYWeatherHeavyFog"
        const val WeatherSnow =                     "SYWeatherSnow"

        // Dangerous place
        const val DangerousPlace =                  "SYDangerousPlace"
        /**
         * All eight subtypes begin with the DangerousPlace string; RailWay keeps its capital W, so
         * exact matches must use that casing.
         */
        const val DangerousPlaceRoadConstruction =  "SYDangerousPlaceRoadConstruction"
        const val DangerousPlaceCrossWind =         "SYDangerousPlaceCrossWind"
        const val DangerousPlaceBrokenTrafficLight= "SYDangerousPlaceBrokenTrafficLight"
        const val DangerousPlaceObjectOnRoad =      "SYDangerousPlaceObjectOnRoad"
        const val DangerousPlaceAnimalAccident =    "SYDangerousPlaceAnimalAccident"
        const val DangerousPlaceRailWay =           "SYDangerousPlaceRailWay"
        const val DangerousPlaceVehicleStopped =    "SYDangerousPlaceVehicleStopped"
        const val DangerousPlacePothole =           "SYDangerousPlacePothole"

        // Schoolzone
        const val Schoolzone =                      "SYSchoolZone"

        // Police
        const val Police =                          "SYPolice"
        const val PolicePatrol =                    "SYPolicePatrol"
        const val PoliceTripod =                    "SYPoliceTripod"

        // Radar
        const val RadarSemiMobileSpeed =            "SYRadarSemiMobileSpeed"
        /**
         * The radar group has no bare parent constant, so grouping radar values relies on the
         * shared "SYRadar" prefix.
         */
        const val RadarMobileSpeed =                "SYRadarMobileSpeed"
        const val RadarMobileRedLight =             "SYRadarMobileRedLight"
        const val RadarMobileAverageSpeed =         "SYRadarMobileAverageSpeed"
        const val RadarStaticSpeed =                "SYRadarStaticSpeed"
        const val RadarStaticRedLight =             "SYRadarStaticRedLight"
        /**
         * RadarStaticRedLight is a prefix of this value, so a startsWith test on it also matches
         * RadarStaticRedLightSpeed.
         */
        const val RadarStaticRedLightSpeed =        "SYRadarStaticRedLightSpeed"
        const val RadarStaticAverageSpeed =         "SYRadarStaticAverageSpeed"
        /**
         * Middle and End both extend RadarStaticAverageSpeed, so a prefix test on that constant
         * matches all three.
         */
        const val RadarStaticAverageSpeedMiddle =   "SYRadarStaticAverageSpeedMiddle"
        const val RadarStaticAverageSpeedEnd =      "SYRadarStaticAverageSpeedEnd"
        /**
         * RadarFake still starts with "SYRadar", so any prefix-based radar grouping includes it.
         */
        const val RadarFake =                       "SYRadarFake"

        // Theft
        const val Theft =                           "SYTheft"
        const val TheftFuel =                       "SYTheftFuel"
        const val TheftGoods =                      "SYTheftGoods"
        const val TheftOther =                      "SYTheftOther"

        // Inspection
        const val TransportInspection =             "SYTransportInspection"
        /**
         * These inspection values share no prefix beyond "SY", so grouping them needs an explicit
         * list.
         */
        const val ZollOrBoarder =                   "SYZollOrBoarder"
        const val WeightCheck =                     "SYWeightCheck"
        /**
         * WeightCheckFixed and WeightCheckMobile both start with the WeightCheck value, so a
         * prefix test on it matches all three.
         */
        const val WeightCheckFixed =                "SYWeightCheckFixed"
        const val WeightCheckMobile =               "SYWeightCheckMobile"
        const val DistanceCheck =                   "SYDistanceCheck"
        const val OtherInspection =                 "SYOtherInspection"

        // Help
        const val Help =                            "SYHelp"
        /**
         * Help subtypes follow the same prefix scheme as Theft, each beginning with its parent
         * value.
         */
        const val HelpPuncture =                    "SYHelpPuncture"
        const val HelpPressure =                    "SYHelpPressure"
        const val HelpHealthIssue =                 "SYHelpHealthIssue"
        const val HelpOther =                       "SYHelpOther"

        // InfoCamera
        const val InfoCamera =                      "SYInfoCamera"
    }
}
