/*
 * Mutable record pairing an optional map ID with a hash string.
 */
package com.veldanix.bikeapp.state

data class LastUploadedMap(
    var mapId: String? = null,
    var mapHash: String = ""
)
