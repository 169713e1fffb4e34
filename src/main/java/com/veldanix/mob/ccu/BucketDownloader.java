/*
 * Declares the bucket-download service for a vehicle session. Callers register Receiver instances,
 * then call download with the VIN, bucket id, log reference, source address and password.
 * Receivers get progress, each bucket's data, completion with the bucket count, or an error tied
 * to the bucket id and reference.
 */
package com.veldanix.mob.ccu;

import com.veldanix.kmrc.request_response.Result;

import org.jetbrains.annotations.NotNull;

public abstract class BucketDownloader extends LoginAndProcess {
    public interface Receiver extends CcuServiceListener {
        public void onProgress(int percent);

        public void onSuccess(@NotNull final String bucketId, @NotNull final String logDataReference, final int noOfBuckets);

        public Result onBucketReceived(@NotNull final String bucketId, @NotNull final String logDataReference, int bucketNo, final int dataLength, @NotNull final byte[] data);

        public void onError(@NotNull String bucketId, @NotNull String logDataReference, @NotNull Result result);
    }

    public abstract void download(@NotNull final String vin, @NotNull final String bucketId, @NotNull final String  logDataReference, @NotNull final String srcIpAddress, @NotNull final String password);

    public abstract void addListener(@NotNull final Receiver receiver);

    public abstract void removeListener(@NotNull final Receiver listener);
}
