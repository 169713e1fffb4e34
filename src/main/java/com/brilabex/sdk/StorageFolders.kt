/*
 * Holds three optional, nullable storage paths mapped to snake_case JSON keys, plus a Builder for
 * assembling or copying them.
 */
package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageFolders(
    @Json(name = "root_path")
    val rootPath: String? = null,
    @Json(name = "trusted_root_path")
    val trustedRootPath: String? = null,
    @Json(name = "assets_path")
    val assetsPath: String? = null
) {
  /**
   * Starts empty or from a copy of an existing StorageFolders. Each setter accepts only a non-null
   * path and returns the same Builder for chaining. build passes on whatever is set and leaves
   * unset paths null.
   */
  @BrilabexJsonConfigDsl
  class Builder {
    private var rootPath: String? = null

    private var trustedRootPath: String? = null

    private var assetsPath: String? = null

    constructor()

    constructor(storageFolders: StorageFolders) : this() {
      this.rootPath = storageFolders.rootPath
      this.trustedRootPath = storageFolders.trustedRootPath
      this.assetsPath = storageFolders.assetsPath
    }

    fun rootPath(rootPath: String) = apply {
      this.rootPath = rootPath
    }

    fun trustedRootPath(trustedRootPath: String) = apply {
      this.trustedRootPath = trustedRootPath
    }

    fun assetsPath(assetsPath: String) = apply {
      this.assetsPath = assetsPath
    }

    fun build() = StorageFolders(
        rootPath = rootPath,
        trustedRootPath = trustedRootPath,
        assetsPath = assetsPath,
    )
  }
}
