/*
 * Server-side application that answers media session requests and feeds frames from a
 * StreamEngine. onOpenSessionRequest picks the engine by content id, loads its sample images, and
 * then accepts or denies the session. onSessionOpened starts the engine, provideStreamingImage
 * pulls frames from it, and session close, endpoint disconnect or closeMediaServer stop it. All
 * these callbacks share the single streamEngine field, so an open request that gets past the
 * content check replaces the previous engine. The image directory and legacy flag are set from
 * outside and are read when an engine is built.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReaderFactory;
import com.veldanix.mob.services.media.MediaEndpoint;
import com.veldanix.mob.services.media.MediaServer;
import com.veldanix.mob.services.media.MediaServerListener;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.MediaServerSessionListener;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapNavApp implements MediaServerListener, MediaServerSessionListener {

    private final KLogger kLogger;
    private final IReaderFactory iReaderFactory;
    /**
     * Null until setImageDir succeeds. A BRILABEX_FAKE request is denied while it is null.
     */
    private String imageDir = null;
    private StreamEngine streamEngine;
    /**
     * Passed only to MenuStreamEngine. GuidanceStreamEnigine does not receive it.
     */
    private boolean isLegacyMode = false;

    public MapNavApp(KLogger kLogger) {
        // Uses a default IReaderFactory. The second constructor lets a different factory be
        // supplied.
        this(kLogger, new IReaderFactory());
    }

    public MapNavApp(KLogger kLogger, IReaderFactory iReaderFactory) {
        this.kLogger = kLogger;
        this.iReaderFactory = iReaderFactory;
    }

    public void closeMediaServer(MediaServer mediaServer) {
        // The server closes before the engine stops. If no open request ever built an engine, only
        // the server closes.
        mediaServer.close();
        if (Objects.nonNull(streamEngine)) {
            streamEngine.stop();
        }
    }

    @Nullable
    public String getImageDir() {
        return imageDir;
    }

    public boolean isLegacyMode() {
        return isLegacyMode;
    }

    @Override
    public void onEventNotification(@NotNull MediaServerSession session, @NotNull RemoteControlEvent event, @Nullable Long timeStampMillis) {
        kLogger.log("[APP    ] Key Event received: " + event);
        // Events that arrive before any engine exists are logged and dropped.
        if (Objects.nonNull(streamEngine)) {
            streamEngine.onEventNotification(session, event, timeStampMillis);
        }
    }

    @Override
    public void onMediaEndpointConnected(@NotNull MediaEndpoint sender) {
        kLogger.log("[APP    ] Mediaserver connected");
    }

    @Override
    public void onMediaEndpointDisconnected(@NotNull MediaEndpoint sender) {
        kLogger.log("[APP    ] Mediaserver disconnected");
        // The engine stops, but the field keeps its reference.
        if (Objects.nonNull(streamEngine)) {
            streamEngine.stop();
        }
    }

    @Override
    public void onOpenSessionRequest(@NotNull MediaServerSession session) throws KmrcMediaException {
        kLogger.log("[APP    ] Open media session Request received (" + session.sessionID() + ", " + session.getContentID()
                + ", " + session.getCodecType() + ", " + session.getTransportProtocol()
                + ", " + session.getFramesPerSecond() + ", " + session.getWidth() + ", " + session.getHeight() + ")");

        try {
            switch (session.getContentID()) {
                case MAP_NAVIGATION:
                    // Map navigation frames come from the "/images/" path, sized to the session's
                    // width and height.
                    streamEngine = new MenuStreamEngine(session, session.getWidth(), session.getHeight(), "/images/", iReaderFactory, isLegacyMode);
                    break;
                case BRILABEX_FAKE:
                    // The field is copied into a local, so the null check and the engine
                    // constructor see the same value.
                    String imageDir = this.imageDir;
                    if (imageDir == null) {
                        // Denies with 503 and instructions for setting the directory. Returning
                        // here leaves streamEngine unchanged.
                        session.denySession(503, "Media Server has no source for Brilabex fake images configured\n"
                                + "Configure image dir and start again.\n\n"
                                + "e.g, in KShell /map/nav/idir /home/foo/var/images\n\n");
                        return;
                    }
                    streamEngine = new GuidanceStreamEnigine(imageDir, iReaderFactory);
                    break;
                default:
                    // Unknown content ids raise KmrcMediaException with code 404 before any engine
                    // is assigned.
                    throw new KmrcMediaException(404, "Content does not exist");
            }

            kLogger.log("[APP    ] loading sample images ..");
            try {
                // Images load before acceptSession, so a missing directory or one without PNG
                // files becomes a 503 denial instead of an accepted session with no frames. The
                // newly built engine stays assigned in that case.
                streamEngine.loadSampleImages();
            } catch (IOException e) {
                kLogger.logErr(e.getMessage());
                session.denySession(503, "Media Server could not load sample images: " + e.getMessage());
                return;
            }
            kLogger.log("[APP    ] sample images loaded");

            // This object is passed to the session as its listener.
            session.acceptSession(this);
        } catch (IOException | KIllegalStateException | KTransportException | KIllegalArgument e) {
            // These failures are logged and not rethrown.
            kLogger.logErr(e.getMessage());
        }
    }

    @Override
    public void onPauseStream(@NotNull MediaServerSession session) {
        kLogger.log("[APP    ] Pause streaming: " + session.sessionID());
        try {
            if (Objects.nonNull(streamEngine)) {
                // StreamEngine.pauseStream can throw IOException. The failure is logged, and the
                // engine's state is left as the engine leaves it.
                streamEngine.pauseStream();
            }
        } catch (IOException e) {
            kLogger.log("[APP    ] Pause streaming failed: " + e.getMessage());
        }
    }

    @Override
    public void onPlayStream(@NotNull MediaServerSession session, @NotNull StreamContext mode) {
        kLogger.log("[APP    ] Start streaming: " + session.sessionID() + ", mode " + mode);
        try {
            if (Objects.nonNull(streamEngine)) {
                streamEngine.playStream(mode);
            }
        } catch (IOException e) {
            // Unlike a pause failure, which goes to log, a play failure goes to logErr.
            kLogger.logErr("[APP    ] Start streaming failed: " + e.getMessage());
        }
    }

    @Override
    public void onServiceErrorMsg(@NotNull MediaEndpoint sender, @NotNull String msg) {
        kLogger.logErr("[APP    ] " + msg);
    }

    @Override
    public void onServiceLogMsg(@NotNull MediaEndpoint sender, @NotNull String msg) {
        kLogger.log("[APP    ] " + msg);
    }

    @Override
    public void onSessionClosed(@NotNull MediaServerSession session) {
        kLogger.log("[APP    ] Media Session closed: " + session.sessionID());
        if (Objects.nonNull(streamEngine)) {
            streamEngine.stop();
        }

    }

    @Override
    public void onSessionOpened(@NotNull MediaServerSession session) {
        kLogger.log("[APP    ] Media Session opened: " + session.sessionID());
        if (Objects.nonNull(streamEngine)) {
            // The engine starts only when the session is reported open, not when it is accepted.
            // For GuidanceStreamEnigine this launches its frame timer.
            streamEngine.start();
        }

    }

    @NotNull
    @Override
    public KImage provideStreamingImage(@NotNull MediaServerSession session) throws KmrcIOException {
        if (Objects.nonNull(streamEngine)) {
            return streamEngine.provideStreamingImage();
        } else {
            // Without an engine this throws at once instead of blocking.
            throw new KmrcIOException("Streaming engine not initialized");
        }
    }

    public void setImageDir(String imageDir) throws IOException {
        // Checks only that the path exists and is a directory. Its PNG contents are checked later,
        // when a session loads its images.
        final File f = new File(imageDir);
        if (f.exists()) {
            if (f.isDirectory()) {
                this.imageDir = imageDir;
            } else {
                // IllegalArgumentException is unchecked, so both errors bypass the declared
                // IOException, and the stored directory keeps its old value.
                throw new IllegalArgumentException(imageDir + " is not a directory");
            }
        } else {
            throw new IllegalArgumentException("Directory " + imageDir + " does not exist");
        }
    }

    public void setLegacyMode(boolean legacyMode) {
        // Takes effect at the next MAP_NAVIGATION open request, when a MenuStreamEngine is built.
        this.isLegacyMode = legacyMode;
    }


}
