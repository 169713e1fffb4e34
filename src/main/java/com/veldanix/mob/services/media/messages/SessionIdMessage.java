/*
 * Base for session messages: it holds one optional session number serialized under SessionID and
 * prints itself as JSON; the request, response and notification classes all extend it.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

/**
 * Message with Session ID
 */
public class SessionIdMessage {


    /**
     * Session ID
     */
    @Expose
    @SerializedName(SESSION_ID_KEY)
    protected final @Nullable
    Integer sessionID;

    /**
     * Takes a primitive, so a message built here always has a value; null can only come from
     * decoding JSON that lacks the key.
     */
    public SessionIdMessage(final int sessionID) {
        this.sessionID = sessionID;
    }

    public @Nullable
    Integer getSessionID() {
        return sessionID;
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
