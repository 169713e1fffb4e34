/*
 * Holds the JSON key names used in the message classes' SerializedName annotations, so the wire
 * names live in one place. Most keys ending in MSG_KEY name the top-level message objects in
 * MediaPlayerMessage and MediaServerMessage; the other keys name fields inside those messages.
 * Gson uses these names both when writing and when reading, so changing a value changes the field
 * name on the wire in both directions.
 */
package com.veldanix.mob.services.media.messages;

final class Constants
{
    static final String CLOSE_SESSION_MSG_KEY = "CloseSession";
    static final String CLOSE_SESSION_RESPONSE_MSG_KEY = "CloseSessionResponse";
    static final String CODEC_TYPE_KEY = "CodecType";
    static final String COLOR_DEPTH_KEY = "ColorDepth";
    static final String EVENT_NOTIFICATION_MSG_KEY = "EventNotification";
    /**
     * Event and Time are the two fields of an event notification.
     */
    static final String EVENT_TIME_KEY = "Time";
    static final String EVENT_TYPE_KEY = "Event";
    static final String FPS_KEY = "FramesPerSeconds";
    static final String FRAME_LATENCY_MSG_KEY = "FrameLatency";
    static final String FRAME_SENT_MSG_KEY = "FrameSentTime";
    static final String HEIGHT_KEY = "Height";
    static final String MILLI_SECONDS_KEY = "MilliSeconds";
    static final String OPEN_SESSION_MSG_KEY = "OpenSession";
    static final String OPEN_SESSION_RESPONSE_MSG_KEY = "OpenSessionResponse";
    static final String PAUSE_STREAM_MSG_KEY = "PauseStream";
    static final String PAUSE_STREAM_RESPONSE_MSG_KEY = "PauseStreamResponse";
    static final String PLAY_STREAM_CONTEXT_KEY = "StreamContext";
    static final String PLAY_STREAM_MSG_KEY = "PlayStream";
    static final String PLAY_STREAM_RESPONSE_MSG_KEY = "PlayStreamResponse";
    /**
     * These two are public, unlike the rest, so code outside this package can refer to the status
     * fields by name.
     */
    public static final String RESPONSE_REASON_PHRASE_KEY = "Reason";
    public static final String RESPONSE_STATUS_CODE_KEY = "StatusCode";
    static final String SEQUENCE_NUMBER_KEY = "SeqNr";
    static final String SESSION_ID_KEY = "SessionID";
    static final String STREAMING_CONTENT_KEY = "ContentID";
    static final String SUBSCRIBE_REMOTE_CONTROLS_MSG_KEY = "SubscribeRemoteControls";
    static final String SUBSCRIBE_REMOTE_CONTROLS_RESPONSE_MSG_KEY = "SubscribeRemoteControlsResponse";
    static final String SUBSCRIPTION_LIST_MSG_KEY = "SubscriptionList";
    /**
     * The address and port keys are shared by the open-session request and its response.
     */
    static final String TRANSPORT_IP_ADDRESS_KEY = "IpAddress";
    static final String TRANSPORT_PORT_KEY = "TransportPort";
    static final String TRANSPORT_PROTOCOL_KEY = "TransportProtocol";
    static final String WIDTH_KEY = "Width";

}
