package com.brilabex.sdk.low.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brilabex.sdk.low.LowNet;

/**
 * Common part of the network state implementations: the connectivity manager they query and
 * the native notification of connection state changes (a NetImpl.ConnectionState value).
 */
public abstract class BaseNetImpl implements LowNet.Net {

    protected final ConnectivityManager mConnManager;

    protected BaseNetImpl(Context context) {
        mConnManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    protected native void ConnectionStateChanged(@NetImpl.ConnectionState int connectionState);
}
