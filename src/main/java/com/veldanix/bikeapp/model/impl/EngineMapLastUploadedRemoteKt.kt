/*
 * Builds an EngineMapLastUploaded from its remote copy, passing mapId, which can be null, and
 * mapHash in that order.
 */
@file:JvmName("EngineMapLastUploadedRemoteKt")

package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded

fun localEngineMapLastUploaded(remote: EngineMapLastUploadedRemote): EngineMapLastUploaded {
  val engineMapLastUploaded = EngineMapLastUploaded(
      remote.mapId,
      remote.mapHash
  )
  return engineMapLastUploaded
}
