/*
 * Keeps one process-wide Net implementation in sNet. init creates it lazily and runs its init, and
 * destroy runs its destroy and clears it; the queries answer -1 or false while no instance exists.
 */
package com.brilabex.sdk.low;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.net.NetApi24Impl;

public class LowNet {

    public interface Net {
        void init(Context context);
        void destroy(Context context);
        int getType();
        boolean isConnected();
    }

    private static Net sNet;

    private static void init() {
        if (sNet == null) {
            sNet = new NetApi24Impl(BrilabexContext.getInstance().getContext());
        }
        // Runs on every init call, not only when the instance is first created.
        sNet.init(BrilabexContext.getInstance().getContext());
    }

    private static void destroy() {
        if(sNet != null) {
            sNet.destroy(BrilabexContext.getInstance().getContext());
        }

        sNet = null;
    }
    private static int getType() {
        if (sNet == null) {
            return -1;
        }
        return sNet.getType();
    }
    public static boolean isConnected() {
        if (sNet == null) {
            return false;
        }
        return sNet.isConnected();
    }

    @VisibleForTesting
    public static Net injectForTest(Net net) {
        // Returns the previous instance so a test can restore it; the injected Net is not passed
        // through init.
        Net oldNet = sNet;
        sNet = net;
        return oldNet;
    }
}
