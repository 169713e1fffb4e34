/*
 * Reports a syncId rejected as an invalid timestamp and quotes it in the message.
 */
package com.veldanix.bikeapp.services.ridingcoach

internal class InvalidSyncIdException(
    syncId: String,
) : Throwable(
    message = "Invalid timestamp (syncId=$syncId)",
)
