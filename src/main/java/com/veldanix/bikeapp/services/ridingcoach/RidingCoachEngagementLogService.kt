/*
 * Sends riding-coach analytics events, each carrying the article id and the rider's first
 * subscription date. Every public call launches a coroutine on the scope.
 * resolveSubscriptionDateAndLog fills the cached date from purchase history once. dispatchEvent
 * then builds the parameter map and hands it to the caller's handler, which writes it to the
 * analytics logger. startEngagementTimer and cancelEngagementTimer share engagementJob, so only
 * one delayed 10-second engagement event is pending at a time.
 */
package com.veldanix.bikeapp.services.ridingcoach

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RidingCoachEngagementLogService(
    private val purchaseRepository: BillingRepository? = null,
    private val analytics: AnalyticsLogger? = null,
    private val logger: AppLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /**
     * Holds epoch seconds as text. Once it is non-null it is reused, and purchase history is not
     * queried again by this instance.
     */
    private var firstSubscriptionDate: String? = null

    /**
     * Default handler that discards the parameters. It is used when a caller passes no handler.
     */
    object EmptyEventHandler : (HashMap<String, String>) -> Unit {
        override fun invoke(params: HashMap<String, String>) {

        }

    }

    private fun dispatchEvent(
        articleId: String?,
        map: HashMap<String, String>?,
        function: (HashMap<String, String>) -> Unit
    ) {

        // The fixed keys go in first, so any entry in map with the same key overrides them.
        val eventParams = HashMap<String, String>()
        eventParams["article_id"] = articleId ?: ""
        eventParams["first_date_of_subscription"] = firstSubscriptionDate ?: ""
        map?.let {
            eventParams.putAll(it)
        }
        function(eventParams)
    }

    private suspend fun resolveSubscriptionDateAndLog(
        articleId: String?,
        map: HashMap<String, String>? = null,
        function: (HashMap<String, String>) -> Unit = EmptyEventHandler
    ) {

        if (firstSubscriptionDate == null) {

            // With no repository and no cached date, nothing is dispatched. Otherwise the event is
            // sent from inside the history callback.
            purchaseRepository?.queryPurchaseHistory { purchases ->
                val firstSubscription = purchases?.minByOrNull { it.purchaseTime }
                // The earliest purchaseTime in milliseconds is cut to whole seconds, so
                // 1_700_000_000_750 becomes "1700000000". With no purchases, the let yields null
                // and toString stores the text "null", which is non-null and so counts as
                // resolved.
                firstSubscriptionDate =
                    firstSubscription?.let {
                        Instant.ofEpochMilli(it.purchaseTime).epochSecond
                    }.toString()
                dispatchEvent(articleId, map, function)
            }
        } else {
            dispatchEvent(articleId, map, function)
        }

    }


    /**
     * Pending engagement timer; null means none is running.
     */
    private var engagementJob: Job? = null

    fun cancelEngagementTimer() {
        engagementJob?.cancel()
        engagementJob = null
    }

    fun logRiderEvent(event: EventNotification, value: Any) {
        // Every event name is event.key with the prefix rc_.
        val eventName = "rc_${event.key}"
        val params = HashMap<String, String>()
        when (event) {
            EventNotification.NUMBER_LAPS_TRACKED -> {
                params["number_of_laps"] = value.toString()
            }

            // Track events are logged twice, as riding_coach_track_config_set here and as the rc_
            // event below, with the same params. dispatchEvent copies the params into a new map,
            // so the two sends don't share one.
            EventNotification.NEW_TRACK_CREATED -> {
                params["track_config_name"] = value.toString()
                logEvent(
                    BikeAppState.instance.selectedItem?.bike?.articleId ?: "",
                    params,
                    "riding_coach_track_config_set"
                )
            }

            EventNotification.EXISTING_TRACK -> {
                params["track_config_name"] = value.toString()
                logEvent(
                    BikeAppState.instance.selectedItem?.bike?.articleId ?: "",
                    params,
                    "riding_coach_track_config_set"
                )
            }

            EventNotification.SESSION_OPENED_FROM_PAST_SYNCS -> {
                params["track_config_name"] = value.toString()
            }

            else -> {}
        }
        // The article id comes from the selected bike in global state, not from the caller, and is
        // empty when nothing is selected.
        logEvent(BikeAppState.instance.selectedItem?.bike?.articleId ?: "", params, eventName)

    }

    fun startEngagementTimer(articleId: String) {
        // Calls made while a timer is pending are ignored, so at most one engagement event is
        // queued.
        if (engagementJob == null) {
            engagementJob = scope.launch {
                delay(10_000L)
                resolveSubscriptionDateAndLog(articleId, null) {
                    analytics?.log("riding_coach_engage_10s", it)
                    logger?.info(
                        "[RidingCoachEngagementLogService] 10 seconds passed and Rider engagement was logged to Firebase"
                    )
                }
                // Cleared after logging so that a later call can start a new timer.
                engagementJob = null
            }
        }
    }

    //Generic event logger
    fun logEvent(
        articleId: String?,
        map: HashMap<String, String>? = null,
        eventName: String
    ) {
        // Returns at once. The event is sent once the coroutine runs and the subscription date is
        // resolved.
        scope.launch {
            resolveSubscriptionDateAndLog(articleId = articleId, map = map) {
                analytics?.log(eventName, it)
            }
        }
    }

}
