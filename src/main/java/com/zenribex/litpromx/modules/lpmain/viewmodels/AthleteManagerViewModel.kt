/*
 * Supplies athlete, device and notification data to the UI through LiveData, choosing between the
 * LPCache copies and a repository call for athletes and devices. Construction triggers a first
 * load of all three. A combined athlete-and-device API call fills both lists, and only on success
 * marks both cache flags sufficient so that later requests read the cache. A notification fetch
 * stores its raw JSON payload, updates the bottom-navigation badge and builds
 * NotificationDisplayData from it. That stored payload is processed again after each successful
 * athlete-and-device load.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.Notification
import com.zenribex.litpromx.modules.lpmain.models.NotificationDisplayData
import com.zenribex.litpromx.modules.lpmain.models.NotificationUtils
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.BottomNavTabsEnum
import com.zenribex.litpromx.modules.lpmain.util.ErrorHandling
import com.zenribex.litpromx.modules.lpmain.util.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.inject
import timber.log.Timber

/**
 * ViewModel that provides the athlete and device data, using the cache when it is sufficient and the API otherwise,
 * and fetches the notifications. The data is emitted to the UI through LiveData, and notification error messages
 * are posted through [notificationsMessageLD].
 */
class AthleteManagerViewModel(private val athleteManagerRepository: AthleteManagerRepositoryImpl) : BaseViewModel() {

    //MARK: Properties, instance variables

    private val json: Json by inject()

    val athleteList: LiveData<List<Athlete>> = MutableLiveData()

    val deviceList: LiveData<List<Device>> = MutableLiveData()

    val notificationDataLD: LiveData<NotificationDisplayData> = MutableLiveData()

    val notificationsRefreshFinishedEvent = LiveEvent<Unit>()

    val notificationsMessageLD: LiveData<Response> = MutableLiveData()


    /**
     * Each job handle lets a method skip starting a second coroutine while its previous one is
     * still active, and lets onCleared cancel it.
     */
    private var getAthletesJob: Job? = null
    private var unlinkAccountJob: Job? = null
    private var getDevicesJob: Job? = null
    private var fetchNotificationsJob: Job? = null


    /**
     * Last successful notification payload, kept so the display data can be rebuilt later without
     * another fetch.
     */
    var rawNotificationData: JsonObject? = null


    init {
        // Runs on construction, so the first athlete, device and notification loads start as soon
        // as the ViewModel exists.
        refreshData()
    }

    private fun processNotificationsData(rawNotificationData: JsonObject?) {
        //MARK: processNotificationsData().1
        rawNotificationData ?: return

        val notificationRawData = rawNotificationData

        // A missing or non-integer "Count" becomes 0, and a missing "Items" array becomes an empty
        // list.
        val notificationCount = notificationRawData["Count"]?.jsonPrimitive?.intOrNull ?: 0
        val notificationTemplates = notificationRawData["MessageTemplates"]?.jsonObject!!
        val items: List<JsonObject> = notificationRawData["Items"]?.jsonArray?.map { it.jsonObject } ?: emptyList()


        notificationDataLD.set(
            NotificationDisplayData(
                count = notificationCount,
                messageTemplates = notificationTemplates,
                notifications = items,
                notificationListItems = NotificationUtils.parseNotifications(items, notificationTemplates, LPSessionManager.appContext)
            )
        )
    }

    private fun refreshData() {
        getAthletes()
        getDevices()
        fetchNotifications(fetchForDisplay = false)
    }

    private fun refreshDevices() {
        // Clearing the flag before the call means that, if this request fails, later getDevices
        // calls still go to the API, because the flag is set back to true only on success.
        LPCache.devicesCacheSufficient = false
        getAthletesAndDevicesFromApi()
    }


    fun fetchNotifications(fetchForDisplay: Boolean) {

        // A call made while a fetch is still running is dropped, not queued, so its
        // fetchForDisplay value is ignored.
        if (fetchNotificationsJob?.isActive == true) {
            Timber.d("fetchNotifications: getDevicesJob is active, returning")
            return
        }

        fetchNotificationsJob = viewModelScope.launch {

            val newApiCall = athleteManagerRepository.getNotifications(fetchForDisplay, json)

            // Posted before the result is examined, so listeners are told the refresh finished
            // whether it succeeded or failed.
            notificationsRefreshFinishedEvent.postValue(Unit)

            withContext(Dispatchers.Main) {
                newApiCall.data?.let { notificationData ->
                    val totalUnreadNotifications = notificationData["NumUnread"]?.jsonPrimitive?.intOrNull ?: 0
                    // When fetching for display, the badge is cleared. For example, NumUnread 5
                    // gives a badge of 5 for a background fetch and 0 for a display fetch.
                    val unreadNotifications = if (fetchForDisplay) 0 else totalUnreadNotifications
                    LPNotificationHandler.postPersistentNotification(
                        LPNotificationHandler.LPNotification(
                            LPNotificationHandler.NotificationID.BOTTOM_NAV_TAB_BADGE,
                            mapOf(
                                "tabId" to BottomNavTabsEnum.NOTIFICATIONS_TAB,
                                "badgeCount" to unreadNotifications
                            )
                        )
                    )

                    rawNotificationData = notificationData

                    // The payload is stored first, so a later athlete-and-device load can rebuild
                    // the same display data.
                    processNotificationsData(notificationData)
                }

                // Both network-error and other error messages are replaced with the generic
                // loading-failure text before being posted.
                newApiCall.errorResponse?.let { errorResponse ->

                    if (errorResponse.message == ErrorHandling.NETWORK_ERROR ||
                        errorResponse.message == ErrorHandling.NETWORK_ERROR_TIMEOUT
                    ) {
                        errorResponse.message = constructGenericErrorString(errorResponse)
                        postNotificationsMessage(errorResponse)
                    } else {
                        errorResponse.message = constructGenericErrorString(errorResponse)
                        postNotificationsMessage(errorResponse)
                    }
                }
            }
        }
    }

    /**
     * This can be a common utility function
     */
    fun findAthleteByDeviceUDID(deviceUDID: String): Athlete? {
        // Returns null both when the athlete list has not been loaded yet and when no athlete
        // lists this UDID. If several match, the first wins.
        return athleteList.value?.firstOrNull {
            it.devices.contains(deviceUDID)
        }
    }

    fun findAthleteByUsername(username: String): Athlete? {
        return athleteList.value?.firstOrNull {
            it.email == username
        }
    }

    fun getAthletes() {

        if (getAthletesJob?.isActive == true) {
            return
        } else {
            // Whether the cache is used depends only on the sufficiency flag, which is set after a
            // successful API load.
            if (LPCache.athletesCacheSufficient) {
                getAthletesFromCache()
            } else {
                getAthletesAndDevicesFromApi()
            }
        }
    }

    fun getDevices(refresh: Boolean = false) {

        // While a device job is active, the call does nothing.
        if (getDevicesJob?.isActive == true) {
        } else {
            // refresh=true skips the cache check and always calls the API.
            if (refresh) {
                refreshDevices()
            } else {
                if (LPCache.devicesCacheSufficient) {
                    getDevicesFromCache()
                } else {
                    getAthletesAndDevicesFromApi()
                }
            }
        }
    }

    /**
     * Marks the entry as liked in memory right away, then sends the like request; a failed request is only logged.
     */
    fun likeHotLapEntry(hotlapKey: String, notification: Notification) {

        //MARK: like-hotlap-notification-optimistic-pattern-1
        // update data in memory instantly, and then make the request..
        if (notification.likeInfo?.isLiked != true) {
            // Skipped if display data has not been built yet. The server request below is still
            // sent.
            notificationDataLD.value?.let { existingData ->
                val newListItems = existingData.notificationListItems.toMutableList()
                // The list is copied, but the matched item's likeInfo is changed in place, and the
                // first item with that hotlapKey is the one marked.
                newListItems.firstOrNull { it.notification?.likeInfo?.hotlapKey == hotlapKey }?.notification?.likeInfo?.isLiked = true
                // copy() produces a new NotificationDisplayData with the new list, so observers
                // receive a new value.
                notificationDataLD.set(existingData.copy(notificationListItems = newListItems))
            }
        }

        viewModelScope.launch {

            val likeStatus = athleteManagerRepository.likeHotLapEntry(hotlapKey)

            if (!likeStatus) {
                Timber.d("APP_DEBUG: Failed to like hotlap entry")
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        getAthletesJob?.cancel()
        unlinkAccountJob?.cancel()
        getDevicesJob?.cancel()
        fetchNotificationsJob?.cancel()
    }


    //MARK: Utility and helper functions

    private fun getAthletesAndDevicesFromApi() {

        // The job is stored in getAthletesJob, so getAthletes treats a running load as in
        // progress.
        getAthletesJob = viewModelScope.launch {

            val newApiResult = athleteManagerRepository.getSessionsDevicesAndAthletes(null)

            withContext(Dispatchers.Main) {

                // The lists are replaced even on error, with empty lists when no data came back.
                setAthletes(newApiResult.data?.athletes ?: emptyList())
                setDevices(newApiResult.data?.devices ?: emptyList())

                if (newApiResult.errorResponse == null) {

                    LPCache.athletesCacheSufficient = true
                    LPCache.devicesCacheSufficient = true

                    // A null payload, meaning no notifications have been fetched yet, makes this
                    // return without doing anything.
                    processNotificationsData(rawNotificationData)
                }
            }
        }
    }

    private fun getAthletesFromCache() {

        // Reads whatever LPCache currently holds. An empty list is emitted as is.
        setAthletes(LPCache.athletes)
    }

    private fun getDevicesFromCache() {

        setDevices(LPCache.devices)
    }

    private fun setAthletes(athletes: List<Athlete>) {

        athleteList.set(athletes)
    }

    private fun setDevices(devices: List<Device>) {

        deviceList.set(devices)
    }


    fun getCachedDeviceNicknameByUIDID(UDID: String): String {
        val device = LPCache.devices.firstOrNull { it.deviceUDID == UDID }

        // Returns "n/a" when no cached device has this UDID or its nickname is null.
        return device?.deviceNickname ?: "n/a"
    }

    private fun constructGenericErrorString(errorResponse: Response): String {

        // For example, code 500 with message "X" gives the loading_failure text, a newline, then
        // "CODE: 500. X". A null code omits the "CODE" part.
        return StringBuilder(LPSessionManager.appContext.getString(R.string.loading_failure)).append("\n").append(if (errorResponse.code != null) "CODE: ${errorResponse.code}. " else "")
            .append(errorResponse.message).toString()
    }

    fun postNotificationsMessage(response: Response?) {

        // Uses postValue, so it can be called from any thread. A null response is passed to
        // observers as null.
        notificationsMessageLD.postValue(response)
    }
}
