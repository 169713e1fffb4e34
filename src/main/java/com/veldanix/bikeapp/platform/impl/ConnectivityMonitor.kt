/*
 * Tracks whether a Wi-Fi or cellular network is usable and exposes the result both as a snapshot
 * and as LiveData. The constructor registers a system network callback and then reads the active
 * network once, so a state exists before any callback fires. Callback and refresh paths all write
 * the shared currentNetworkState and post it to the LiveData. A lost network is handled by
 * re-reading the active network after a delay, not by posting a fixed value.
 */
package com.veldanix.bikeapp.platform.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.ConnectivityAvailability
import com.veldanix.bikeapp.platform.ConnectivityAvailability.Availability
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectivityMonitor(
    val context: Context,
    val logger: AppLogger? = null
) : ConnectivityAvailability {

    /**
     * Set only by refreshNetworkState and postNetworkState; reading it before either assigns it
     * throws, as for any lateinit property.
     */
    private lateinit var currentNetworkState: Availability
    /**
     * postValue is used because callbacks and the coroutine run off the main thread; if several
     * posts come before the main thread runs, observers see only the last.
     */
    private val networkStateLiveData = MutableLiveData<Availability>()
    private val connectivityManager: ConnectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            logger?.debug("onAvailable network: $network")
            // If the system returns no capabilities for the network, no state is posted.
            connectivityManager.getNetworkCapabilities(network)?.let {
                postNetworkState(it)
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            logger?.debug("onCapabilitiesChanged network: $network networkCapabilities: $networkCapabilities")
            postNetworkState(networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            logger?.debug("onLost network: $network")
            // Re-check the active network after a short delay
            GlobalScope.launch {
                delay(1500)

                refreshNetworkState()
            }
        }
    }

    init {
        logger?.log("ConnectivityApiImpl")
        // Transport types added to one request match a network having any of them, so Wi-Fi and
        // cellular networks both trigger the callback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback
        )
        // Sets the starting state, so both getters have a value before the first callback.
        refreshNetworkState()
    }

    private fun refreshNetworkState() {
        if (connectivityManager.activeNetwork == null) {
            logger?.debug("onLost activeNetwork == null")
            currentNetworkState = Availability.NOT_AVAILABLE
            networkStateLiveData.postValue(currentNetworkState)
        } else {
            logger?.debug("onLost activeNetwork != null")
            // If the active network exists but has no capabilities, the previous state stays
            // unchanged.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                postNetworkState(it)
            }
        }
    }

    private fun postNetworkState(capabilities: NetworkCapabilities) {
        currentNetworkState = computeNetworkState(capabilities)
        networkStateLiveData.postValue(currentNetworkState)
    }

    /**
     * Wi-Fi alone, cellular alone, or both give AVAILABLE. A network with neither transport gives
     * NOT_AVAILABLE. Other capabilities, such as validated internet access, are not checked.
     */
    private fun computeNetworkState(capabilities: NetworkCapabilities): Availability {

        val wifiEnabled = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val cellularEnabled = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        logger?.debug("updateNetworkState = [wifiEnabled = $wifiEnabled, cellularEnabled = $cellularEnabled]")
        val networkState =
            if (!wifiEnabled && !cellularEnabled) Availability.NOT_AVAILABLE else Availability.AVAILABLE
        logger?.debug("updateNetworkState network state $networkState")
        return networkState
    }

    /**
     * Observers get values on the main thread because every update goes through postValue.
     */
    override fun getAvailabilityLiveData(): LiveData<Availability> = networkStateLiveData

    /**
     * Returns the latest computed value at once, even if a post to the LiveData is still pending.
     */
    override fun getAvailability() = currentNetworkState
}
