/*
 * Request to open a media session, encoded to or decoded from JSON. It names the wanted content,
 * codec, optional color depth, frame rate, frame size, and the transport protocol, address and
 * port. All fields are final and set once in the constructor, getters expose them, and toString
 * gives the JSON form.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.services.media.ContentID;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

/**
 * Open Session Request
 */
public class OpenSessionRequest extends SessionIdMessage {

    /**
     * The content the player asks for, written under ContentID.
     */
    @Expose
    @SerializedName(STREAMING_CONTENT_KEY)
    private final @NotNull
    ContentID contentID;

    @Expose
    @SerializedName(CODEC_TYPE_KEY)
    private final @NotNull
    KCodecType codecType;

    /**
     * Boxed so that it can be absent: it is null when the request carries no color depth, and its
     * getter applies no fallback.
     */
    @Expose
    @SerializedName(COLOR_DEPTH_KEY)
    private final @Nullable Integer colorDepth;

    /**
     * Frame rate as sent under FramesPerSeconds; no range check is made here.
     */
    @Expose
    @SerializedName(FPS_KEY)
    private final int framesPerSeconds;

    /**
     * Width and height are primitive ints, so when Gson decodes JSON that lacks one of these keys,
     * the field stays 0 rather than null.
     */
    @Expose
    @SerializedName(WIDTH_KEY)
    private final int width;

    @Expose
    @SerializedName(HEIGHT_KEY)
    private final int height;

    /**
     * Transport protocol requested for the media stream.
     */
    @Expose
    @SerializedName(TRANSPORT_PROTOCOL_KEY)
    private final @NotNull
    KTransportProtocol transportProtocol;

    /**
     * Address and port for the stream transport; the response carries its own address and port
     * under the same keys.
     */
    @Expose
    @SerializedName(TRANSPORT_IP_ADDRESS_KEY)
    private final @NotNull
    String ipAddress;

    @Expose
    @SerializedName(TRANSPORT_PORT_KEY)
    private final @NotNull
    int port;

    /**
     * sequenceNumber is unboxed when it is passed to the superclass, so null throws a
     * NullPointerException before any field is set; the number is stored as the message's
     * SessionID.
     */
    public OpenSessionRequest(final @NotNull Integer sequenceNumber,
                              final @NotNull ContentID contentID,
                              final @NotNull KCodecType codecType,
                              final @Nullable Integer colorDepth,
                              final int framesPerSeconds,
                              final int width,
                              final int height,
                              final @NotNull KTransportProtocol transportProtocol,
                              final @NotNull String ipAddress,
                              final int port) {

        super(sequenceNumber);
        this.contentID = contentID;
        this.codecType = codecType;
        this.colorDepth = colorDepth;
        this.framesPerSeconds = framesPerSeconds;
        this.width = width;
        this.height = height;
        this.transportProtocol = transportProtocol;
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public @NotNull
    KCodecType getCodecType() {
        return codecType;
    }

    public @Nullable Integer getColorDepth() {
        return colorDepth;
    }

    public @NotNull
    ContentID getContentID() {
        return contentID;
    }

    public int getFramesPerSeconds() {
        return framesPerSeconds;
    }

    public int getHeight() {
        return height;
    }

    public @NotNull
    String getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return port;
    }

    public @NotNull
    KTransportProtocol getTransportProtocol() {
        return transportProtocol;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
