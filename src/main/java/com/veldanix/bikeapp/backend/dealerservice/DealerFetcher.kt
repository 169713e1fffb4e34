package com.veldanix.bikeapp.backend.dealerservice

import android.content.Context
import android.location.Location
import com.google.gson.Gson
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.AddressGeocoder
import com.veldanix.bikeapp.util.ReverseGeocodeUtils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches dealers from a remote service on the IO dispatcher. A non-2xx response or an IOException
 * becomes a failed Result; any other exception reaches the caller.
 */
object DealerFetcher {
    /** The dealer service's address, from the setting `bikeapp.dealer.url`. */
    @Volatile
    var serverUrl: String? = System.getProperty("bikeapp.dealer.url")

    @JvmStatic
    suspend fun fetchDealers(
        context: Context?,
        country: String,
        brand: String,
        lastLocation: Location?,
        logger: AppLogger?
    ): Result<List<Dealer>> = withContext(Dispatchers.IO) {
        val geocoder = context?.let { AddressGeocoder(it, Locale.getDefault()) }
        val client = OkHttpClient()
        // Without a last location this stays null and the country-wide request is used. A non-null
        // value implies lastLocation was present, which is what lastLocation!! below relies on.
        val detectedCountry = lastLocation?.let {
            ReverseGeocodeUtils.getCountryCode2(it.latitude, it.longitude, logger, geocoder)
        }
        // Search around the location only when it lies in the requested country
        val base = serverUrl ?: return@withContext Result.failure(IOException("dealer service address not set"))
        val url = if (detectedCountry != null && detectedCountry == country) {
            "$base/api/dealers?lat=${lastLocation!!.latitude}&long=${lastLocation.longitude}&distance=1000&country=${detectedCountry}&brand=${brand}"
        } else {
            "$base/api/dealers/${country}/${brand}"
        }
        val request = Request.Builder().url(url).build()
        return@withContext try {
            // use closes the response once the body has been read.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val json = response.body?.string()
                    // The type token carries List<Dealer> past erasure so Gson builds Dealer
                    // objects.
                    Result.success(Gson().fromJson<List<Dealer>>(json, DealerListTypeToken().type))
                } else {
                    Result.failure(Exception("Unexpected code $response"))
                }
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }
}
