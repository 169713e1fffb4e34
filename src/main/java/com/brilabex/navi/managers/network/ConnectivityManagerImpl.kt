/*
 * Reports the device's current connection type from Android's ConnectivityManager and forwards
 * change broadcasts to registered listeners. getConnectionType queries the active network on every
 * call, with no caching, and isDataNetwork and isNetworkAvailable are derived from it. A broadcast
 * receiver is registered with the application context when the first listener is added and is
 * unregistered when the last one is removed. On each broadcast the type is read once and passed to
 * every listener while the set's lock is held.
 */
package com.brilabex.navi.managers.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

import androidx.annotation.VisibleForTesting

import com.brilabex.navi.managers.network.ConnectivityManager.ConnectionType

import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityManagerImpl @Inject constructor(
        private val androidConnectivityManager: android.net.ConnectivityManager,
        @ForApplication private val context: Context,
        private val logger: BrilabexLogger
) : ConnectivityManager {

    /**
     * The synchronized wrapper serializes add and remove from any thread, but iteration still
     * needs an explicit lock on the set. A listener added twice is stored only once.
     */
    private val listeners = Collections.synchronizedSet(mutableSetOf<ConnectivityChangedListener>())

    /**
     * Reading these properties here already queries the Android service during construction.
     */
    init {
        logger.i(TAG, "isNetworkAvailable=$isNetworkAvailable, connectionType=$connectionType")
    }

    /**
     * Visible for tests so they can call onReceive directly. It ignores the intent's extras and
     * re-reads the state from the service.
     */
    @VisibleForTesting
    val connectivityChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logger.i(TAG, "onConnectionChanged isNetworkAvailable=$isNetworkAvailable, connectionType=$connectionType")
            notifyConnectivityChanged()
        }
    }

    private fun notifyConnectivityChanged() {
        // The type is read once, so every listener in this pass gets the same value, and the
        // service query runs outside the lock.
        val connectionType = connectionType
        // A synchronizedSet must be locked by hand while it is iterated. Without this lock, a
        // concurrent add or remove could throw ConcurrentModificationException.
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onConnectionChanged(connectionType)
            }
        }
    }

    private fun startListeningChanges() {
        context.registerReceiver(connectivityChangedReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Returns TYPE_OFFLINE when there is no active network or it is not connected or connecting.
     * Otherwise Wi-Fi maps to TYPE_WIFI, mobile networks map by subtype, and anything else maps to
     * TYPE_UNKNOWN. For example, subtype NETWORK_TYPE_HSPA gives TYPE_MOBILE_3G, while an unlisted
     * subtype gives TYPE_MOBILE_UNKNOWN.
     */
    override fun getConnectionType(): ConnectionType {
            val networkInfo = androidConnectivityManager.getActiveNetworkInfo()

            return if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                when {
                    networkInfo.type == android.net.ConnectivityManager.TYPE_WIFI -> ConnectionType.TYPE_WIFI
                    networkInfo.type == android.net.ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_1xRTT
                        , TelephonyManager.NETWORK_TYPE_CDMA
                        , TelephonyManager.NETWORK_TYPE_EDGE
                        , TelephonyManager.NETWORK_TYPE_GPRS
                        , TelephonyManager.NETWORK_TYPE_IDEN
                        -> ConnectionType.TYPE_MOBILE_2G
                        TelephonyManager.NETWORK_TYPE_EHRPD
                        , TelephonyManager.NETWORK_TYPE_EVDO_0
                        , TelephonyManager.NETWORK_TYPE_EVDO_A
                        , TelephonyManager.NETWORK_TYPE_EVDO_B
                        , TelephonyManager.NETWORK_TYPE_HSDPA
                        , TelephonyManager.NETWORK_TYPE_HSPA
                        , TelephonyManager.NETWORK_TYPE_HSPAP
                        , TelephonyManager.NETWORK_TYPE_HSUPA
                        , TelephonyManager.NETWORK_TYPE_UMTS
                        -> ConnectionType.TYPE_MOBILE_3G
                        TelephonyManager.NETWORK_TYPE_LTE
                        -> ConnectionType.TYPE_MOBILE_4G
                        else -> ConnectionType.TYPE_MOBILE_UNKNOWN
                    }
                    else -> ConnectionType.TYPE_UNKNOWN
                }
            } else ConnectionType.TYPE_OFFLINE
        }

    /**
     * Only the 2G, 3G and 4G buckets count, so TYPE_MOBILE_UNKNOWN and TYPE_WIFI return false.
     */
    override fun isDataNetwork(): Boolean {
            val connectionType = connectionType
            return connectionType == ConnectionType.TYPE_MOBILE_2G
                    || connectionType == ConnectionType.TYPE_MOBILE_3G
                    || connectionType == ConnectionType.TYPE_MOBILE_4G
        }

    override fun registerConnectivityChangedListener(listener: ConnectivityChangedListener) {
        // Emptiness is checked before the add, so only the step from zero listeners to one
        // registers the receiver.
        if (listeners.isEmpty()) {
            startListeningChanges()
        }
        listeners.add(listener)
    }

    override fun unregisterConnectivityChangedListener(listener: ConnectivityChangedListener) {
        // Only a removal that actually took something out can unregister the receiver. Removing an
        // unknown listener from an empty set therefore never calls unregisterReceiver, which
        // throws for a receiver that is not registered.
        if (listeners.remove(listener)) {
            if (listeners.size < 1) {
                stopListeningChanges()
            }
        }
    }

    private fun stopListeningChanges() {
        context.unregisterReceiver(connectivityChangedReceiver)
    }

    /**
     * Every type except TYPE_OFFLINE counts as available, including TYPE_UNKNOWN.
     */
    override fun isNetworkAvailable(): Boolean = connectionType != ConnectionType.TYPE_OFFLINE

    companion object {
        private const val TAG = "Connectivity"
    }
}
