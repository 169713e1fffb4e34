package com.veldanix.mob.tracklog;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.StandardKLogger;
import com.veldanix.mob.ccu.BucketDownloader;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.tracklog.parser.BinaryTrackReader;
import com.veldanix.mob.tracklog.track.Track;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * a repository for tracks, which can be acquired and stored locally for later
 * access
 *
 *
 */
public class TrackRepo implements BucketDownloader.Receiver {

    /**
     * time threshold defining a new track, if the time difference between the last
     * datapoint of a track and the current datapoint is greater than
     */
    private static final long NEW_TRACK_THRESHOLD = 15*60*1000;

    private final TrackDataBase trackDataBase;

    /**
     * Receives every download callback forwarded below. It must be set through setAppReceiver
     * before the downloader reports anything.
     */
    private TrackDownloadReceiver appReceiver;

    /**
     * Stays null with the one-argument constructor. In that case corrupted buckets are skipped
     * without a log line.
     */
    private KLogger kLogger = null;

    public TrackRepo(@NotNull TrackDataBase trackDataBase) {
        this.trackDataBase = trackDataBase;
    }

    /**
     * Wires a TCP bucket downloader to a file-based repo, then takes the newest track and looks it
     * up again by its id.
     */
    public static void main(String[] args) {
        File file;
        TrackRepo trackRepo;
        BucketDownloader bucketDownloader;
        TrackDescriptor trackDescriptor;
        List<TrackDescriptor> trackDescriptorList;
        file = new File(System.getProperty("user.home"), MobsdkConfig.get("mobsdk.TrackRepoDirectory"));
        KLogger kLogger = new StandardKLogger();
        try {
            bucketDownloader = CcuServices.getBucketDownloader(KTransportProtocol.TCP);
            trackRepo = new TrackRepo(new FileSystemTrackDatabaseImpl(file));
            bucketDownloader.addListener(trackRepo);
            trackRepo.setAppReceiver(new TrackDownloadReceiver() {

                @Override
                public void onProgress(int percent) {
                    kLogger.log("Progress: " + percent);
                }

                @Override
                public void onEvent(@NotNull CcuServiceEvent e) {}

                @Override
                public void onSuccess(@NotNull String ccuId, int nrOfDownloadedBuckets) {
                    kLogger.log("Success: downloaded " + nrOfDownloadedBuckets + " bucket(s) from " + ccuId);
                }

                @Override
                public void onError(@NotNull Result result) {
                    kLogger.logErr("Error occured: " + result.getResponseCode() + " " +
                            (result.getReason() != null ? result.getReason() : ""));
                }
            });
            trackDescriptorList = trackRepo.getTrackDescriptors(System.getProperty("user.name"), "tcp:127.0.0.1");
            if (trackDescriptorList.isEmpty()) {
                System.err.println("no tracks found");
                return;
            }
            trackDescriptor = trackDescriptorList.get(0);
            trackDescriptor = trackRepo.getTrackDescriptorById(trackDescriptor.id, System.getProperty("user.name"), "tcp:127.0.0.1");
        } catch (TrackLoggingException | RrInternallException rrException) {
            System.err.println(rrException.getMessage());
        }
    }

    /**
     * retrieves a track descriptor for a given id belonging to the given user and ccu
     *
     * @param id key of the track which should be retrieved
     * @param userId id of the user
     * @param ccuId id of the ccu
     * @return track descriptor matching provided key
     *
     * @throws TrackLoggingException is thrown if the track could not be found or an internal error occurred while
     * reading the track buckets
     */
    public TrackDescriptor getTrackDescriptorById(String id, String userId, String ccuId) throws TrackLoggingException {
        // Rebuilds all descriptors from storage on every call and returns the first with a
        // matching id. No match throws TRACK_NOT_FOUND.
        for (TrackDescriptor trackDescriptor : getTrackDescriptors(userId, ccuId)) {
            if (trackDescriptor.id.equals(id)) {
                return trackDescriptor;
            }
        }
        TrackLoggingError trackLoggingError = TrackLoggingError.TRACK_NOT_FOUND;
        throw new TrackLoggingException(trackLoggingError, trackLoggingError.description());
    }

    /**
     * retrieves a list of available stored tracks for given user and ccu
     *
     * @param userId id of the user whose tracks should be retrieved
     * @param ccuId id of the ccu whose tracks should be retrieved
     * @return a list of storted descriptors of tracks for this user and ccu
     *
     * @throws TrackLoggingException is thrown if an internal error occurred while
     *     reading the track buckets
     */
    public List<TrackDescriptor> getTrackDescriptors(String userId, String ccuId) throws TrackLoggingException {
        List<TrackDescriptor> trackDescriptorList = new ArrayList<>();
        List<Bucket> bucketList = trackDataBase.getBuckets(userId, ccuId);

        if (bucketList.size() == 0) {
            return trackDescriptorList;
        }
        // Sorting by startTs is required, because gaps are only measured between neighbouring
        // buckets. TrackDescriptor also takes its start and stop times from the first and last
        // bucket.
        Collections.sort(bucketList);
        List<Bucket> buckets = new ArrayList<>();
        // The first check compares the first bucket with itself. Unless its endTs lies more than
        // the threshold before its startTs, no split happens while the group is still empty. An
        // empty group would make TrackDescriptor throw.
        Bucket lastBucket = bucketList.get(0);
        for (Bucket bucket : bucketList) {
            // The threshold is 15*60*1000 = 900000 ms. E.g. a bucket ending at 1000000 followed by
            // one starting at 1900001 (gap 900001) opens a new track. A gap of exactly 900000 does
            // not.
            if (bucket.startTs - lastBucket.endTs > NEW_TRACK_THRESHOLD) {
                // a new track is detected if the time difference between the last datapoint of the
                // last bucket and the first datapoint of the current bucket is greater than
                // NEW_TRACK_THRESHOLD - a new descriptor element is added to the descriptor list
                // having the available buckets collected so far
                trackDescriptorList.add(new TrackDescriptor(buckets, trackDataBase));
                buckets = new ArrayList<>();
            }
            buckets.add(bucket);
            lastBucket = bucket;
        }
        // add remaining buckets as final descriptor
        trackDescriptorList.add(new TrackDescriptor(buckets, trackDataBase));
        // sort resulting descriptors in reverse order
        Collections.sort(trackDescriptorList);
        return trackDescriptorList;
    }

    @Override
    public Result onBucketReceived(@NotNull String userId, @NotNull String ccuId, int bucketIndex, int numberOfBuckets, @NotNull byte[] data) {
        BinaryTrackReader reader = new BinaryTrackReader();
        Track track;
        try {
            track = reader.parse(new ByteArrayInputStream(data));
        }
        catch (TrackLoggingException e) {
            if (kLogger != null) {
                kLogger.logErr("corrupted bucket received, bucket skipped");
            }
            return new Result(RrResponseCodes.SUCCESS);
        }
        if (track != null) {
            try {
                // The id is userId-ccuId-startMs, e.g. "u1-c1-5000". TrackDescriptor.delete later
                // passes this id to deleteBucket.
                String id = userId + "-" + ccuId + "-" + track.getStartTimeMs();
                Bucket bucket = new Bucket(id, ccuId, "", track.getStartTimeMs(), track.getStopTimeMs(), data);
                trackDataBase.saveBucket(userId, bucket);
            } catch (TrackLoggingException trackLoggingException) {
                return trackLoggingException.result();
            }
        }
        return new Result(RrResponseCodes.SUCCESS);
    }

    /**
     * This and the following callbacks forward to appReceiver. userId is dropped on the way.
     */
    @Override
    public void onError(@NotNull String userId, @NotNull String ccuId, @NotNull Result result) {
        appReceiver.onError(result);
    }

    @Override
    public void onError(@NotNull Result result) {
        appReceiver.onError(result);
    }

    public TrackRepo(@NotNull TrackDataBase trackDataBase, KLogger kLogger) {
        this.trackDataBase = trackDataBase;
        this.kLogger = kLogger;
    }

    @Override
    public void onEvent(@NotNull CcuServiceEvent e) {
        appReceiver.onEvent(e);
    }

    @Override
    public void onProgress(int percent) {
        appReceiver.onProgress(percent);
    }

    @Override
    public void onSuccess(@NotNull String userId, @NotNull String ccuId, int nrOfDownloadedBuckets) {
        appReceiver.onSuccess(ccuId, nrOfDownloadedBuckets);
    }

    public void setAppReceiver(TrackDownloadReceiver appReceiver) {
        this.appReceiver = appReceiver;
    }
}
