/*
 * Copies every field of a stored EngineMapHistoryEntry into its own mutable property when
 * constructed, so the copy no longer depends on the source object. localEngineMapHistoryEntry
 * builds an EngineMapHistoryEntry back from it. Two fields are changed on the way: an empty map
 * name and the upload date.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry

open class EngineMapHistoryEntryRemote(engineMapHistoryEntry: EngineMapHistoryEntry) {
  /**
   * Only an exactly empty name becomes "UNKNOWN", and whitespace is kept, so an empty name comes
   * back as "UNKNOWN" after localEngineMapHistoryEntry.
   */
  var engineMapName: String = if (engineMapHistoryEntry.engineMapName != "")
    engineMapHistoryEntry.engineMapName else  "UNKNOWN"
  var deviceId: String = engineMapHistoryEntry.deviceId
  var engineStyle: Int = engineMapHistoryEntry.engineStyle
  var trackType: Int = engineMapHistoryEntry.trackType
  var trackCondition: Int = engineMapHistoryEntry.trackCondition
  var engineBrakePos: Int = engineMapHistoryEntry.engineBrakePos
  var throttleResponsePos: Int = engineMapHistoryEntry.throttleResponsePos
  var tractionControlPos: Int = engineMapHistoryEntry.tractionControlPos
  var launchControlPos: Int = engineMapHistoryEntry.launchControlPos
  var quickShiftPos: Int = engineMapHistoryEntry.quickShiftPos
  var quickShiftGear2Pos: Int = engineMapHistoryEntry.quickShiftGear2Pos
  var quickShiftGear3Pos: Int = engineMapHistoryEntry.quickShiftGear3Pos
  var quickShiftGear4Pos: Int = engineMapHistoryEntry.quickShiftGear4Pos
  var quickShiftGear5Pos: Int = engineMapHistoryEntry.quickShiftGear5Pos
  var isFactoryDefault: Boolean = engineMapHistoryEntry.isFactoryDefault
  /**
   * Holds the Date as decimal epoch milliseconds, e.g. 1500 ms becomes "1500". The type allows
   * null but this always sets a value, and localEngineMapHistoryEntry throws on null.
   */
  var uploadedTs: String? = engineMapHistoryEntry.uploadedTs.time.toString()
}
