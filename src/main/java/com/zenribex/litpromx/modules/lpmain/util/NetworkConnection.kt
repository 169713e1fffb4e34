package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Watches the default network: [connected] follows it through the system's network callback,
 * [isConnected] reads the current state.
 */
class NetworkConnection(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val connectedLD = MutableLiveData(isConnected())

    val connected: LiveData<Boolean>
        get() = connectedLD

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectedLD.postValue(true)
            }

            override fun onLost(network: Network) {
                connectedLD.postValue(false)
            }
        })
    }

    fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
