/*
 * Fetches route geometry for feed entries and forwards in-app message dismissals to the analytics
 * API. getSimplifiedRouteData checks the local route table first. On a miss it downloads the raw
 * coordinate text, parses it through transformRouteCoordinates, stores the result and returns it
 * in a DataBundle. Cache and network calls run on Dispatchers.IO through getCacheResponse and
 * getApiResponse.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import com.google.gson.JsonParser
import com.zenribex.litpromx.modules.lpmain.api.AnalyticsApiService
import com.zenribex.litpromx.modules.lpmain.dao.FeedRouteDao
import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import kotlinx.coroutines.Dispatchers

class FeedRepositoryImpl(
    private val analyticsApiService: AnalyticsApiService,
    private val feedRouteDao: FeedRouteDao,
) : FeedRepository {
    override suspend fun dismissInAppMessage(
        userEmail: String,
        activityType: String,
        expiration: String?,
    ): DataBundle<Unit> {
        // A null expiration is sent as 0, and "30" is sent as 30.
        return getApiResponse(
            request = {
                analyticsApiService.dismissInAppMessage(
                    userEmail,
                    activityType,
                    expiration?.toInt() ?: 0,
                    LPConstants.appOriginString
                )
            },
            dispatcher = Dispatchers.IO
        )
    }

    // Parses a JSON array of [lat, lon] pairs into route data with its bounding box
    private fun transformRouteCoordinates(simplifiedRouteUrl: String, jsonString: String?) : SimplifiedRouteData?  {
        // Null or empty text and an empty array all yield null, which the caller turns into an
        // error state.
        if (jsonString != null && jsonString.isNotEmpty()) {
            val coordInJson = JsonParser.parseString(jsonString)
            val coordArray = coordInJson.asJsonArray
            if (coordArray.size() > 0) {
                // The box starts at out-of-range sentinel values. Each coordinate that lies past
                // an edge moves that edge out to it, so after the loop the box encloses every
                // point.
                var geographicBounds = GeographicBounds(-9999.0, -9999.0, 9999.0, 9999.0)
                val simplifiedCoord = mutableListOf<LatLonCoord>()
                for (jsonElem in coordArray) {
                    // Each element must be an array of at least two numbers with latitude first.
                    // Parse errors are not caught in this method.
                    val jsonDoubleArray = jsonElem.asJsonArray
                    val lat = jsonDoubleArray[0].asDouble
                    val lon = jsonDoubleArray[1].asDouble
                    simplifiedCoord.add(LatLonCoord(lat, lon))
                    if (lat > geographicBounds.topRightLat) {
                        geographicBounds.topRightLat = lat
                    }
                    if (lat < geographicBounds.bottomLeftLat) {
                        geographicBounds.bottomLeftLat = lat
                    }
                    if (lon > geographicBounds.topRightLon) {
                        geographicBounds.topRightLon = lon
                    }
                    if (lon < geographicBounds.bottomLeftLon) {
                        geographicBounds.bottomLeftLon = lon
                    }
                }
                if (simplifiedCoord.isNotEmpty()) {
                    return SimplifiedRouteData(simplifiedRouteUrl, geographicBounds, simplifiedCoord)
                }
            }
        }
        return null
    }

    override suspend fun getSimplifiedRouteData(simplifiedRouteUrl: String): DataBundle<SimplifiedRouteData> {
        val dataBundle = DataBundle<SimplifiedRouteData>()

        // A stored route for this URL skips the network call, and the cached value is returned
        // without touching errorState.
        val simplifiedRouteDBResponse = getCacheResponse(
            cacheCall = {
                feedRouteDao.loadByURL(simplifiedRouteUrl)
            },
            dispatcher = Dispatchers.IO
        )

        if (simplifiedRouteDBResponse.data != null) {
            dataBundle.data = simplifiedRouteDBResponse.data
            return dataBundle
        }

        val coordsResponse = getApiResponse(
            request = {
                analyticsApiService.getSimplifiedRouteCoords(simplifiedRouteUrl)
            },
            dispatcher = Dispatchers.IO
        )

        val coordsApiResponse = coordsResponse.data

        var routeString: String? = null
        // The body is read into text and closed inside runCatching, so a failed read leaves
        // routeString null and ends in errorState.
        runCatching {
            coordsApiResponse?.let {
                routeString = it.string()
                it.close()
            }
        }

        routeString?.let {
            if (it.isNotEmpty()) {
                // The parsed route is written to the DAO before it is returned, so later requests
                // for the same URL are served from the cache. The result of the insert is not
                // checked.
                transformRouteCoordinates(simplifiedRouteUrl, it)?.let { routeData ->
                    getCacheResponse(
                        cacheCall = {
                            feedRouteDao.insertRawRoute(routeData)
                        },
                        dispatcher = Dispatchers.IO
                    )
                    dataBundle.data = routeData
                }
            }
        }

        // Any path that produced no data raises errorState: a failed request, an unreadable body,
        // empty text or an empty coordinate array.
        if (dataBundle.data == null) {
            dataBundle.errorState = true
        }

        return dataBundle
    }
}
