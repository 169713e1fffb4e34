/*
 * Rebuilds a stored EngineMapHistoryEntry from its remote copy and turns the millisecond string
 * back into a Date. JvmName fixes the class name seen from Java.
 */
@file:JvmName("EngineMapHistoryEntryRemoteKt")

package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry
import java.util.Date

/**
 * Arguments are positional, and most are Int, so swapped positions would still compile. uploadedTs
 * must be a non-null decimal Long, e.g. "1500" gives Date(1500), or this throws.
 */
fun localEngineMapHistoryEntry(remote: EngineMapHistoryEntryRemote): EngineMapHistoryEntry {
  val engineMapHistoryEntry = EngineMapHistoryEntry(
      remote.engineMapName,
      remote.deviceId,
      remote.engineStyle,
      remote.trackType,
      remote.trackCondition,
      remote.engineBrakePos,
      remote.throttleResponsePos,
      remote.tractionControlPos,
      remote.launchControlPos,
      remote.quickShiftPos,
      remote.quickShiftGear2Pos,
      remote.quickShiftGear3Pos,
      remote.quickShiftGear4Pos,
      remote.quickShiftGear5Pos,
      remote.isFactoryDefault,
      Date(remote.uploadedTs!!.toLong())
  )
  return engineMapHistoryEntry
}
