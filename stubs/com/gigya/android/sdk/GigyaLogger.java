// Stand-in for the CIAM sign-in SDK (com.gigya): its logger switches (logs through android.util.Log).
package com.gigya.android.sdk;

import android.content.Context;
import android.util.Log;

public final class GigyaLogger {
    static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void enableSmartLog(Context context) {
        Log.i("Gigya", "smart log enabled");
    }

    static void debug(String message) {
        if (debug) Log.d("Gigya", message);
    }
}
