/*
 * Pairs one of three map-provider failure codes with a message string.
 */
package com.brilabex.sdk.online.data

data class MapProviderError(val code: ErrorCode, val message: String) {
    enum class ErrorCode {
        NoAvailableProviders,

        ProviderNotAvailable,

        ErrorWhileSwitchingProviders,
    }
}
