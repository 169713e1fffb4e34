package com.brilabex.sdk.incidents

import android.os.Parcelable
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.concurrent.Executor
import kotlinx.parcelize.Parcelize

/**
 * Class providing access to [Incident]s.
 */
class IncidentsManager internal constructor() : BrilabexContext.OnContextDestroyListener {
    /**
     * Enable premium [IncidentsManager] functionality.
     */
    private external fun EnablePremiumIncidents()

    /**
     * Disable premium [IncidentsManager] functionality.
     */
    private external fun DisablePremiumIncidents()

    /**
     * Called by IncidentsManagerProvider just before it drops its reference, so this manager holds
     * no cleanup of its own here.
     */
    override fun onContextDestroy() {}

    /**
     * Enable premium [IncidentsManager] functionality.
     */
    private fun enablePremiumIncidents() {
        EnablePremiumIncidents()
    }

    /**
     * Disable premium [IncidentsManager] functionality.
     */
    private fun disablePremiumIncidents() {
        DisablePremiumIncidents()
    }

    /**
     * Add [IncidentData]s to map
     *
     * @param incidents
     * List of [IncidentData]s
     * @param listener
     * Instance of [IncidentsResultListener]
     * @param executor
     * Instance of [Executor] where the [IncidentsResultListener] callbacks will occur.
     */
    @JvmOverloads
    fun addIncidents(
        incidents: List<IncidentData>,
        listener: IncidentsResultListener,
        executor: Executor? = null
    ) {
        // Adapts the two listener methods into one wrapper object for the native call. A null
        // executor is passed through unchanged. @JvmOverloads gives Java callers a two-argument
        // form that uses null.
        AddIncidents(incidents, GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess() }, { listener.onError(it) }, executor))
    }

    /**
     * Remove incidents from map
     *
     * @param incidents
     * List of [IncidentId]s
     * @param listener
     * Instance of [IncidentsResultListener]
     * @param executor
     * Instance of [Executor] where the [IncidentsResultListener] callbacks will occur.
     */
    @JvmOverloads
    fun removeIncidents(
        incidents: List<IncidentId>,
        listener: IncidentsResultListener,
        executor: Executor? = null
    ) {
        RemoveIncidents(incidents, GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess() }, { listener.onError(it) }, executor))
    }

    /**
     * Remove all [Incident]s from map.
     *
     * @param listener
     * Instance of [IncidentsResultListener]
     * @param executor
     * Instance of [Executor] where the [IncidentsResultListener] callbacks will occur.
     */
    @JvmOverloads
    fun removeAllIncidents(listener: IncidentsResultListener, executor: Executor? = null) {
        RemoveAllIncidents(GenericListenerWrapperWithErrorHandling(
                { listener.onSuccess() }, { listener.onError(it) }, executor))
    }

    /**
     * Success carries no value (Void?). Failure reports one of the ErrorCode entries to the
     * wrapper's error lambda.
     */
    private external fun AddIncidents(
        incidents: List<IncidentData>,
        callback: GenericListenerWrapperWithErrorHandling<Void?, ErrorCode>
    )

    private external fun RemoveIncidents(
        incidents: List<IncidentId>,
        callback: GenericListenerWrapperWithErrorHandling<Void?, ErrorCode>
    )

    private external fun RemoveAllIncidents(
        callback: GenericListenerWrapperWithErrorHandling<Void?, ErrorCode>
    )

    /**
     * [ErrorCode] enumeration containing all possible callback's errors
     */
    enum class ErrorCode {
        /**
         * Some unknown error occurred
         */
        UNKNOWN_ERROR,

        /**
         * Route isn't valid
         */
        INVALID_ROUTE,

        /**
         * [IncidentsManager] wasn't initialized
         */
        INCIDENT_SERVICE_UNINITIALIZED
    }

    /**
     * Holds audio notification parameters.
     *
     * @property notificationDistance Vocal warning distance. Distance threshold to notify user about [OrientedIncident]s on open road.
     * @property urbanNotificationDistance Vocal warning distance. Distance threshold to notify user about [OrientedIncident]s within urban areas.
     */
    @Parcelize
    data class AudioNotificationParameters(
        val notificationDistance: Int, val urbanNotificationDistance: Int
    ) : Parcelable
}
