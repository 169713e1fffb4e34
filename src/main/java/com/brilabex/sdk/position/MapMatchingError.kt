package com.brilabex.sdk.position

/**
 * Error of a map matching, road or projection request of the [PositionManager].
 */
enum class MapMatchingError {
    InvalidInput,
    MapNotLoaded,
    NoMatch,
    UnknownError
}
