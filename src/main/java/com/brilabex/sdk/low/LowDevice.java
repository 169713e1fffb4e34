/*
 * Static helpers that read device facts through the Android context held by BrilabexContext: the
 * secure Android ID, whether the current configuration is portrait, the model name, the default
 * locale string and a display scale factor computed by LowGL.
 */
package com.brilabex.sdk.low;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.context.BrilabexContext;

import java.util.Locale;

public class LowDevice {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static String getId() {
        return getId(BrilabexContext.getInstance().getContext().getContentResolver());
    }

    /**
     * Method checks whether display's position is its portrait mode or not.
     */
    public static boolean isPortraitMode() {
        // Only ORIENTATION_PORTRAIT counts, so landscape and undefined orientations both give
        // false.
        return BrilabexContext.getInstance().getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @SuppressLint("HardwareIds")
    public static String getId(@NonNull ContentResolver contentResolver) {
        // Returns Settings.Secure.ANDROID_ID for the given resolver. The no-argument overload
        // passes the resolver of the BrilabexContext context.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    private static String getDeviceName() {
        return Build.MODEL;
    }

    public static float getDisplayScaleFactor() {
        // LowGL builds this from the default display's metrics as downscale ratio times density,
        // e.g. 1440x2560 at density 3.5 gives 1080/1440 = 0.75 and 0.75 * 3.5 = 2.625.
        return LowGL.getScaling().getScaleFactor();
    }

    private static String getSystemLanguage() {
        // Locale.toString joins language and country with an underscore, e.g. en_US.
        return Locale.getDefault().toString();
    }
}
