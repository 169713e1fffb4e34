/*
 * Converts engine maps between the stored EngineMap model and the EngineMapEntry state object. It
 * serialises either one to a comma-separated settings string. It also translates map mode, track
 * type, track condition and profile type between enums and integer codes. The int-to-enum
 * functions throw IllegalArgumentException on unknown codes, so callers must pass codes made by
 * the matching enum-to-int functions. A lazily built table picks a ProfileType from a track type
 * and condition pair.
 */
package com.veldanix.bikeapp.util

import account.AuthPreferences
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.impl.MapMode
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.repo.realm.RealmKeys
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.mob.services.ust.params.ProfileType
import com.veldanix.mob.services.ust.params.TrackCondition
import com.veldanix.mob.services.ust.params.TrackType
import com.veldanix.mob.services.ust.params.UstProfiles

/**
 * Covers all six pairs of the three track types and two track conditions, so a lookup with any
 * valid pair finds a profile; for example CLAY with WET gives SMOOTH. The table is built on first
 * access.
 */
val trackProfileLookup: HashMap<Pair<TrackType, TrackCondition>, ProfileType> by lazy {
    hashMapOf(
        Pair(TrackType.SAND, TrackCondition.DRY) to ProfileType.AGGRESSIVE,
        Pair(TrackType.SAND, TrackCondition.WET) to ProfileType.STANDARD,
        Pair(TrackType.CLAY, TrackCondition.DRY) to ProfileType.STANDARD,
        Pair(TrackType.CLAY, TrackCondition.WET) to ProfileType.SMOOTH,
        Pair(TrackType.STONE, TrackCondition.DRY) to ProfileType.AGGRESSIVE,
        Pair(TrackType.STONE, TrackCondition.WET) to ProfileType.AGGRESSIVE,
    )
}

val profileTrackLookup: HashMap<ProfileType, Pair<TrackType, TrackCondition>> by lazy {
    hashMapOf(
        ProfileType.AGGRESSIVE to Pair(TrackType.SAND, TrackCondition.DRY),
        ProfileType.STANDARD to Pair(TrackType.SAND, TrackCondition.WET),
        ProfileType.STANDARD to Pair(TrackType.CLAY, TrackCondition.DRY),
        ProfileType.SMOOTH to Pair(TrackType.CLAY, TrackCondition.WET),
        ProfileType.AGGRESSIVE to Pair(TrackType.STONE, TrackCondition.DRY),
        ProfileType.AGGRESSIVE to Pair(TrackType.STONE, TrackCondition.WET),
    )
}

/**
 * Joins mode, style and four position values with commas. The five quick-shift values are appended
 * only when quickShiftPos or quickShiftGear2Pos is non-zero. For example, with both zero the
 * string has six fields even if quickShiftGear3Pos is 4, and with quickShiftGear2Pos 3 it has
 * eleven.
 */
fun EngineMap.encodeEngineMap(): String {
    return "${this.mappingMode},${this.engineStyle},${this.engineBrakePos},${this.throttleResponsePos},${this.tractionControlPos},${this.launchControlPos}" + if (this.quickShiftPos != 0 || this.quickShiftGear2Pos != 0)
        ",${this.quickShiftPos},${this.quickShiftGear2Pos},${this.quickShiftGear3Pos},${this.quickShiftGear4Pos},${this.quickShiftGear5Pos}"
    else ""
}

/**
 * Builds the same field layout as encodeEngineMap, reading mapMode in place of mappingMode, so an
 * EngineMap and the entry toMapState makes from it encode to equal strings.
 */
fun EngineMapEntry.encodeMapState(): String {
    return "${this.mapMode},${this.engineStyle},${this.engineBrakePos},${this.throttleResponsePos},${this.tractionControlPos},${this.launchControlPos}" + if (this.quickShiftPos != 0 || this.quickShiftGear2Pos != 0)
        ",${this.quickShiftPos},${this.quickShiftGear2Pos},${this.quickShiftGear3Pos},${this.quickShiftGear4Pos},${this.quickShiftGear5Pos}"
    else ""
}

/**
 * Returns the first entry whose trimmed name equals the current entry's trimmed name while its id
 * differs, so the current entry never matches itself. For example " Race " matches "Race". An
 * empty list, or no such clash, gives null.
 */
fun findMatchingMap(engineMaps: List<EngineMapEntry>, currentMap: EngineMapEntry): EngineMapEntry? {
    for(map in engineMaps) {
        if (map.id != currentMap.id && map.name.trim() == currentMap.name.trim())
            return map
    }
    return null
}

/**
 * A null container and any missing smooth, standard or strong profile all count as incomplete;
 * only all three present gives false.
 */
fun isProfilesIncomplete(profiles: UstProfiles?): Boolean {
    if (profiles == null) {
        return true
    } else {
        return profiles.smoothProfile == null ||
                profiles.standardProfile == null ||
                profiles.strongProfile == null
    }
}

/**
 * Copies field by field, renaming _id to id, garageId to garageEntryId, mappingMode to mapMode,
 * modifiedTs to modifiedTimestamp and uploadedTs to date.
 */
fun EngineMap.toMapState(): EngineMapEntry {
    return EngineMapEntry(
        id = this._id,
        garageEntryId = this.garageId,
        name = this.name,
        mapMode = this.mappingMode,
        engineStyle = this.engineStyle,
        trackType = this.trackType,
        trackCondition = this.trackCondition,
        engineBrakePos = this.engineBrakePos,
        throttleResponsePos = this.throttleResponsePos,
        tractionControlPos = this.tractionControlPos,
        launchControlPos = this.launchControlPos,
        quickShiftPos = this.quickShiftPos,
        quickShiftGear2Pos = this.quickShiftGear2Pos,
        quickShiftGear3Pos = this.quickShiftGear3Pos,
        quickShiftGear4Pos = this.quickShiftGear4Pos,
        quickShiftGear5Pos = this.quickShiftGear5Pos,
        notes = this.notes,
        modifiedTimestamp = this.modifiedTs,
        date = this.uploadedTs,
        deviceId = this.deviceId,
    )
}

fun MapMode.mapModeToInt(): Int {
    return when (this) {
        MapMode.UNDEFINED -> {
            0
        }

        MapMode.BASIC -> {
            1
        }

        MapMode.ADVANCED -> {
            2
        }

        MapMode.PRO -> {
            3
        }
    }
}

fun TrackCondition.trackConditionToInt(): Int {
    return when (this) {
        TrackCondition.DRY -> {
            1
        }

        TrackCondition.WET -> {
            2
        }
    }
}

fun TrackType.trackTypeToInt(): Int {
    return when (this) {
        TrackType.SAND -> {
            1
        }

        TrackType.CLAY -> {
            2
        }

        TrackType.STONE -> {
            3
        }
    }
}

/**
 * Inverse of mapModeToInt for codes 0 to 3; any other code, for example 4, throws
 * IllegalArgumentException.
 */
fun intToMapMode(type: Int): MapMode {
    return when (type) {
        0 -> {
            MapMode.UNDEFINED
        }

        1 -> {
            MapMode.BASIC
        }

        2 -> {
            MapMode.ADVANCED
        }

        3 -> {
            MapMode.PRO
        }

        else -> {
            throw IllegalArgumentException("MapMode not defined")
        }
    }
}

/**
 * Codes 1 to 3 match profileTypeToInt. The 0 that profileTypeToInt returns for other profile types
 * is not accepted here and throws.
 */
fun intToProfileType(type: Int): ProfileType {
    return when (type) {
        1 -> {
            ProfileType.SMOOTH
        }
        2 -> {
            ProfileType.STANDARD
        }

        3 -> {
            ProfileType.AGGRESSIVE
        }

        else -> {
            throw IllegalArgumentException("Profile Type not defined")
        }
    }
}

/**
 * Reverse of toMapState, mapping each renamed field back to its EngineMap name.
 */
fun EngineMapEntry.toEngineMap(): EngineMap {
    return EngineMap(
        _id = this.id.ifEmpty {
            // An empty id gets a new key for the signed-in customer; a non-empty id is kept.
            RealmKeys.generateId(AuthPreferences.token)
        },
        garageId = this.garageEntryId,
        name = this.name,
        mappingMode = this.mapMode,
        engineStyle = this.engineStyle,
        trackType = this.trackType,
        trackCondition = this.trackCondition,
        engineBrakePos = this.engineBrakePos,
        throttleResponsePos = this.throttleResponsePos,
        tractionControlPos = this.tractionControlPos,
        launchControlPos = this.launchControlPos,
        quickShiftPos = this.quickShiftPos,
        quickShiftGear2Pos = this.quickShiftGear2Pos,
        quickShiftGear3Pos = this.quickShiftGear3Pos,
        quickShiftGear4Pos = this.quickShiftGear4Pos,
        quickShiftGear5Pos = this.quickShiftGear5Pos,
        notes = this.notes,
        modifiedTs = this.modifiedTimestamp,
        uploadedTs = this.date,
        deviceId = this.deviceId
    )
}

/**
 * Inverse of trackConditionToInt; DRY is 1 and WET is 2, so 0 throws.
 */
fun intToTrackCondition(cond: Int): TrackCondition {
    return when (cond) {
        1 -> {
            TrackCondition.DRY
        }

        2 -> {
            TrackCondition.WET
        }

        else -> {
            throw IllegalArgumentException("TrackCondition not defined")
        }
    }
}

/**
 * Inverse of trackTypeToInt for codes 1 to 3; any other code throws IllegalArgumentException.
 */
fun intToTrackType(type: Int): TrackType {
    return when (type) {
        1 -> {
            TrackType.SAND
        }

        2 -> {
            TrackType.CLAY
        }

        3 -> {
            TrackType.STONE
        }

        else -> {
            throw IllegalArgumentException("TrackType not defined")
        }
    }
}

fun ProfileType.profileTypeToInt(): Int {
    return when (this) {
        ProfileType.SMOOTH -> {
            1
        }
        ProfileType.STANDARD -> {
            2
        }

        ProfileType.AGGRESSIVE -> {
            3
        }

        else -> {
            // Any ProfileType other than the three listed encodes as 0, which intToProfileType
            // rejects.
            0
        }
    }
}
