package com.brilabex.sdk.rx.incidents

import com.brilabex.sdk.incidents.IncidentsManager

/**
 * Reports an [IncidentsManager.ErrorCode] as an exception.
 */
data class RxIncidentsException(val error: IncidentsManager.ErrorCode) : Exception("Loading data failed with error: $error")
