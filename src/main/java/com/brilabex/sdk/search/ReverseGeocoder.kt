package com.brilabex.sdk.search

import androidx.annotation.RestrictTo

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling

import java.util.concurrent.Executor

/**
 * Wrapper class used for getting reverse geocoding information.
 *
 * The instance is obtained through [ReverseGeocoderProvider].
 */
class ReverseGeocoder : BrilabexContext.OnContextDestroyListener {

    /**
     * Enum with possible error codes returned by [ReverseGeocoder.getLocalTimeAtLocation] and
     * [ReverseGeocoder.reverseGeocode] functions.
     */
    enum class ErrorCode {
        /**
         * Request has been cancelled.
         */
        REQUEST_CANCELED,

        /**
         * Provided LocationId is invalid or empty.
         */
        INAVLID_LOCATION_ID,

        /**
         * Provided Category tag is invalid or empty.
         */
        INVALID_CATEGORY_TAG,

        /**
         * Unauthorized to access the online server.
         */
        UNATHORIZED,

        /**
         * Network unavailable.
         */
        NETWORK_UNAVAILABLE,

        /**
         * Network timeout.
         */
        NETWORK_TIMEOUT,

        /**
         * Any other error.
         */
        UNKNOWN
    }

    /**
     * Additional filters to remove some of the results from reverse geocode.
     */
    enum class Filter {
        /**
         * Using this filter will prevent to receive any result with type 'walkway'.
         */
        WALKWAYS
    }

    /**
     * Type of the callback for [ReverseGeocoder.reverseGeocode] call.
     */
    interface ReverseGeocodingResultListener : NativeMethodsReceiver.NativeListener {
        /**
         * Reverse Geocoding results handler.
         *
         * @param result A list of reverse geocoding results for given [GeoCoordinates].
         */
        fun onReverseGeocodingResult(result: List<ReverseGeocodingResult>)

        /**
         * Error handler.
         *
         * @param code [ReverseGeocoder.ErrorCode] enum value indicating failure reason.
         */
        fun onReverseGeocodingResultError(code: ErrorCode)
    }

    /**
     * Type of the callback for [ReverseGeocoder.getLocalTimeAtLocation] call.
     */
    interface TimeAtLocationResultListener {
        /**
         * Handler which gets called on success.
         *
         * @param unixTimestamp The given coordinates local time.
         */
        fun onSuccess(unixTimestamp: Long)

        /**
         * Error handler.
         *
         * @param errorCode [ReverseGeocoder.ErrorCode] enum value indicating failure reason.
         */
        fun onError(errorCode: ErrorCode)
    }

    /**
     * Asynchronously returns local time for given coordinates.
     *
     * @param location [GeoCoordinates] be specified.
     * @param utcUnixTimestamp UTC time for which you get the local time for the given location.
     * @param listener Listener for this call.
     * @param executor Executor for notification callbacks.
     */
    @JvmOverloads
    fun getLocalTimeAtLocation(location: GeoCoordinates, utcUnixTimestamp: Long,
                               listener: TimeAtLocationResultListener, executor: Executor? = null) {

        // The native call reports through one generic wrapper, so the listener's success and error
        // methods become its two lambdas. The executor, which may be null, is passed on for
        // delivering them.
        @Suppress("ThrowableNotThrown")
        val wrappedListener =
            GenericListenerWrapperWithErrorHandling<Long, ErrorCode>(
                { listener.onSuccess(it) },
                { listener.onError(it) },
                executor
            )

        // Returns immediately; the local time arrives only through the wrapper, never as a return
        // value.
        GetLocalTimeAtLocation(location, utcUnixTimestamp, wrappedListener)
    }

    /**
     * Converts the GeoCoordinates to a list of [ReverseGeocodingResult].
     *
     * @param location The location to reverse geocode.
     * @param filter Filters to clean results.
     * @param listener The listener called when the reverse geocoded results are ready.
     * @param executor Executor for notification callbacks.
     */
    @JvmOverloads
    fun reverseGeocode(location: GeoCoordinates, filter: Set<Filter>, listener: ReverseGeocodingResultListener,
                       executor: Executor? = null) {

        // Same adaptation as for local time, with the result list as the success value.
        @Suppress("ThrowableNotThrown")
        val wrappedListener =
            GenericListenerWrapperWithErrorHandling<List<ReverseGeocodingResult>, ErrorCode>(
                { listener.onReverseGeocodingResult(it) },
                { listener.onReverseGeocodingResultError(it) },
                executor
            )

        // The filter set goes to native code unchanged; results arrive later through the wrapper.
        ReverseGeocode(location, filter, wrappedListener)
    }

    /**
     * Nothing to release here. The provider calls this on context destruction and then drops its
     * reference.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Doesn't do anything.
    }

    /**
     * Native entry points: their names and parameter types must stay as they are to match the
     * native bindings.
     */
    private external fun ReverseGeocode(location: GeoCoordinates, filter: Set<Filter>,
                                        listener: GenericListenerWrapperWithErrorHandling<List<ReverseGeocodingResult>, ErrorCode>)

    private external fun GetLocalTimeAtLocation(location: GeoCoordinates, utcUnixTimestamp: Long,
                                                listener: GenericListenerWrapperWithErrorHandling<Long, ErrorCode>)
}
