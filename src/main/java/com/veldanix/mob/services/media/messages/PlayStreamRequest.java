/*
 * Request to start streaming, carrying the session number and a stream context. A missing context,
 * whether passed as null or absent from decoded JSON, reads as MAIN_SCREEN through the getter.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

import static com.veldanix.mob.services.media.messages.Constants.*;

/**
 * Play Stream Request
 */
public class PlayStreamRequest extends SessionIdMessage {
    /**
     * Protected and not final, and may be null after decoding, so read it through
     * getStreamContext.
     */
    @Expose
    @SerializedName(PLAY_STREAM_CONTEXT_KEY)
    protected StreamContext streamContext;

    public PlayStreamRequest(final int sequenceNumber, final StreamContext streamContext) {
        super(sequenceNumber);
        this.streamContext = StreamContext.MAIN_SCREEN;
        this.streamContext = streamContext;
    }

    public @NotNull
    StreamContext getStreamContext() {
        // Example: a request decoded without a StreamContext key returns MAIN_SCREEN here.
        return (streamContext == null) ? StreamContext.MAIN_SCREEN : streamContext;
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
