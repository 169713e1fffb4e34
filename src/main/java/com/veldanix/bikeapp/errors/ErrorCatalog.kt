package com.veldanix.bikeapp.errors

/**
 * The catalogue of the app's error codes is ErrorCode2's companion: callers that name it
 * ErrorCatalog reach the same codes (the same instances, so == matches either way).
 */
typealias ErrorCatalog = ErrorCode2
