/*
 * Fetches logs from a host given by IP with user and password credentials, passing the bytes to
 * onLogDownloaded; downloadCodedLog takes identical parameters.
 */
package com.veldanix.mob.services

interface LogService {
    /**
     * onLogDownloaded may receive null, and the progress and size callbacks are nullable, so
     * implementations must null-check them.
     */
    suspend fun downloadLog(
        ip: String,
        authUser: String,
        authPassword: String,
        onLogDownloaded: (ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((Double) -> Unit)?,
        onTotalLogsSize: ((Int) -> Unit)?
    ): Result<Unit>

    suspend fun downloadCodedLog(
        ip: String,
        authUser: String,
        authPassword: String,
        onLogDownloaded: (ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((Double) -> Unit)?,
        onTotalLogsSize: ((Int) -> Unit)?
    ): Result<Unit>
}
