/*
 * Periodically retransmits one CAN message on the shared CanChannel. open starts a single-thread
 * scheduler that sends immediately and then every updatePeriod milliseconds. close shuts the
 * scheduler down and waits up to one second. The same message object is sent on every tick, so
 * changes made to it show up in later sends. Subclasses call check to require a running sender.
 */
package com.veldanix.mob.can;

import com.veldanix.mob.can.messages.CanMessageBase;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class CanSenderBase {
    protected final CanMessageBase canMessage;
    private final int updatePeriod;
    private final String sendingNodeName;

    private ScheduledExecutorService retransmitExecutor = null;

    public CanSenderBase(@NotNull CanMessageBase canMessageBase, int updatePeriod, String sendingNodeName) {
        this.canMessage = canMessageBase;
        this.updatePeriod = updatePeriod;
        this.sendingNodeName = sendingNodeName == null ? "UNKN" : sendingNodeName;
    }

    /**
     * method used to check if the sender is running
     */
    protected void check() {
        if (!isRunning()) {
            throw new RuntimeException(getClass().getSimpleName() + " not running");
        }
    }

    /**
     * Method to close the can sender class
     */
    synchronized public void close() {
        if (isRunning()) {
            // shutdownNow interrupts a send in progress; isRunning turns false at once because
            // isShutdown is then true.
            retransmitExecutor.shutdownNow();
            try {
                retransmitExecutor.awaitTermination(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Method to open the connection and start sending messages
     */
    public synchronized void open() {
        if (!isRunning()) {
            retransmitExecutor = Executors.newSingleThreadScheduledExecutor();
            // An IOException is printed and the schedule continues; under scheduleAtFixedRate, any
            // other exception from the send stops all later runs. updatePeriod must be positive,
            // or scheduling throws IllegalArgumentException.
            retransmitExecutor.scheduleAtFixedRate(() -> {
                try {
                    CanChannel.getInstance().sendCanMessage(canMessage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }, 0, updatePeriod, TimeUnit.MILLISECONDS);
        }
    }

    public CanMessageBase getCanMessage() {
        return canMessage;
    }

    public synchronized boolean isRunning() {
        // After close this is false, and open then builds a fresh executor, so a sender can be
        // restarted.
        return retransmitExecutor != null && !retransmitExecutor.isTerminated() && !retransmitExecutor.isShutdown();
    }

    @Override
    public String toString() {
        return String.format("[%-7s] ", sendingNodeName) + getClass().getSimpleName() + (isRunning() ? " " : " NOT ") + "running";
    }
}
