/*
 * Loads an activity feed for the screen, first from LPCache.feed and then page by page from the
 * athlete manager repository, and publishes it through feedList, with errors going to message.
 * getFeed and refreshData are the entry points: getFeedJob keeps two feed fetches from running
 * through getFeed at once, and paginationKey with isDoneLoading decides whether the next fetch
 * starts over or continues. Track map previews are built on demand by downloadTrackAsset into
 * loadedTracks, and the view learns which ones are ready from updatedTrackSet. The class also
 * prefetches the signed-in athlete's sessions, dismisses in-app messages and loads sync table rows
 * for callers.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.TrackAsset
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ErrorHandling
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.util.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FeedViewModel(private val feedRepository: FeedRepositoryImpl, private val syncRepository: SyncRepositoryImpl,
                    private val athleteManagerRepository: AthleteManagerRepositoryImpl
) : BaseViewModel() {
    /**
     * LiveData
     */
    val feedList: LiveData<List<Feed>> = MutableLiveData()
    /**
     * Holds the simplifiedRouteURL values whose map assets are ready, not the trackNameKey values
     * used by loadedTracks.
     */
    val updatedTrackSet: LiveData<MutableSet<String>> = MutableLiveData(mutableSetOf())
    val message: LiveData<Response> = MutableLiveData()
    val feedRefreshFinished: LiveEvent<Unit> = LiveEvent()

    var lastScrollPosition = -1
    var selectedItemPos: Int? = null
    /**
     * Null makes the next API fetch start at the first page; otherwise it holds the key returned
     * by the last fetch.
     */
    private var paginationKey: String? = null
    /**
     * Set once a response comes back with no pagination key, which stops nextPage; only
     * refreshFeed clears it.
     */
    private var isDoneLoading = false

    private var getFeedJob: Job? = null
    private var preFetchSessionsForAthleteJob: Job? = null
    /**
     * Filled by downloadTrackAsset under trackNameKey, for the view to read map URLs and route
     * points.
     */
    val loadedTracks: MutableMap<String, TrackAsset> = mutableMapOf()

    /**
     * Adds to the set instance already held by the LiveData and posts it again only if the ID was
     * new, so a repeated ID sends no update.
     */
    private fun addUpdatedTrack(trackID: String) {
        val updatedValues = updatedTrackSet.value
        if(updatedValues?.add(trackID) == true) {
            updatedTrackSet.postValue(updatedValues)
        }
    }

    /**
     * Skips the request if no auth email is set, a prefetch is still running, or LPCache already
     * has sessions for this email.
     */
    private fun preFetchSessionsForAthlete() {
        if(LPSessionManager.safeAuthEmail == null) return

        if(preFetchSessionsForAthleteJob?.isActive == true) return

        // Sessions for this athlete are already cached
        val sessionDetails = LPCache.sessions[LPSessionManager.authEmail]
        if(sessionDetails != null) return

        preFetchSessionsForAthleteJob = viewModelScope.launch {
            athleteManagerRepository.getSessionsDevicesAndAthletes(LPSessionManager.authEmail)
        }
    }

    /**
     * Clearing the key and the done flag makes getFeedFromApi fetch the first page again.
     */
    private fun refreshFeed() {
        paginationKey = null
        isDoneLoading = false

        getFeedFromApi()
    }

    fun clearGlideCache() {
        Timber.d("NZN_DEBUG: clearGlideCache() feedViewModel")
        viewModelScope.launch {
            Glide.get(LPSessionManager.appContext).clearMemory() // required to run on main thread
        }
        viewModelScope.launch(Dispatchers.IO) {
            Glide.get(LPSessionManager.appContext).clearDiskCache() // required to run in background thread
        }
    }

    /**
     *  Creates asset for rendering map, asychronously waits for the simplified route data to return.
     *  Once that returns, we add it to loadedTracks so that our view can read it and render.
     */
    fun downloadTrackAsset(
        simplifiedRouteURL: String,
        trackNameKey: String,
        viewWidth: Float,
        viewHeight: Float,
        hdTrackMap: String,
        startTime: Long
    ) {
        //asset already loaded
        if (loadedTracks[trackNameKey]?.finishedLoading == true) {
            // Only an entry whose finishedLoading is true stops the download; a missing entry or
            // any other value starts a new one.
            return
        }

        viewModelScope.launch {
            val mapFeature = feedRepository.getSimplifiedRouteData(simplifiedRouteURL)
            val routeData = mapFeature.data
            if (routeData != null && routeData.coordinatesList.isNotEmpty()) {
                val mapSnapshot = MapSnapshotter.getMapSnapshotData(
                    routeData.geographicBounds,
                    viewWidth.toDouble(),
                    viewHeight.toDouble(),
                    hdTrackMap,
                    startTime,
                    "255,255,255"
                )

                // The entry is written only after the route data and snapshot are ready, so the
                // view never reads a half-built asset for this key.
                loadedTracks[trackNameKey] = TrackAsset(null, null, true)
                loadedTracks[trackNameKey]?.mapUrl = mapSnapshot.mapUrl
                loadedTracks[trackNameKey]?.routePoints = MapSnapshotter.getRoutePointsForCoord(routeData.coordinatesList, mapSnapshot)

                //notify that we are sending the track map out.
                addUpdatedTrack(simplifiedRouteURL) //inc, update view
            }
            else {
                loadedTracks[trackNameKey] = TrackAsset(null, null, false)
            }
        }
    }

    fun nextPage() {
        // Once a fetch returns no pagination key, further calls do nothing until a refresh resets
        // the flag.
        if (!isDoneLoading) {
            getFeed(true)
        }
    }

    /**
     * Cached items are shown before any network call. Trace: refreshData(true) gives
     * loadMore=false and shouldRefresh=true, so refreshFeed runs. refreshData(false) gives
     * shouldRefresh=false, so only the cache is shown and the finished event fires.
     */
    fun getFeed(loadMore: Boolean = false, shouldRefresh: Boolean = true) {
        // While a fetch runs, even the cached feed is not shown again.
        if (getFeedJob?.isActive == true) {
            Timber.d("NZN_DEBUG: Feed refresh job is already active")
            return
        }

        if (LPCache.feed.isNotEmpty()) {
            getFeedFromCache()
        }

        if(!shouldRefresh) {
            feedRefreshFinished.postValue(Unit)
            return
        }

        if (loadMore) {
            getFeedFromApi()
        } else {
            refreshFeed()
        }
    }

    override fun onCleared() {
        super.onCleared()
        getFeedJob?.cancel()
        preFetchSessionsForAthleteJob?.cancel()
    }

    fun refreshData(isRefresh: Boolean) {
        getFeed(loadMore = !isRefresh, shouldRefresh = isRefresh)
        preFetchSessionsForAthlete()
    }

    /**
     * For code 500 and message "timeout" the result is the feed_load_error text, a newline, then
     * "CODE: 500. timeout"; a null code leaves out the CODE part.
     */
    private fun constructGenericErrorString(response: Response): String {
        return LPSessionManager.appContext.getString(R.string.feed_load_error) + "\n" + (if(response.code != null) "CODE: ${response.code}. " else "") + response.message
    }

    private fun getFeedFromApi() {
        // Storing the job lets getFeed see that a fetch is still running and skip new ones.
        getFeedJob = viewModelScope.launch(Dispatchers.IO) {
            val response = athleteManagerRepository.getFeedAndActivityMetrics(paginationKey)

            // Posted before the result is handled, so the finished event fires on both success and
            // error.
            feedRefreshFinished.postValue(Unit)

            // Make returns on the main versus IO thread
            withContext(Dispatchers.Main) {
                val data = response.data
                val errorResponse = response.errorResponse
                if(data != null) {
                    setFeed(data.feedList.orEmpty())
                    paginationKey = data.paginationKey
                    if(paginationKey == null) isDoneLoading = true
                }

                if(errorResponse != null) {
                    // This message means the feed is empty: an empty list is shown and no error
                    // message is sent.
                    if(errorResponse.message == "Error: Empty Response") {
                        setFeed(emptyList())
                    } else if(errorResponse.message == ErrorHandling.NETWORK_ERROR || errorResponse.message == ErrorHandling.NETWORK_ERROR_TIMEOUT) {
                        // Both error branches rewrite the response's message in place before
                        // passing it to message.
                        errorResponse.message = constructGenericErrorString(errorResponse)
                        setMessage(errorResponse)
                    }
                    else {
                        errorResponse.message = constructGenericErrorString(errorResponse)
                        setMessage(errorResponse)
                    }
                }
            }
        }
    }

    private fun getFeedFromCache() {
        setFeed(LPCache.feed)
    }

    private fun setFeed(feed: List<Feed>) {
        // A copy: the cache's list (LPCache.feed) is cleared and refilled on the IO thread by the next
        // fetch while the feed's list adapter still shows it.
        feedList.set(feed.toList())
    }

    /**
     * The feed is reloaded from the first page only if the dismiss call reports no error.
     */
    fun dismissInAppMessage(activityType: String, expiration: String) {
        viewModelScope.launch {
            val response = feedRepository.dismissInAppMessage(
                LPSessionManager.authEmail,
                activityType, expiration
            )
            if (response.errorResponse == null) {
                refreshFeed()
            }
        }
    }

    /**
     * syncID must look like "GARMIN_12": the part before the first underscore is the prefix and
     * the part after it an integer. Without an underscore or integer, split()[1] or toInt() throws
     * inside the coroutine.
     */
    fun loadSyncTableRow(syncID: String, successCallback: (LPSyncTableRow) -> Unit) {
        viewModelScope.launch {
            var expectedListeningDeviceCodeFriendly = LPSessionManager.appContext.getString(R.string.polar_watch)
            // The prefix check ignores case, so "garmin_3" also selects the Garmin string.
            if(syncID.split("_").first().contains("GARMIN", true)) expectedListeningDeviceCodeFriendly = LPSessionManager.appContext.getString(R.string.garmin_watch)

            val syncDetailResponse = syncRepository.loadSyncTableRow(syncID.split("_").first(), syncID.split("_")[1].toInt())
            if (syncDetailResponse.errorResponse == null && syncDetailResponse.data != null) {
                syncDetailResponse.data?.let { syncDetail ->
                    if(syncDetail.syncType == null) syncDetail.syncType = "SYNC"
                    successCallback.invoke(syncDetail)
                }
            } else {
                Timber.w("NZN_DEBUG: getSyncDetailReview() null data. response: ${syncDetailResponse.errorResponse?.message}")
            }
        }
    }

    fun setMessage(response: Response?) {
        message.set(response)
    }
}
