package com.veldanix.mob.tracklog;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.ccu.CcuServiceEvent;

import org.jetbrains.annotations.NotNull;

/**
 * receiver for download results usable track download requests
 */
public interface TrackDownloadReceiver {

    /**
     * will be called to signal a progress at a given percentage
     *
     * @param percent progress percentage
     */
    void onProgress(int percent);

    /**
     * will be called to provide event information which can be
     * recieved subsequently during sltrack download
     *
     * @param e sltrack download subsequent event
     */
    void onEvent(@NotNull CcuServiceEvent e);

    /**
     * will be called on success of the track download request
     *
     * @param ccuId device id of ccu part of the download request
     * @param nrOfDownloadedBuckets number of downloaded buckets
     */
    void onSuccess(@NotNull String ccuId, int nrOfDownloadedBuckets);

    /**
     * will be called on an error (including a client side timeout)
     * occurred during track download request
     *
     * @param result
     */
    void onError(@NotNull Result result);



}
