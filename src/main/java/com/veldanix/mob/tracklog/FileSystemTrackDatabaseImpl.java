/*
 * Stores track buckets as Java-serialized files in one directory, one file per bucket, named
 * userId.startTs plus a dot and the extension read from MobsdkConfig. saveBucket writes such a
 * file. getBuckets lists the files with the user's prefix, deserializes each and keeps those whose
 * ccuId matches. deleteBucket opens every bucket file and removes those whose stored id matches,
 * because file names hold neither ccu nor bucket id. The directory is created or checked only
 * once, in the constructor.
 */
package com.veldanix.mob.tracklog;

import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 *
 * a simple implementation of a file based track data base
 *
 */
public class FileSystemTrackDatabaseImpl implements TrackDataBase {

    private final File trackLoggingDirectory;

    /** constructor of a file based track data base
     *
     * @param trackLoggingDirectory file (directory) where track bucket are being stored
     * @throws TrackLoggingException
     */
    public FileSystemTrackDatabaseImpl(File trackLoggingDirectory) throws TrackLoggingException {
        this.trackLoggingDirectory = trackLoggingDirectory;
        // Missing directories, parents included, are created, and a failed mkdirs aborts
        // construction with INTERNAL_IO_ERROR.
        if (!trackLoggingDirectory.exists()) {
            if (!trackLoggingDirectory.mkdirs()) {
                throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, "could not create track repo directory '" + trackLoggingDirectory.getAbsolutePath() + "'");
            }
        }
        // Rejects an existing path that is a regular file rather than a directory.
        if (!trackLoggingDirectory.isDirectory()) {
            throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, "track logging directory '" + trackLoggingDirectory.getAbsolutePath() + "' is not a directory");
        }
    }

    /**
     * deletes a previously stored bucket from the bucket store
     * @param bucketId unique bucket id
     */
    @Override
    public void deleteBucket(@NotNull String bucketId) {
        File[] files = null;
        File myBucketFile = null;
        ObjectInputStream ois;

        try {
            // listFiles returns null when the directory cannot be read; requireNonNull turns that
            // into a swallowed NullPointerException, and the method then does nothing.
            files = trackLoggingDirectory.listFiles(new BucketFilenameFilter());
            Objects.requireNonNull(files);
        } catch (NullPointerException ignored) {}
        if (files != null) {
            try {
                // Every file is opened and its stored id compared, and scanning goes on after a
                // match, so all files holding that id are removed; an IOException or
                // ClassNotFoundException ends the scan without any report.
                for (File bucketFile : files) {
                    ois = new ObjectInputStream(new FileInputStream(bucketFile));
                    if (((Bucket) ois.readObject()).id.equals(bucketId)) {
                        myBucketFile = bucketFile;
                        // The stream is closed before delete because an open handle can block
                        // deletion on some platforms.
                        ois.close();
                        myBucketFile.delete();
                    }
                    ois.close();
                }
            } catch (IOException | ClassNotFoundException ignored) {}
        }
    }

    /** retrieves a list of buckets of a given user and ccu
     *
     * @param userId
     * @param ccuId
     * @return list of buckets of stored for given user and ccu
     * @throws TrackLoggingException
     */
    @Override
    public List<Bucket> getBuckets(@NotNull String userId, @NotNull String ccuId) throws TrackLoggingException {
        File[] files = null;
        Bucket bucket;
        List<Bucket> bucketList = new ArrayList<>();
        ObjectInputStream ois;
        try {
            // An unreadable directory yields an empty list rather than an exception.
            files = trackLoggingDirectory.listFiles(new UserIdFilenameFilter(userId));
            Objects.requireNonNull(files);
        } catch (NullPointerException ignored) {}
        if (files != null) {
            try {
                for (File file : files) {
                    // Repeats the filter's prefix check: for userId u1, the file
                    // u1.1000.<extension> passes and u10.1000.<extension> does not.
                    if (file.getName().startsWith(userId+ ".")) {
                        ois = new ObjectInputStream(new FileInputStream(file));
                        bucket = (Bucket) ois.readObject();
                        if (bucket.ccuId.equals(ccuId)) {
                            bucketList.add(bucket);
                        }
                        ois.close();
                    }
                }
            } catch (IOException | ClassNotFoundException ioException) {
                // Any read or deserialization failure aborts the whole listing and is rethrown as
                // INTERNAL_IO_ERROR.
                throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioException.getMessage());
            }
        }
        // Buckets come back in listFiles order, which is unspecified, so callers such as TrackRepo
        // sort them.
        return bucketList;
    }

    @Override
    public void saveBucket(@NotNull String userId, @NotNull Bucket bucket) throws TrackLoggingException {
        try {
            // Example: userId u1 and startTs 1000 give u1.1000.<extension>; a second bucket with
            // the same user and start time overwrites that file.
            File file = new File(trackLoggingDirectory, userId + "." + bucket.startTs + "." + MobsdkConfig.get("mobsdk.TrackBinaryFileExtension"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(bucket);
            objectOutputStream.flush();
            objectOutputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            // I/O failures are reported with CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, not with
            // a TrackLoggingError code.
            throw new TrackLoggingException(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, e.getMessage());
        }
    }

    /**
     * Accepts any non-empty name ending in a dot plus the configured extension, whatever its user.
     */
    private static class BucketFilenameFilter implements FilenameFilter {

        @Override
        public boolean accept(java.io.File dir, String name) {
            if (name.isEmpty()) {
                return false;
            }
            return name.endsWith("." + MobsdkConfig.get("mobsdk.TrackBinaryFileExtension"));
        }
    }

    private static class UserIdFilenameFilter implements FilenameFilter {
        private String userId;

        public UserIdFilenameFilter(String userId) {
            this.userId = userId;
        }

        @Override
        public boolean accept(File dir, String name) {
            if (name.isEmpty()) {
                return false;
            }
            return name.startsWith(userId + ".") && name.endsWith("." + MobsdkConfig.get("mobsdk.TrackBinaryFileExtension"));
        }
    }

}
