/*
 * Contract for sharing a route: it reports and streams whether sharing is active, and starts or
 * stops sharing as suspending calls.
 */
package com.brilabex.navi.share

import com.brilabex.navi.utils.FormattedString

import io.reactivex.Observable

interface RouteSharingManager {
    fun isSharing(): Boolean
    fun observeSharing(): Observable<Boolean>
    @Throws(LastKnownPositionIsNotValidException::class)
    suspend fun start(): ShareData
    suspend fun stop()

    /**
     * Text pair that start hands back for sharing.
     */
    data class ShareData(val subject: FormattedString, val body: FormattedString)

    class LastKnownPositionIsNotValidException : RuntimeException()
}
