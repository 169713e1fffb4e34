package com.brilabex.sdk.position

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents different types of road.
 */
@Parcelize
enum class RoadType : Parcelable {

    /**
     * Accessible international roads, major motorways.
     */
    InternationalImportance,

    /**
     * International and national roads, principal and motorways.
     */
    NationalImportance,

    /**
     * Interconnecting roads, major roads.
     */
    RegionalImportance,

    /**
     * Ferries, large local roads.
     */
    LocalRoadWithHighImportance,

    /**
     * Small local roads.
     */
    LocalRoad,

    /**
     * Ferries, ferry lines.
     */
    Ferry,

    /**
     * Railways.
     */
    Railway,

    /**
     * Everything else includes futures like covered parking.
     */
    Unknown
}
