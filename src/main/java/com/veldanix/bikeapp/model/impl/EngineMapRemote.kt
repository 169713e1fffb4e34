/*
 * Copies an EngineMap's id, name, mode, settings positions, notes and device id into mutable
 * fields when constructed. Its two Date timestamps become epoch millisecond strings. Unlike the
 * history entry, the name is copied unchanged, even when empty.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.EngineMap

open class EngineMapRemote(engineMap: EngineMap) {
  var _id: String = engineMap._id
  var name: String = engineMap.name
  var mappingMode: Int = engineMap.mappingMode
  var engineStyle: Int = engineMap.engineStyle
  var trackType: Int = engineMap.trackType
  var trackCondition: Int = engineMap.trackCondition
  var engineBrakePos: Int = engineMap.engineBrakePos
  var throttleResponsePos: Int = engineMap.throttleResponsePos
  var tractionControlPos: Int = engineMap.tractionControlPos
  var launchControlPos: Int = engineMap.launchControlPos
  var quickShiftPos: Int = engineMap.quickShiftPos
  var quickShiftGear2Pos: Int = engineMap.quickShiftGear2Pos
  var quickShiftGear3Pos: Int = engineMap.quickShiftGear3Pos
  var quickShiftGear4Pos: Int = engineMap.quickShiftGear4Pos
  var quickShiftGear5Pos: Int = engineMap.quickShiftGear5Pos
  var notes: String = engineMap.notes
  // timestamps are kept as epoch milliseconds in string form
  var updatedAt: String? = engineMap.modifiedTs.time.toString()
  /**
   * uploadedTs can be null on the source, so the safe calls leave uploadedAt null, while updatedAt
   * always gets a value.
   */
  var uploadedAt: String? = engineMap.uploadedTs?.time?.toString()
  var deviceId: String = engineMap.deviceId
}
