/*
 * Tracks connectivity through the CONNECTIVITY_ACTION broadcast, reading the active NetworkInfo
 * lazily and caching it until the next broadcast clears it. Each matching broadcast maps the
 * network type to a ConnectionState value and reports it through the inherited
 * ConnectionStateChanged, with no check against the previous state. init registers the receiver on
 * the given context, and destroy must unregister it from that same context.
 */
package com.brilabex.sdk.low.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetImpl extends BaseNetImpl {
    private NetworkInfo mCurrentActiveNetworkInfo;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Drops the cache so the isConnected and getType calls below query the active
                // network again.
                mCurrentActiveNetworkInfo = null;
                // The broadcast's no-connectivity flag overrides a connected NetworkInfo;
                // getBooleanExtra falls back to false when the extra is absent.
                if (!isConnected() || (intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY) && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))) {
                    ConnectionStateChanged(ConnectionState.NotConnected);
                } else {
                    // Any type other than the three cases below stays plain Connected.
                    int connState = ConnectionState.Connected;
                    switch (getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            connState = ConnectionState.WLan;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            connState = ConnectionState.Lan;
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            connState = ConnectionState.Carrier;
                            break;
                    }
                    ConnectionStateChanged(connState);
                }
            }
        }
    };

    public NetImpl(Context context) {
        super(context);
    }

    /**
     * Fetches only when the cache is empty, so between broadcasts getType and isConnected return
     * the cached values.
     */
    private void ensureCurrentActiveNetworkInfo() {
        if (mCurrentActiveNetworkInfo == null) {
            mCurrentActiveNetworkInfo = mConnManager.getActiveNetworkInfo();
        }
    }

    /**
     * Source-retained int constants shared by both implementations; at runtime the states are
     * plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        int NotConnected = 0;
        int Connected = 1;
        int Lan = 2;
        int WLan = 3;
        int Carrier = 4;
    }

    @Override
    public int getType() {
        if (mConnManager != null) {
            ensureCurrentActiveNetworkInfo();
            if (mCurrentActiveNetworkInfo != null) {
                return mCurrentActiveNetworkInfo.getType();
            }
        }

        // -1 means there is no connectivity manager or no active network.
        return -1;
    }

    @Override
    public boolean isConnected() {
        if (mConnManager != null) {
            ensureCurrentActiveNetworkInfo();
            if (mCurrentActiveNetworkInfo != null) {
                return mCurrentActiveNetworkInfo.isConnected();
            }
        }
        return false;
    }

    @Override
    public void destroy(Context context) {
        context.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void init(Context context) {
        context.registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
