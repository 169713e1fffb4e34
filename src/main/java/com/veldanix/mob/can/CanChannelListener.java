/*
 * Callbacks a CAN channel makes to a receiver: one per received message, and one when a CAN id
 * times out.
 */
package com.veldanix.mob.can;

import com.veldanix.mob.can.messages.CanMessageBase;

import org.jetbrains.annotations.NotNull;

public interface CanChannelListener {
    void onCanMsgReceived(@NotNull CanMessageBase canMsg);

    void onTimedOut(long canId, long elapsedTime);
}
