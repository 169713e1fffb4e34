/*
 * Process-wide static state for the SDK: the library version, plus the application context and
 * profile flavor stored by init. getContext and getFlavor return null until init has run.
 */
package com.veldanix.mobsdk;

import android.annotation.SuppressLint;
import android.content.Context;

import com.veldanix.mobsdk.profile.ProfileFlavor;

public class MobSdk {

    @SuppressLint("StaticFieldLeak")
    public static String version = BuildConfig.FULL_VERSION_NAME;

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    @SuppressLint("StaticFieldLeak")
    private static ProfileFlavor flavor;

    public static void init(Context context, ProfileFlavor inputFlavor) {
        // Keeping the application context rather than the caller's context stops a static field
        // from holding an Activity alive.
        sContext = context.getApplicationContext();
        flavor = inputFlavor;
    }

    private MobSdk() {

    }

    public static Context getContext() {
        return sContext;
    }

    public static ProfileFlavor getFlavor() {
        return flavor;
    }
}
