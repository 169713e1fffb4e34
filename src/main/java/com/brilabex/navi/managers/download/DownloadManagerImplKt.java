/*
 * Groups private static constants: a timeout value of 5, three two-letter code strings, and a log
 * tag string.
 */
package com.brilabex.navi.managers.download;

import org.jetbrains.annotations.NotNull;

public final class DownloadManagerImplKt {
    private static final long SET_LOCALE_REQUEST_TIMEOUT = 5;
    @NotNull private static final String XKX = "xk";
    @NotNull private static final String SRB = "rs";
    @NotNull private static final String WCL = "xr";
    @NotNull private static final String TAG = "DownloadManager";
}
