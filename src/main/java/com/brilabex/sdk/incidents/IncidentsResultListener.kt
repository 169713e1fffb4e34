package com.brilabex.sdk.incidents

/**
 * Functional interface for broadcasting results from asynchronous callback methods.
 * Methods are called in case of success or error.
 */
interface IncidentsResultListener {
    /**
     * This method called after every successful add/remove of [Incident]s.
     */
    fun onSuccess()

    /**
     * This method called in case of error during processing of add/remove of [Incident]s
     *
     * @param error the error that occurred
     * @see IncidentsManager.ErrorCode
     */
    fun onError(error: IncidentsManager.ErrorCode)
}
