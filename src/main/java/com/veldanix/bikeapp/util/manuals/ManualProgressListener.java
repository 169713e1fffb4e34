/*
 * Callback for download progress, reporting current and total counts and a finished flag.
 */
package com.veldanix.bikeapp.util.manuals;

interface ManualProgressListener {
    void onDownloadProgress(long current, long total, boolean finished);
}
