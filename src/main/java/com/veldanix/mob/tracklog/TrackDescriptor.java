/*
 * Represents one track as a run of buckets read from a TrackDataBase. The constructor takes the id
 * and start time from the first bucket and the stop time from the last bucket's endTs, so the list
 * must already be sorted by start time, as TrackRepo does. getDataPoints parses each bucket's
 * bytes into data points, and delete removes every bucket through the database reference kept at
 * construction.
 */
package com.veldanix.mob.tracklog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.tracklog.parser.BinaryTrackReader;
import com.veldanix.mob.tracklog.track.Track;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TrackDescriptor implements Serializable, Comparable<TrackDescriptor> {

    /**
     * a private reference to the database for getting datapoints on
     * request
     */
    private final TrackDataBase trackDataBase;

    /**
     * identifier of this track
     */
    @Expose
    public final String id;

    /**
     * identifier of the ccu belonging to this track
     */
    @Expose
    public final String ccuDeviceId;

    /**
     * timestamp of the first datapoint of this track
     */
    @Expose
    public final long trackStartTimeMs;

    /**
     * timestamp of the last datapoint in this track
     */
    @Expose
    public final long trackStopTimeMs;

    /**
     * list of buckets belonging to this descriptor
     */
    public List<Bucket> bucketList;

    TrackDescriptor(@NotNull List<Bucket> bucketList, @NotNull TrackDataBase trackDataBase) throws TrackLoggingException {
        // An empty list has no first or last bucket, so it is rejected with
        // LOG_SERVICE_NO_BUCKETS_AVAILABLE.
        if (bucketList.size() == 0) {
            throw new TrackLoggingException(CcuServiceError.LOG_SERVICE_NO_BUCKETS_AVAILABLE);
        }
        this.trackDataBase = trackDataBase;
        this.id = bucketList.get(0).id;
        this.ccuDeviceId = bucketList.get(0).ccuId;
        this.trackStartTimeMs = bucketList.get(0).startTs;
        // Example: buckets spanning 1000 to 2000 and 2500 to 4000 give start 1000 and stop 4000.
        this.trackStopTimeMs = bucketList.get(bucketList.size()-1).endTs;
        // The caller's list object itself is kept, so later changes to it show up here.
        this.bucketList = bucketList;
    }

    // small main method for testing cases

    public static void main(String[] args) {
        File file;
        DataPoint[] data;
        TrackRepo trackRepo;
        List<TrackDescriptor> trackDescriptorList;
        // Reads tracks stored under the home directory for the current OS user and a fixed ccu id,
        // then prints the data point count of each.
        file = new File(System.getProperty("user.home"), MobsdkConfig.get("mobsdk.TrackRepoDirectory"));
        try {
            trackRepo = new TrackRepo(new FileSystemTrackDatabaseImpl(file));
            trackDescriptorList = trackRepo.getTrackDescriptors(System.getProperty("user.name"), "tcp:127.0.0.1");
            for (TrackDescriptor trackDescriptor : trackDescriptorList) {
                data = trackDescriptor.getDataPoints();
                System.out.println("Track " + trackDescriptor.id + " got " + data.length + " Datapoints");
            }
        } catch (RrException rrException) {
            System.err.println(rrException.getMessage());
        }
    }

    public void delete() {
        for (Bucket bucket : bucketList) {
            // Each call makes the database find the bucket by id; bucketList itself is left
            // unchanged.
            trackDataBase.deleteBucket(bucket.id);
        }
    }

    public DataPoint[] getDataPoints() throws TrackLoggingException {
        Track track;
        List<DataPoint> dataPointsList = new ArrayList<>();
        BinaryTrackReader binaryTrackReader = new BinaryTrackReader();
        for (Bucket bucket : bucketList) {
            // Buckets without bytes are skipped, and a parse error on any bucket propagates,
            // giving no partial result.
            if (bucket.bucket != null) {
                track = binaryTrackReader.parse(new ByteArrayInputStream(bucket.bucket));
                dataPointsList.addAll(track.getData());
            }
        }
        return dataPointsList.toArray(new DataPoint[0]);
    }

    // sort track descriptors in reverse order so that most recent descriptors
    // moves to front

    @Override
    public int compareTo(@NotNull TrackDescriptor o) {
        // Orders by start time, newest first: with A starting at 1000 and B at 2000,
        // A.compareTo(B) is 1, so sorting puts B first.
        if (trackStartTimeMs == o.trackStartTimeMs) {
            return  0;
        }
        else {
            if (trackStartTimeMs < o.trackStartTimeMs)  {
                return 1;
            }
            else {
                return -1;
            }
        }
    }

    @Override
    public String toString() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }

}
