/*
 * Base session that stores the negotiated stream parameters, holds the streaming connection and
 * answers each connection callback by logging through the media endpoint. referenceTime, taken at
 * construction, is the zero point for frame and latency timestamps in subclasses. A positive
 * testDelay creates a Timer so that runDelayedIfTest can postpone a runnable by that many
 * milliseconds; otherwise runnables run at once. Subclasses override the callbacks they act on.
 */
package com.veldanix.mob.services.media;

import com.veldanix.kmrc.io.connection.ClientConnectionListener;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.ServerConnectionListener;
import com.veldanix.kmrc.io.connection.UdpConnectionListener;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;

import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MediaSession implements ClientConnectionListener, ServerConnectionListener, UdpConnectionListener {

    protected final MediaEndpoint mediaEndpoint;
    /**
     * Assigned by the subclass after this constructor runs, and stays null if no channel was
     * created.
     */
    protected Connection streamingChannel;
    protected int sessionID;
    protected final ContentID contentID;
    protected final KCodecType codecType;
    protected final KCodecFactory kCodecFactory;
    /**
     * May be null, as the annotation on getColorDepth allows.
     */
    protected final Integer colorDepth;
    protected final int framesPerSecond;
    protected final int width;
    protected final int height;
    protected final KTransportProtocol transportProtocol;
    protected final InetAddress localIpAddress;
    protected final int testDelay;
    protected final long referenceTime;
    /**
     * Created only when testDelay > 0 and null otherwise, so cancelTestTask and runDelayedIfTest
     * check testDelay before touching it.
     */
    protected Timer testDelayTimer;

    MediaSession(MediaEndpoint mediaEndpoint, ContentID contentID, KCodecType codecName, KCodecFactory kCodecFactory,
                 Integer colorDepth, int framesPerSeconds, int width, int height, KTransportProtocol transportProtocol,
                 InetAddress localIpAddress, int testDelay) {
        this.mediaEndpoint = mediaEndpoint;
        this.contentID = contentID;
        this.codecType = codecName;
        this.kCodecFactory = kCodecFactory;
        this.colorDepth = colorDepth;
        this.framesPerSecond = framesPerSeconds;
        this.width = width;
        this.height = height;
        this.transportProtocol = transportProtocol;
        this.localIpAddress = localIpAddress;
        this.testDelay = testDelay;
        this.referenceTime = System.currentTimeMillis();
        if (testDelay > 0) {
            this.testDelayTimer = new Timer();
        }
    }

    protected void cancelTestTask() {
        if (testDelay > 0)
            testDelayTimer.cancel();
    }

    /**
     * Any exception from closing is swallowed so that teardown continues. The null check covers
     * sessions whose channel was never created.
     */
    protected void closeStreamingChannel() {
        if (streamingChannel != null) {
            try {
                streamingChannel.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * With a positive testDelay the runnable runs once, testDelay ms later. The fixed-rate
     * schedule would repeat, but MyTimerTask cancels itself before its first run. Example: a
     * testDelay of 300 runs the runnable after 300 ms and never again.
     */
    protected void runDelayedIfTest(@NotNull Runnable runnable) {
        if (testDelay <= 0) {
            runnable.run();
        } else {
            testDelayTimer.scheduleAtFixedRate(new MyTimerTask(runnable), testDelay, testDelay);
        }
    }

    void close() {
        closeStreamingChannel();
    }

    public KCodecType getCodecType() {
        return codecType;
    }

    @Nullable
    public Integer getColorDepth() {
        return colorDepth;
    }

    public ContentID getContentID() {
        return contentID;
    }

    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    public int getHeight() {
        return height;
    }

    public KCodecFactory getKCodecFactory() {
        return kCodecFactory;
    }

    public KTransportProtocol getTransportProtocol() {
        return transportProtocol;
    }

    public int getWidth() {
        return width;
    }

    protected String logPrefix() {
        return "[SESSION] [" + sessionID + "] ";
    }

    @Override
    public void onConnectFailed(@NotNull Connection connection, String errMsg) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + connection + ": " + errMsg);
    }

    @Override
    public void onDisconnectedByPeer(@NotNull Connection bcpSession) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "Disconnected by Peer");
    }

    @Override
    public void onEstablished(@NotNull Connection bcpSession) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + bcpSession);
    }

    @Override
    public void onInvalidClientConnected(@NotNull Connection connection) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "invalid client connected");
    }

    @Override
    public void onListenFailed(@NotNull Connection connection, String errMsg) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "listen failed: " + errMsg);
    }

    @Override
    public void onListenTimedOut(@NotNull Connection connection) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "listen timed out: " + connection);
    }

    @Override
    public void onPacketLoss(@NotNull Connection connection) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "Packet loss");
    }

    /**
     * Incoming payloads are ignored at this level.
     */
    @Override
    public void onPayloadReceived(@NotNull Connection connection, byte[] buffer) {
    }

    @Override
    public void onTransportError(@NotNull Connection connection, @NotNull String message) {
        mediaEndpoint.onSessionLogMsg(this, logPrefix() + "transport error: " + message);
    }

    public int sessionID() {
        return sessionID;
    }

    /**
     * Used by SessionIdHandler.addNewSession to assign a freshly drawn ID.
     */
    void setSessionID(int newSessionID) {
        sessionID = newSessionID;
    }

    @Override
    public String toString() {
        return sessionID + " (" + contentID + ", " + codecType + ", " + colorDepth + ", " + framesPerSecond + ", " +
                width + ", " + height + ", " + transportProtocol + ")";
    }

    private static class MyTimerTask extends TimerTask {
        private final Runnable runnable;

        public MyTimerTask(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Cancelling first turns the repeating schedule into a single run.
            cancel();
            runnable.run();
        }
    }
}
