/*
 * Base for receivers that subscribe to one CAN id on the shared CanChannel and hand each message
 * to a subclass through dispatchCanMessage. It tracks whether the sender is present. The first
 * message after construction or after a timeout fires onCanSenderAvailable, and a timeout fires
 * onCanSenderLost and rearms that first-message state. open and close register and deregister only
 * on a change of isRunning, so repeated calls do nothing.
 */
package com.veldanix.mob.can;

import com.veldanix.mob.can.messages.CanMessageBase;

import org.jetbrains.annotations.NotNull;

public abstract class CanReceiverBase implements CanChannelListener {
    private final long canId;
    protected final CanMessageBase messageCache;
    private final CanReceiverListener canReceiverListener;

    private final String sendingNodeName;
    private boolean waitForFirstMessage;

    private boolean isRunning;

    public CanReceiverBase(@NotNull CanMessageBase canMessageBase, @NotNull CanReceiverListener canReceiverListener, String sendingNodeName) {
        // The CAN id is taken once from the cache message; the same message object is what
        // toString prints.
        this.canId = canMessageBase.getCanId();
        this.messageCache = canMessageBase;
        this.canReceiverListener = canReceiverListener;
        this.sendingNodeName = sendingNodeName == null ? "UNKN" : sendingNodeName;
        waitForFirstMessage = true;
        isRunning = false;
    }

    public void close() {
        if (isRunning) {
            CanChannel.getInstance().deRegisterCanMessageReceiver(canId, this);
            isRunning = false;
        }
    }

    @Override
    public void onCanMsgReceived(@NotNull CanMessageBase canMessageBase) {
        // The flag is read before dispatch and cleared only afterwards, so the subclass sees
        // isFirstMessage true for exactly that one message.
        if (waitForFirstMessage) {
            canReceiverListener.onCanSenderAvailable(canMessageBase.getCanId());
        }
        // update internal message buffer
        dispatchCanMessage(canMessageBase, waitForFirstMessage);

        waitForFirstMessage = false;
    }

    @Override
    public void onTimedOut(long canId, long elapsedTime) {
        // Reports this receiver's own canId rather than the argument.
        waitForFirstMessage = true;
        canReceiverListener.onCanSenderLost(this.canId, elapsedTime);
    }

    public void open() {
        if (!isRunning) {
            CanChannel.getInstance().registerCanMessageReceiver(canId, this);
            isRunning = true;
        }
    }
    @Override
    public String toString() {
        if (isRunning) {
             // The node name is left-justified in seven columns, e.g. "[ECU    ]".
             String out = String.format("[%-7s] ", sendingNodeName) + getClass().getSimpleName() + " running";
             if (waitForFirstMessage) {
                 out += ", no values received";
             } else {
                 out += ", received values:\n" + messageCache.toString();
             }
             return out;
        } else {
            return String.format("[%-7s] ", sendingNodeName) + getClass().getSimpleName() + " NOT running";
        }
    }

    public abstract void dispatchCanMessage(@NotNull CanMessageBase canMessageBase, boolean isFirstMessage);

    public CanMessageBase getCanMessage() {
        return messageCache;
    }
}
