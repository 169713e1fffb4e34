package com.veldanix.mob.tracklog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Interface of a track data base usable by a TrackRepo
 * TrackDataBase takes bucket data and retrieves bucket data on behalf of a TrackRepo
 *
 * Implementations of the TrackDataBase interface could be
 *  - a file system based store
 *  - a in memory store
 *  - a server side store offered by a web service
 *
 */
public interface TrackDataBase {

    /** deletes given bucket
     *
     * @param bucketId unique bucket id
     */
    void deleteBucket(@NotNull String bucketId);

    /**
     * retrieves a list of stored buckets of a given user for a given ccu id
     *
     * @param userId unique user id
     * @param ccuId unique ccu device id
     * @return list of data bucket of a given user and ccu if available or an empty list if no
     * bucket is stored in the track data base for the given user and ccu
     * @throws TrackLoggingException - if an internal error occurred
     */
    List<Bucket> getBuckets(@NotNull String userId, @NotNull String ccuId) throws TrackLoggingException;


    /**
     * saves a bucket with given user id
     *
     * @param userId unique user id
     * @param data byte array of bucket data
     * @throws TrackLoggingException if an internal error occurred
     */
    void saveBucket(@NotNull String userId, @NotNull Bucket data) throws TrackLoggingException;

}
