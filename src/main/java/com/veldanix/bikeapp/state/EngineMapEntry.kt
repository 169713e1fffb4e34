/*
 * Models one engine map setup as a set of Compose-observable properties, so UI that reads a
 * property recomposes when it changes. The primary constructor seeds every property, and its
 * defaults describe a blank entry. The secondary constructor starts from that blank entry and
 * attaches it to a garage entry and device. copy, equals and hashCode let a caller duplicate an
 * entry and then compare the duplicate's contents with the original's, independent of identity
 * fields.
 */
package com.veldanix.bikeapp.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

class EngineMapEntry(
    id: String = "",
    garageEntryId: String = "",
    name: String = "",
    mapMode: Int = 1,
    engineStyle: Int = 2,
    trackType: Int = 1,
    trackCondition: Int = 1,
    engineBrakePos: Int = 3,
    throttleResponsePos: Int = 3,
    tractionControlPos: Int = 3,
    launchControlPos: Int = 3,
    quickShiftPos: Int = 3,
    quickShiftGear2Pos: Int = 3,
    quickShiftGear3Pos: Int = 3,
    quickShiftGear4Pos: Int = 3,
    quickShiftGear5Pos: Int = 3,
    notes: String = "",
    modifiedTimestamp: Date = Date(),
    date: Date? = null,
    deviceId: String = ""
) {
    /**
     * Each property wraps its constructor argument in its own state holder, so instances never
     * share holders even when built from another entry's values.
     */
    var id by mutableStateOf(id)
    var garageEntryId by mutableStateOf(garageEntryId)
    var name by mutableStateOf(name)
    var mapMode by mutableStateOf(mapMode)
    var engineStyle by mutableStateOf(engineStyle)
    var trackType by mutableStateOf(trackType)
    var trackCondition by mutableStateOf(trackCondition)
    var engineBrakePos by mutableStateOf(engineBrakePos)
    var throttleResponsePos by mutableStateOf(throttleResponsePos)
    var tractionControlPos by mutableStateOf(tractionControlPos)
    var launchControlPos by mutableStateOf(launchControlPos)
    var quickShiftPos by mutableStateOf(quickShiftPos)
    var quickShiftGear2Pos by mutableStateOf(quickShiftGear2Pos)
    var quickShiftGear3Pos by mutableStateOf(quickShiftGear3Pos)
    var quickShiftGear4Pos by mutableStateOf(quickShiftGear4Pos)
    var quickShiftGear5Pos by mutableStateOf(quickShiftGear5Pos)
    var notes by mutableStateOf(notes)
    var modifiedTimestamp by mutableStateOf(modifiedTimestamp)
    var date: Date? by mutableStateOf(date)
    var deviceId by mutableStateOf(deviceId)

    /**
     * Calls the primary constructor with all defaults, then overwrites only the two ids; id stays
     * empty and name stays blank.
     */
    constructor(
        garageEntryId: String,
        deviceId: String
    ) : this() {
        this.garageEntryId = garageEntryId
        this.deviceId = deviceId
    }

    /**
     * Builds a new entry from the current values in primary-constructor order, so a new property
     * must be added both here and to the constructor. The two Date values are passed by reference,
     * so original and copy point to the same Date objects.
     */
    fun copy(): EngineMapEntry =
        EngineMapEntry(
            id,
            garageEntryId,
            name,
            mapMode,
            engineStyle,
            trackType,
            trackCondition,
            engineBrakePos,
            throttleResponsePos,
            tractionControlPos,
            launchControlPos,
            quickShiftPos,
            quickShiftGear2Pos,
            quickShiftGear3Pos,
            quickShiftGear4Pos,
            quickShiftGear5Pos,
            notes,
            modifiedTimestamp,
            date,
            deviceId
        )

    /**
     * Compares only name, the mode, style, track and position settings, and notes. id,
     * garageEntryId, modifiedTimestamp, date and deviceId are ignored, so two entries with
     * different ids but identical settings are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is EngineMapEntry &&
                name == other.name &&
                mapMode == other.mapMode &&
                engineStyle == other.engineStyle &&
                trackType == other.trackType &&
                trackCondition == other.trackCondition &&
                engineBrakePos == other.engineBrakePos &&
                throttleResponsePos == other.throttleResponsePos &&
                tractionControlPos == other.tractionControlPos &&
                launchControlPos == other.launchControlPos &&
                quickShiftPos == other.quickShiftPos &&
                quickShiftGear2Pos == other.quickShiftGear2Pos &&
                quickShiftGear3Pos == other.quickShiftGear3Pos &&
                quickShiftGear4Pos == other.quickShiftGear4Pos &&
                quickShiftGear5Pos == other.quickShiftGear5Pos &&
                notes == other.notes

    /**
     * Folds in exactly the properties equals compares, which keeps equal entries hashing equally;
     * a property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        // The Int settings are added directly. For example, name hash 0 and mapMode 1 give 31 * 0
        // + 1 = 1 here, and later steps may overflow and wrap, which is harmless for hashing.
        result = 31 * result + mapMode
        result = 31 * result + engineStyle
        result = 31 * result + trackType
        result = 31 * result + trackCondition
        result = 31 * result + engineBrakePos
        result = 31 * result + throttleResponsePos
        result = 31 * result + tractionControlPos
        result = 31 * result + launchControlPos
        result = 31 * result + quickShiftPos
        result = 31 * result + quickShiftGear2Pos
        result = 31 * result + quickShiftGear3Pos
        result = 31 * result + quickShiftGear4Pos
        result = 31 * result + quickShiftGear5Pos
        result = 31 * result + notes.hashCode()
        return result
    }

    /**
     * Prints the same properties equals compares and omits the ids and dates.
     */
    override fun toString(): String =
        "EngineMapEntry(" +
                "name=$name, " +
                "mapMode='$mapMode', " +
                "engineStyle=$engineStyle, " +
                "trackType=$trackType, " +
                "trackCondition=$trackCondition, " +
                "engineBrakePos=$engineBrakePos, " +
                "throttleResponsePos=$throttleResponsePos, " +
                "tractionControlPos=$tractionControlPos, " +
                "launchControlPos=$launchControlPos, " +
                "quickShiftPos=$quickShiftPos, " +
                "quickShiftGear2Pos=$quickShiftGear2Pos, " +
                "quickShiftGear3Pos=$quickShiftGear3Pos, " +
                "quickShiftGear4Pos=$quickShiftGear4Pos, " +
                "quickShiftGear5Pos=$quickShiftGear5Pos, " +
                "notes=$notes)"
}
