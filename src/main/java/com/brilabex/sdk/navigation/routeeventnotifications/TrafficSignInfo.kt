package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * This structure represents traffic sign information.
 *
 * @property location Traffic sign location.
 * @property distance Distance to traffic sign.
 * @property iso The ISO code of the country (country code).
 * @property signType Traffic sign type.
 * @property sign Traffic sign from the [TrafficSign] enum.
 * @property onSignValue Value written on sign.
 * @property signSupplementaryText Additional explanations situated under a sign.
 */
@Parcelize
data class TrafficSignInfo(
    val location: GeoCoordinates,
    val distance: Int,
    val iso: String,
    val signType: TrafficSignType,
    val sign: TrafficSign,
    val onSignValue: String,
    val signSupplementaryText: String
) : Parcelable {

    /**
     * Type of traffic sign.
     */
    enum class TrafficSignType {
        /**
         * These three constants are the whole set. valueOf throws IllegalArgumentException for any
         * other name, and matching is case-sensitive.
         */
        Regulatory, Informative, Warning
    }

    /**
     * Enumeration contains traffic sign names.
     */
    enum class TrafficSign {
        /**
         * Nothing in this file ties a TrafficSign to a TrafficSignType, so TrafficSignInfo carries
         * the pair exactly as given. Lookups by name use these exact spellings, including suffixes
         * such as Sign in FogAreaSign, so renaming a constant breaks them.
         */
        EndOfAllRestrictions, EndOfNoEngineBrake, EndOfNoOvertaking, EndOfNoOvertakingTrucks,
        EndOfSpeedRestriction, HornSign, NoEngineBrake, NoIdling, PriorityOverOncomingTraffic,
        SpeedRestriction, StartOfNoOvertaking, StartOfNoOvertakingTrucks, StopSign, Yield,
        YieldToBicycles, YieldToOncomingTraffic, TireChainsMandatory, BuiltUpAreaEntry,
        BuiltUpAreaExit, EndOfLowGear, HijackingHotspot, LowGear, ProtectedOvertakingExtraLane,
        ProtectedOvertakingExtraLaneLeftSide, ProtectedOvertakingExtraLaneRightSide,
        RoundaboutAhead, TunnelAhead, AccidentHazard, AnimalCrossing, AvalancheArea,
        BicycleCrossing, ChildrenSign, CongestionHazard, CrossingWithPriorityFromTheRight,
        DoubleHairpin, Embankment, FallingRocks, FloodArea, FogAreaSign, GeneralCurve, GeneralHill,
        GeneralWarning, HumpBridge, IcyCondition, LaneMergeCentre, LaneMergingFromTheLeft,
        LaneMergingFromTheRight, LateralWind, MovableBridgeSign, Obstacle, PedestrianCrossing,
        PedestrianOverpass, PedestrianUnderpass, RailwayCrossingProtected,
        RailwayCrossingUnprotected, RiskOfGrounding, RoadNarrows, NarrowingRoadAtLeft,
        NarrowingRoadAtRight, SchoolZone, SharpCurveLeft, SharpCurveRight, SlipperyRoad,
        SteepHillDownwards, SteepHillUpwards, TrafficLightAheadSign, TramwayCrossing, TripleHairpin,
        TruckRollover, TwoWayTraffic, UnevenRoad, UrbanArea, WindingRoadStartingLeft,
        WindingRoadStartingRight, PriorityRoadSign, EndOfPriorityRoadSign, WildlifeCrossing,
        NoTurnOnRed, NoTowedCaravanAllowed, NoTowedTrailerAllowed, NoCamperOrMotorhomeAllowed,
        CyclistsSign, VariableTrafficSign
    }
}
