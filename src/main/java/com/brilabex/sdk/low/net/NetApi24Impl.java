/*
 * Follows the system default network through a ConnectivityManager callback, caching its latest
 * NetworkCapabilities and mapping them to a ConnectionState value that is reported through the
 * inherited ConnectionStateChanged. Updates arrive only after init registers the callback, and
 * destroy unregisters that same callback object. Connected states are reported only when they
 * differ from the last one, while loss of connectivity is reported every time.
 */
package com.brilabex.sdk.low.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.brilabex.sdk.low.net.NetImpl.ConnectionState;

@RequiresApi(Build.VERSION_CODES.N)
public class NetApi24Impl extends BaseNetImpl {

    /**
     * Last reported state, used to skip repeated reports of the same connected state.
     */
    private int mNetState = ConnectionState.NotConnected;
    private NetworkCapabilities mNetCapabilities = null;

    private final ConnectivityManager.NetworkCallback mNetCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // onAvailable carries only the Network, so capabilities are fetched here; a null
            // result is treated as disconnected by isConnected.
            mNetCapabilities = mConnManager.getNetworkCapabilities(network);
            notifyConnectivityChanged();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            mNetCapabilities = networkCapabilities;
            notifyConnectivityChanged();
        }

        @Override
        public void onLost(Network network) {
            // Clearing the capabilities makes getType return -1 and isConnected return false until
            // the next callback.
            mNetCapabilities = null;
            mNetState = ConnectionState.NotConnected;
            ConnectionStateChanged(ConnectionState.NotConnected);
        }
    };

    public NetApi24Impl(Context context) {
        super(context);
    }

    private void notifyConnectivityChanged() {
        // Not-connected is reported even when mNetState already holds it, unlike the connected
        // branch below.
        if (!isConnected()) {
            mNetState = ConnectionState.NotConnected;
            ConnectionStateChanged(ConnectionState.NotConnected);
            return;
        }

        int newState;
        switch (getType()) {
            case ConnectivityManager.TYPE_WIFI:
                newState = ConnectionState.WLan;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                newState = ConnectionState.Lan;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                newState = ConnectionState.Carrier;
                break;
            // A validated network that has none of the three transports, which makes getType
            // return -1, is reported as plain Connected.
            default:
                newState = ConnectionState.Connected;
        }

        if (mNetState != newState) {
            mNetState = newState;
            ConnectionStateChanged(newState);
        }
    }

    @Override
    public int getType() {
        if (mNetCapabilities == null)
            return -1;

        // The checks run in this order, so a network with both Wi-Fi and cellular transports
        // reports TYPE_WIFI.
        if (mNetCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return ConnectivityManager.TYPE_WIFI;
        if (mNetCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            return ConnectivityManager.TYPE_MOBILE;
        if (mNetCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            return ConnectivityManager.TYPE_ETHERNET;

        return -1;
    }

    @Override
    public boolean isConnected() {
        // Requires both the internet capability and validation, so a network that is up but not
        // yet validated counts as disconnected.
        return mNetCapabilities != null && mNetCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && mNetCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public void destroy(Context context) {
        mConnManager.unregisterNetworkCallback(mNetCallback);
    }

    @Override
    public void init(Context context) {
        mConnManager.registerDefaultNetworkCallback(mNetCallback);
    }
}
