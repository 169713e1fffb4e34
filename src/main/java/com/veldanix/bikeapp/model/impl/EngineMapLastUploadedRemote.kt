/*
 * Holds the id and hash of an EngineMapLastUploaded in mutable fields, and mapId may be null.
 */
package com.veldanix.bikeapp.model.impl

import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded

open class EngineMapLastUploadedRemote( engineMapLastUploaded: EngineMapLastUploaded) {
  var mapId: String? = engineMapLastUploaded.mapId
  var mapHash: String = engineMapLastUploaded.mapHash
}
