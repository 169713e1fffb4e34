package com.veldanix.mob.tracklog;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * bucket is a data structure which can be serialized and written to/ read from persistent store.
 *
 */
public class Bucket implements Serializable, Comparable<Bucket> {

    /**
     * ccu device id associated with this bucket
     */
    @NotNull
    public final String ccuId;

    /**
     * unique descriptor key of this bucket
     */
    @NotNull
    public final String id;

    /**
     * readable short notes about this bucket (unused in the moment)
     */
    @NotNull
    public final String notes;

    /**
     * timestamp of first data point stored in this bucket
     */
    public final long startTs;

    /**
     * timestamp of the last data point store in this bucket
     */
    public final long endTs;

    /**
     * a byte array holding the bucket data
     */
    @Nullable
    public final byte[] bucket;


    /**
     * Parameter order is id then ccuId, the reverse of the field order. Both are strings, so
     * swapping them still compiles.
     */
    public Bucket(@NotNull String id, @NotNull String ccuId, @NotNull String notes, long startTs, long endTs, @Nullable byte[] bucket) {
        this.ccuId = ccuId;
        this.id = id;
        this.notes = notes;
        this.startTs = startTs;
        this.endTs = endTs;
        this.bucket = bucket;
    }

    /**
     * Orders buckets by start time only, ascending. Two buckets with the same startTs compare as
     * 0.
     */
    @Override
    public int compareTo(@NotNull Bucket o) {
        return Long.compare(startTs, o.startTs);
    }
}
