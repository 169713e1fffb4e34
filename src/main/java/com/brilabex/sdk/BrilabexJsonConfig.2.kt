package com.brilabex.sdk

import java.io.IOException
import kotlin.Unit

/**
 * Seeds the builder with jsonConfig, applies the block, and returns build()'s string.
 */
@Throws(IOException::class)
fun buildJsonConfig(jsonConfig: String? = null, buildJsonConfig: BrilabexEngine.JsonConfigBuilder.() -> Unit): String {
    return BrilabexEngine.JsonConfigBuilder(jsonConfig).apply(buildJsonConfig).build()
}
