/*
 * Player-side listener that reports endpoint and session activity to a KLogger, tagging each line
 * with "[DASH   ]". Open and close results are split by status code: any code from 200 to 299 logs
 * success with the session id, and any other code logs the code and reason. Service error messages
 * go to logErr and the other messages go to log. Frame latency and received images are ignored.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.services.media.MediaEndpoint;
import com.veldanix.mob.services.media.MediaPlayerListener;
import com.veldanix.mob.services.media.MediaPlayerSession;
import com.veldanix.mob.services.media.MediaPlayerSessionListener;
import com.veldanix.mob.services.media.RemoteControlEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MapDashBoard implements MediaPlayerListener, MediaPlayerSessionListener {
    private final KLogger klogger;

    public MapDashBoard(KLogger klogger) {
        this.klogger = klogger;
    }

    @Override
    public void onCloseSessionResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String statusReason) {
        // Any 2xx code counts as success. For example, 204 logs the session as closed, while 404
        // or 199 logs an error with its reason.
        if ((statusCode < 200) || (statusCode > 299)) {
            klogger.log("[DASH   ] Close Media Session error: " + statusCode + " (" + statusReason + ")");
        } else {
            klogger.log("[DASH   ] Media Session closed: " + session.sessionID());
        }
    }

    @Override
    public void onOpenSessionResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String statusReason) {
        // Same 2xx rule as for close. On failure the message carries the code and reason but no
        // session id.
        if ((statusCode < 200) || (statusCode > 299)) {
            klogger.log("[DASH   ] Open Media Session error: " + statusCode + " (" + statusReason + ")");
        } else {
            klogger.log("[DASH   ] Media Session opened: " + session.sessionID());
        }
    }

    @Override
    public void onFrameLatencyReceived(@NotNull MediaPlayerSession session, long SeqNr, long timeDiff) {
    }

    @Override
    public void onImageLost(@NotNull MediaPlayerSession session) {
        klogger.log("[DASH   ] Image/Frame lost");
    }

    @Override
    public void onImageReceived(@NotNull MediaPlayerSession session
            , @NotNull KImage image
            , int seqNr
            , long secs
            , long msecs
            , long sentTime
            , long receivedTime) {
    }

    @Override
    public void onMediaEndpointConnected(@NotNull MediaEndpoint sender) {
        klogger.log("[DASH   ] MediaPlayer connected");
    }

    @Override
    public void onMediaEndpointDisconnected(@NotNull MediaEndpoint sender) {
        klogger.log("[DASH   ] MediaPlayer disconnected");
    }

    @Override
    public void onPauseStreamResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String statusReason) {
        // Pause and play results are logged the same way whatever the status code, with no split
        // into success and error.
        klogger.log("[DASH   ] Pause Stream result: " + session.sessionID() + ", " + statusCode + " (" + statusReason + ")");
    }

    @Override
    public void onPlayStreamResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String statusReason) {
        klogger.log("[DASH   ] Play Stream result: " + session.sessionID() + ", " + statusCode + " (" + statusReason + ")");
    }

    @Override
    public void onServiceErrorMsg(@NotNull MediaEndpoint sender, @NotNull String msg) {
        // Service errors are the only messages in this class that go to logErr.
        klogger.logErr("[DASH   ] " + msg);
    }

    @Override
    public void onServiceLogMsg(@NotNull MediaEndpoint sender, @NotNull String msg) {
        klogger.log("[DASH   ] " + msg);
    }

    @Override
    public void onSessionClosed(@NotNull MediaPlayerSession session) {
        // Writes the same text as a successful close result.
        klogger.log("[DASH   ] Media Session closed: " + session.sessionID());
    }

    @Override
    public void onSubscribeRemoteControlsRequest(@NotNull MediaPlayerSession session, List<RemoteControlEvent> events) {
        // The list is printed through its toString, which for a List gives the elements in
        // brackets, separated by commas.
        klogger.log("[DASH   ] subscribe remote controls: " + events.toString());
    }
}
