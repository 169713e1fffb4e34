package com.brilabex.sdk.navigation

/**
 * Callback interface for street detail.
 */
interface OnStreetDetailListener {

    /**
     * Error types of the street detail calculation.
     */
    enum class ErrorCode {
        /**
         * The first two values name the calculation step that failed; InternalError names no step.
         */
        CannotSelectRoad, CannotCreateTrajectory, InternalError
    }

    /**
     * Called when detail is successfully calculated and returned.
     * @param streetDetail the [StreetDetail] object with its information
     */
    fun onSuccess(streetDetail: StreetDetail)

    /**
     * Called when the street detail could not be calculated.
     * @param errorCode error type
     */
    fun onError(errorCode: ErrorCode)
}
