/*
 * Persists one engine-map settings record in Realm and fills it from an EngineMapRemote copy. map
 * copies each remote field onto this instance, tags it with the caller's garageId and turns string
 * timestamps into Dates. equals and hashCode compare only the settings, name, notes, garageId and
 * deviceId, and ignore _id and both timestamps.
 */
package com.veldanix.bikeapp.model.realm

import com.veldanix.bikeapp.model.impl.EngineMapRemote
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Stored in the Realm schema under the name EngineMapV2, not the Kotlin class name. Every
 * constructor parameter has a default, so a no-argument constructor exists, which Realm needs to
 * create instances.
 */
@RealmClass(name = "EngineMapV2")
open class EngineMap(
        @PrimaryKey
        var _id: String = "",
        var garageId: String = "",
        var name: String = "",
        var mappingMode: Int = 0,
        var engineStyle: Int = 0,
        var trackType: Int = 0,
        var trackCondition: Int = 0,
        var engineBrakePos: Int = 0,
        var throttleResponsePos: Int = 0,
        var tractionControlPos: Int = 0,
        var launchControlPos: Int = 0,
        var quickShiftPos: Int = 0,
        var quickShiftGear2Pos: Int = 0,
        var quickShiftGear3Pos: Int = 0,
        var quickShiftGear4Pos: Int = 0,
        var quickShiftGear5Pos: Int = 0,
        var notes: String = "",
        var modifiedTs: Date = Date(),

        var uploadedTs: Date? = null,
        var deviceId: String = ""

) : RealmObject() {

    /**
     * Content equality: two records with different _id or timestamps but the same garageId through
     * deviceId fields compare equal. The exact javaClass check means an instance of any subclass
     * never equals a plain EngineMap.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EngineMap

        if (garageId != other.garageId) return false
        if (name != other.name) return false
        if (mappingMode != other.mappingMode) return false
        if (engineStyle != other.engineStyle) return false
        if (trackType != other.trackType) return false
        if (trackCondition != other.trackCondition) return false
        if (engineBrakePos != other.engineBrakePos) return false
        if (throttleResponsePos != other.throttleResponsePos) return false
        if (tractionControlPos != other.tractionControlPos) return false
        if (launchControlPos != other.launchControlPos) return false
        if (quickShiftPos != other.quickShiftPos) return false
        if (quickShiftGear2Pos != other.quickShiftGear2Pos) return false
        if (quickShiftGear3Pos != other.quickShiftGear3Pos) return false
        if (quickShiftGear4Pos != other.quickShiftGear4Pos) return false
        if (quickShiftGear5Pos != other.quickShiftGear5Pos) return false
        if (notes != other.notes) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal records share a hash.
     * Int fields are added as-is, e.g. a running result of 5 and mappingMode 2 give 31*5+2 = 157.
     */
    override fun hashCode(): Int {
        var result = garageId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mappingMode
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
        result = 31 * result + deviceId.hashCode()
        return result
    }

    /**
     * Overwrites this instance in place, _id included, and returns it for chaining. garageId comes
     * from the argument rather than from the remote record.
     */
    fun map(engineMap: EngineMapRemote, garageId: String): EngineMap {

        this._id = engineMap._id
        this.garageId = garageId
        this.name = engineMap.name
        this.mappingMode = engineMap.mappingMode
        this.engineStyle = engineMap.engineStyle
        this.trackType = engineMap.trackType
        this.trackCondition = engineMap.trackCondition
        this.engineBrakePos = engineMap.engineBrakePos
        this.throttleResponsePos = engineMap.throttleResponsePos
        this.tractionControlPos = engineMap.tractionControlPos
        this.launchControlPos = engineMap.launchControlPos
        this.quickShiftPos = engineMap.quickShiftPos
        this.quickShiftGear2Pos = engineMap.quickShiftGear2Pos
        this.quickShiftGear3Pos = engineMap.quickShiftGear3Pos
        this.quickShiftGear4Pos = engineMap.quickShiftGear4Pos
        this.quickShiftGear5Pos = engineMap.quickShiftGear5Pos
        this.notes = engineMap.notes
        // Remote timestamps are epoch milliseconds sent as strings
        this.modifiedTs = if (engineMap.updatedAt != null) Date(engineMap.updatedAt!!.toLong()) else Date()
        // A missing uploadedAt stays null, while a missing updatedAt above falls back to the
        // current time. A string such as "1500" becomes Date(1500L). A non-numeric string makes
        // toLong throw NumberFormatException after the earlier fields were already overwritten.
        this.uploadedTs = if (engineMap.uploadedAt != null) Date(engineMap.uploadedAt!!.toLong()) else null
        this.deviceId = engineMap.deviceId


        // Returning this lets a caller map a fresh EngineMap() in one expression.
        return this
    }
}
