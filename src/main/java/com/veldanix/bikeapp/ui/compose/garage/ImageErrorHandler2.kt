package com.veldanix.bikeapp.ui.compose.garage

import coil.compose.AsyncImagePainter

object ImageErrorHandler2 {
    /**
     * Failed image loads are neither retried nor logged. The painter stays in its error state.
     */
    fun onImageError(error: AsyncImagePainter.State.Error) {
        // Load errors are ignored
    }
}
