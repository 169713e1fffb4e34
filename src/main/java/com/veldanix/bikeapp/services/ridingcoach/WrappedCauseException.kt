package com.veldanix.bikeapp.services.ridingcoach

/**
 * @param cause is an existing [Throwable] to be wrapped
 */
internal class WrappedCauseException(
    override val cause: Throwable,
) : Throwable(cause = cause)
