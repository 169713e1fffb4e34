/*
 * Repeats a send action on a timer, at once and then every RETRANSMISSION_PERIOD ms. After
 * MAX_SYN_RETRANSMISSIONS successful sends, it tells its RetransmitterListener the attempts
 * elapsed; a failing send stops the timer and reports the error instead. cancel() stops the Timer
 * for good.
 */
package com.veldanix.kmrc.io.connection.impl;

import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.UdpConnection;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class Retransmitter {
    private final Timer timer;
    private int numberRetramsmissions = 0;

    public Retransmitter() {
        super();

        this.timer = new Timer();
    }

    public void cancel() {
        this.timer.cancel();
    }

    public void start(@NotNull UdpConnection iUdpConnection, MyRunable myRunable,
                      @NotNull RetransmitterListener retransmitterListener) {
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Counts only successful sends: with 10, ticks 0 to 9 send and tick 10 reports
                // onElapsed.
                if (numberRetramsmissions == UdpConnection.MAX_SYN_RETRANSMISSIONS) {
                    this.cancel();
                    retransmitterListener.onElapsed(iUdpConnection);
                } else {
                    try {
                        myRunable.runMe();
                        numberRetramsmissions++;
                    } catch (KTransportException exception) {
                        this.cancel();
                        retransmitterListener.onTransportError(iUdpConnection, exception.getMessage());
                    }
                }
            }
        }, 0, UdpConnection.RETRANSMISSION_PERIOD);
    }

    public interface MyRunable {
        public void runMe() throws KTransportException;
    }
}
