/*
 * Extends SessionIdMessage with a list of remote control events to subscribe to. Gson writes the
 * list under the key "SubscriptionList", and toString renders the whole message as JSON through
 * JsonPrinter.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.utils.JsonPrinter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubscribeRemoteControlsMessage extends SessionIdMessage {

    @Expose
    @SerializedName(value = "SubscriptionList")
    @NotNull
    protected final List<RemoteControlEvent> subscriptionList;

    public SubscribeRemoteControlsMessage(int sessionID, @NotNull List<RemoteControlEvent> subscriptionList) {
        super(sessionID);
        // The list reference is stored as passed, with no copy, so the getter returns the caller's
        // own list.
        this.subscriptionList = subscriptionList;
    }

    @NotNull
    public List<RemoteControlEvent> getSubscriptionList() {
        return subscriptionList;
    }

    @Override
    @NotNull
    public String toString() {
        return JsonPrinter.toJson(this);
    }
}
