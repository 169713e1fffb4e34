/*
 * Defines an embedded Realm record holding one engine map's settings as integers and flags, plus
 * its device id and upload time. Because it is embedded, it can only be stored inside an owning
 * Realm object, not as a top-level one. Every constructor parameter has a default, so Kotlin
 * generates the no-argument constructor Realm requires, and the class is open so Realm can
 * subclass it.
 */
package com.veldanix.bikeapp.model.realm

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Embedded snapshot of an engine map's settings together with the device it belongs to
 * and the time it was uploaded.
 */
@StabilityInferred(parameters = 0)
@RealmClass(embedded = true)
open class EngineMapHistoryEntry(
    engineMapName: String = "",
    deviceId: String = "",
    engineStyle: Int = 0,
    trackType: Int = 0,
    trackCondition: Int = 0,
    engineBrakePos: Int = 0,
    throttleResponsePos: Int = 0,
    tractionControlPos: Int = 0,
    launchControlPos: Int = 0,
    quickShiftPos: Int = 0,
    quickShiftGear2Pos: Int = 0,
    quickShiftGear3Pos: Int = 0,
    quickShiftGear4Pos: Int = 0,
    quickShiftGear5Pos: Int = 0,
    isFactoryDefault: Boolean = true,
    uploadedTs: Date = Date(),
) : RealmObject() {

    var engineMapName: String = engineMapName
    var deviceId: String = deviceId
    var engineStyle: Int = engineStyle
    var trackType: Int = trackType
    var trackCondition: Int = trackCondition
    var engineBrakePos: Int = engineBrakePos
    var throttleResponsePos: Int = throttleResponsePos
    var tractionControlPos: Int = tractionControlPos
    var launchControlPos: Int = launchControlPos
    var quickShiftPos: Int = quickShiftPos
    var quickShiftGear2Pos: Int = quickShiftGear2Pos
    var quickShiftGear3Pos: Int = quickShiftGear3Pos
    var quickShiftGear4Pos: Int = quickShiftGear4Pos
    var quickShiftGear5Pos: Int = quickShiftGear5Pos
    /**
     * Defaults to true, so an entry built without arguments counts as a factory default.
     */
    var isFactoryDefault: Boolean = isFactoryDefault
    /**
     * With no argument, this is the time the object was constructed, not when it was saved.
     */
    var uploadedTs: Date = uploadedTs
}
