/*
 * Envelope holding the requests, the subscription response and the notifications of one direction
 * of the protocol; MediaServerMessage is its counterpart, with the matching responses. Each field
 * is one possible message type under its own JSON key, and all start null, so a decoded instance
 * shows which message arrived by which field is non-null.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

public class MediaPlayerMessage {
    /**
     * [Request] OpenSession
     */
    @Expose
    @SerializedName(OPEN_SESSION_MSG_KEY)
    public @Nullable
    OpenSessionRequest openSessionRequest;

    /**
     * [Request] CloseSession
     */
    @Expose
    @SerializedName(CLOSE_SESSION_MSG_KEY)
    public @Nullable
    SessionIdMessage closeSessionRequest;

    /**
     * [Request] PlayStream
     */
    @Expose
    @SerializedName(PLAY_STREAM_MSG_KEY)
    public @Nullable
    PlayStreamRequest playStreamRequest;

    /**
     * [Request] PauseStream
     */
    @Expose
    @SerializedName(PAUSE_STREAM_MSG_KEY)
    public @Nullable
    SessionIdMessage pauseStreamRequest;

    /**
     * [Response] SubscribeRemoteControls
     */
    @Expose
    @SerializedName(SUBSCRIBE_REMOTE_CONTROLS_RESPONSE_MSG_KEY)
    public @Nullable
    StatusResponse subscribeRemoteControlsResponse;

    /**
     * [Notification] EventNotification
     */
    @Expose
    @SerializedName(EVENT_NOTIFICATION_MSG_KEY)
    public @Nullable
    EventNotificationMessage eventNotification;

    /**
     * [Notification] FrameSentTime Message
     */
    @Expose
    @SerializedName(FRAME_SENT_MSG_KEY)
    public @Nullable TimeMessage frameSentTimeMessage;

    /**
     * The explicit nulls repeat Java's defaults; when Gson decodes, it fills fields by key, and
     * any key that is absent leaves its field null.
     */
    public MediaPlayerMessage() {
        openSessionRequest = null;
        closeSessionRequest = null;
        playStreamRequest = null;
        pauseStreamRequest = null;
        subscribeRemoteControlsResponse = null;
        eventNotification = null;
        frameSentTimeMessage = null;
    }

}
