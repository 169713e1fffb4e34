/*
 * An error callback for Coil's AsyncImage painter that discards load failures without logging or
 * rethrowing them.
 */
package com.veldanix.bikeapp.ui.compose.garage

import coil.compose.AsyncImagePainter

internal object ImageErrorHandler : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(error: AsyncImagePainter.State.Error) = onError(error)

    @Suppress("UNUSED_PARAMETER")
    fun onError(e: AsyncImagePainter.State.Error) {
        // Ignored
    }
}
