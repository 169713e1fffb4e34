/*
 * Notification that carries a remote-control key event and an optional press time, with the
 * session ID inherited from SessionIdMessage. Its fields are final, so an instance is fixed once
 * built, and toString prints it as JSON.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.veldanix.mob.services.media.messages.Constants.*;

/**
 * Event Notification Message
 */
public class EventNotificationMessage extends SessionIdMessage {
    /**
     * Written under the Event key and marked never null; it is read through getKeyEventType.
     */
    @Expose
    @SerializedName(EVENT_TYPE_KEY)
    private final @NotNull
    RemoteControlEvent RemoteControlEvent;

    /**
     * Written under the Time key; it may be null when no press time is given, matching the
     * nullable Long that MyMediaSession's callback receives.
     */
    @Expose
    @SerializedName(EVENT_TIME_KEY)
    private final @Nullable Long keyPressedTime;

    /**
     * The session number is handed to the superclass, which stores it as the boxed SessionID.
     */
    public EventNotificationMessage(int sessionID,
                                    @NotNull final RemoteControlEvent keyEventType,
                                    @Nullable final Long keyPressedTime) {
        super(sessionID);
        this.RemoteControlEvent = keyEventType;
        this.keyPressedTime = keyPressedTime;
    }

    public @NotNull
    RemoteControlEvent getKeyEventType() {
        return RemoteControlEvent;
    }

    public @Nullable Long getKeyPressedTime() {
        return keyPressedTime;
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
