/*
 * Timing message for a session that pairs a sequence number, fixed at construction, with a
 * millisecond value that can be replaced later. Gson serializes both as "SeqNr" and
 * "MilliSeconds", and toString prints the message as JSON.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class TimeMessage extends SessionIdMessage {
    @Expose
    @SerializedName(value = "SeqNr")
    private final long seqNr;
    @Expose
    @SerializedName(value = "MilliSeconds")
    private long milliSeconds;

    public TimeMessage(int sessionID, long seqNr, long milliSeconds) {
        super(sessionID);
        this.seqNr = seqNr;
        this.milliSeconds = milliSeconds;

    }

    public long getMilliSeconds() {
        return milliSeconds;
    }

    public long getSeqNr() {
        return seqNr;
    }

    /**
     * Only the millisecond field is mutable, so one message can be re-stamped while keeping its
     * sequence number.
     */
    public void setMilliSeconds(long milliSeconds) {
        this.milliSeconds = milliSeconds;
    }

    @Override
    @NotNull
    public String toString() {
        return JsonPrinter.toJson(this);
    }
}
