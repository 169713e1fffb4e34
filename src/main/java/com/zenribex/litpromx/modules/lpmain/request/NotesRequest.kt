/*
 * Holds the fields of a notes request; sessionType defaults to "session".
 */
package com.zenribex.litpromx.modules.lpmain.request

data class NotesRequest(
    val sessionType: String = "session",
    val deviceUDID: String,
    val sessionStartTime: Int,
    val sessionMetadataFile: String,
    val unitType: String,
    val userEmail: String
)
