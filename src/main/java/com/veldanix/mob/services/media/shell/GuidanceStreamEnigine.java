/*
 * Streams a looping slideshow of PNG files from a directory. loadSampleImages collects and sorts
 * the files, and start launches a timer that decodes the next file every 50 ms into a shared
 * destination image. provideStreamingImage blocks until a first image exists and then returns a
 * clone of it. The timer thread and the callers of provideStreamingImage share destImage under
 * destImageLock, and notifyAll wakes any waiting reader. loadSampleImages must run before start,
 * because the timer task indexes imageFiles. The event, pause and play callbacks do nothing.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReader;
import com.veldanix.mob.codec.imagereader.IReaderFactory;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GuidanceStreamEnigine implements StreamEngine {

    /**
     * Guards destImage and is the monitor that readers wait on until the timer publishes a frame.
     */
    private final Object destImageLock = new Object();
    private final String streamDataPath;
    private final IReaderFactory iReaderFactory;
    private Timer guidanceTimer;
    private Timer streamTimer;
    private KImage destImage;
    /**
     * Sorted PNG files set by loadSampleImages, which the timer cycles through by index.
     */
    private File[] imageFiles;

    public GuidanceStreamEnigine(@NotNull String streamDataPath, @NotNull IReaderFactory iReaderFactory) {
        this.streamDataPath = streamDataPath;
        this.iReaderFactory = iReaderFactory;
    }

    private void startGuidance() {
        guidanceTimer = new Timer();
        // Fixed-rate scheduling with no initial delay and a 50 ms period gives about 20 frames per
        // second. Each call creates a new Timer and replaces the reference to any earlier one.
        guidanceTimer.scheduleAtFixedRate(new TimerTask() {
            // Position in imageFiles, used only by this task's thread, so it needs no lock.
            int imgCounter = 0;
            // One reader is created when the task is built and reused for every frame.
            final
            IReader iReader = iReaderFactory.create();

            @Override
            public void run() {
                try {
                    FileInputStream imageInputStream = new FileInputStream(imageFiles[imgCounter]);
                    // The assignment and notifyAll run under the lock, which notifyAll requires
                    // and which lets readers blocked in provideStreamingImage see the new frame.
                    synchronized (destImageLock) {
                        destImage = iReader.getImage(imageInputStream);
                        destImageLock.notifyAll();
                    }
                    imageInputStream.close();
                } catch (IOException e) {
                    // A file that fails to open or decode is skipped. The counter still advances,
                    // and the previous destImage stays current.
                    e.printStackTrace();
                }

                // Wraps to the first file after the last, so with three files the index runs 0, 1,
                // 2, 0.
                imgCounter++;
                if (imgCounter >= imageFiles.length)
                    imgCounter = 0;
            }
        }, 0, 50);
    }

    @Override
    public void loadSampleImages() throws IOException {
        // Images come from the "BRILABEX_FAKE" subdirectory of streamDataPath. The extension test
        // ignores case, so "A.PNG" matches.
        File file = new File(streamDataPath, "BRILABEX_FAKE");
        FilenameFilter filter = (dir, name) -> name.toLowerCase().endsWith(".png");
        imageFiles = file.listFiles(filter);
        // listFiles returns null when the directory is missing or unreadable. That, like a directory
        // without PNG files, throws, so the session is denied instead of streaming nothing.
        if (imageFiles == null || imageFiles.length == 0) {
            throw new IOException("no readable PNG images in " + file);
        }
        // File ordering compares pathnames, so frames play in name order, for example 01.png
        // before 02.png.
        Arrays.sort(imageFiles);
    }

    @NotNull
    @Override
    public KImage provideStreamingImage() throws KmrcIOException {
        synchronized (destImageLock) {
            // Blocks until the timer has published a frame. The loop re-checks after every
            // wake-up, so a spurious wake-up simply waits again.
            while (destImage == null) {
                try {
                    destImageLock.wait();
                } catch (InterruptedException e) {
                    // Interruption ends the wait with a KmrcIOException instead of returning an
                    // image.
                    throw new KmrcIOException("No image found");
                }
            }
            try {
                // The caller gets destImage.clone() instead of the shared reference, taken while
                // the lock is held.
                return destImage.clone();
            } catch (CloneNotSupportedException e) {
                throw new KmrcIOException("No image found");
            }
        }
    }

    private void stopGuidance() {
        try {
            // The catch makes stop before start harmless: guidanceTimer is still null, and the
            // resulting exception is swallowed.
            guidanceTimer.cancel();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onEventNotification(@NotNull MediaServerSession session, @NotNull RemoteControlEvent event, @Nullable Long timeStampMillis) {

    }

    @Override
    public void pauseStream() {
    }

    @Override
    public void playStream(@NotNull StreamContext streamContext) {
    }

    @Override
    public void start() {
        startGuidance();
    }

    @Override
    public void stop() {
        stopGuidance();
    }
}
