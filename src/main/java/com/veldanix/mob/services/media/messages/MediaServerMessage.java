/*
 * Envelope for the messages that go opposite to MediaPlayerMessage: replies to open, close, play
 * and pause, a remote-control subscription request and a frame latency notification, each under
 * its own JSON key. All fields are public and nullable, and the constructors set at most one of
 * them.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

public class MediaServerMessage {
    /**
     * OpenSession Response
     */
    @Expose
    @SerializedName(OPEN_SESSION_RESPONSE_MSG_KEY)
    public @Nullable
    OpenSessionResponse openSessionResponse;

    /**
     * CloseSession Response
     */
    @Expose
    @SerializedName(CLOSE_SESSION_RESPONSE_MSG_KEY)
    public @Nullable
    StatusResponse closeSessionResponse;

    /**
     * PlayStream Response
     */
    @Expose
    @SerializedName(PLAY_STREAM_RESPONSE_MSG_KEY)
    public @Nullable
    StatusResponse playStreamResponse;

    /**
     * PauseStream Response
     */
    @Expose
    @SerializedName(PAUSE_STREAM_RESPONSE_MSG_KEY)
    public @Nullable
    StatusResponse pauseStreamResponse;

    /**
     * [Request] SubscribeRemoteControls
     */
    @Expose
    @SerializedName(SUBSCRIBE_REMOTE_CONTROLS_MSG_KEY)
    public @Nullable
    SubscribeRemoteControlsMessage subscribeRemoteControlsRequest;

    /**
     * [Notification] FrameLatency Message
     */
    @Expose
    @SerializedName(FRAME_LATENCY_MSG_KEY)
    public @Nullable
    TimeMessage frameLatencyMessage;

    /**
     * Starts with every field null; since all fields are public, the one needed is then assigned
     * directly.
     */
    public MediaServerMessage() {
        openSessionResponse = null;
        closeSessionResponse = null;
        playStreamResponse = null;
        pauseStreamResponse = null;
        subscribeRemoteControlsRequest = null;
        frameLatencyMessage = null;
    }

    /**
     * Shortcut for the open-session reply: only openSessionResponse is set, and passing null
     * yields an empty envelope.
     */
    public MediaServerMessage(@Nullable OpenSessionResponse resp) {
        openSessionResponse = resp;
        closeSessionResponse = null;
        playStreamResponse = null;
        pauseStreamResponse = null;
        subscribeRemoteControlsRequest = null;
        frameLatencyMessage = null;
    }
}
