package com.brilabex.sdk.map.fps

/**
 * Frame rate limit of a map view: [targetFps] frames per second in the given [mode]
 * (0 or 1; MapView passes mode 0 to the engine as a negative limit).
 */
data class FpsConfig(@JvmField val mode: Int, @JvmField val targetFps: Float)
