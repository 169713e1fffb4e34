package com.veldanix.mob.services.media;

import com.veldanix.mob.codec.KImage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks from MediaPlayerSession. onOpenSessionResult is called once on success with the final
 * response. On failure it gets the peer's error code, or 500 for local failures such as an
 * unexpected response or a failed connect. No success follows a failure. onSessionClosed comes
 * from the session's close and is separate from onCloseSessionResult, which reports the peer's
 * answer. onImageReceived gets the whole payload length and a System.currentTimeMillis receive
 * time taken before decoding. Payloads that fail to decode produce no callback. onImageLost
 * follows the streaming connection's packet loss report.
 */
public interface MediaPlayerSessionListener {
	
	/**
     * Called with the result of a close session request.
     *
     * @param session the session that is being closed
     * @param statusCode the status code of the response
     * @param reasonPhrase contains a human readable description of the status code
     */
    void onCloseSessionResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String reasonPhrase);

    /**
     * Called when the latency of a frame is received for a session.
     *
     * @param session the session for which the latency was measured
     * @param frameStartTime - time in milliseconds when the frame started
     * @param frameEndTime - time in milliseconds when the frame ended
     */
    void onFrameLatencyReceived(@NotNull MediaPlayerSession session, long frameStartTime, long frameEndTime);

    /**
     * Called when an image is received.
     *
     * @param session the session for which the image was received
     * @param kimage the image that was received
     * @param payLoadSize size of payload inclusive media payload header
     * @param receiveTime is the time stamp, that the image was received
     * @param seqNr is the sequence number of the image that was received
     * @param sendTime send time of image
     * @param pressedTime last pressed time
     */
    void onImageReceived(@NotNull MediaPlayerSession session, @NotNull KImage kimage, int payLoadSize, long receiveTime, long seqNr, long sendTime, long pressedTime);

    /**
     * Called when packet loss is detected on the streaming connection.
     *
     * @param session the session for which the image was lost
     */
    void onImageLost(@NotNull MediaPlayerSession session);

    /**
     * Called with the result of an open session request.
     *
     * @param session the session that is being opened
     * @param statusCode the status code of the response
     * @param reasonPhrase contains a human readable description of the status code
     */
    void onOpenSessionResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String reasonPhrase);

    /**
     * Called with the result of a pause stream request.
     *
     * @param session the session to be paused
     * @param statusCode the status code of the response
     * @param reasonPhrase contains a human readable description of the status code
     */
    void onPauseStreamResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String reasonPhrase);

    /**
     * Called with the result of a play stream request.
     *
     * @param session the session the message belongs to
     * @param statusCode the status code of the response
     * @param reasonPhrase contains a human readable description of the status code
     */
    void onPlayStreamResult(@NotNull MediaPlayerSession session, int statusCode, @NotNull String reasonPhrase);

    /**
     * Called when the session is closed.
     *
     * @param session the session that was closed
     */
    void onSessionClosed(@NotNull MediaPlayerSession session);

    /**
     * Called when a subscribe remote controls request is received for a session.
     *
     * @param session the session remote controls were subscribed for
     * @param remoteControlEvents - list of remote controls to be subscribed
     */
    void onSubscribeRemoteControlsRequest(@NotNull MediaPlayerSession session, List<RemoteControlEvent> remoteControlEvents);
}
