/*
 * Keeps a ConnectiveEndpoint alive with two Timer-driven tasks. A sender calls send with type 2
 * and an empty payload on a fixed period, and a waiter logs and calls closeConnection when its
 * period elapses. onKmrcPayloadSent replaces the sender and onPackageReceived replaces the waiter,
 * so closing happens only after heartBeatThrottle ms with no inbound package. startWD must run
 * before the other methods, because both task fields stay null until then, and all four entry
 * points lock the watchdog so restarts never interleave.
 */
package com.veldanix.kmrc.io;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bidirectional watchdog. Sends a heartbeat every heartBeatTimer ms.
 * Closes the connection if no package is received within heartBeatThrottle ms.
 */
public class ConnectionWatchDog {

    /**
     * With the defaults, a heartbeat goes out every 2000 ms and the connection is closed after
     * 3000 ms of silence.
     */
    static final int DEFAULT_HEARTBEAT_TIMER = 2000;
    static final int DEFAULT_HB_THROTTLE = 3000;
    private final ConnectiveEndpoint connectiveEndpoint;
    private final ConnectiveEndpointListener connectiveEndpointListener;
    private final int heartBeatTimer;
    private final int heartBeatThrottle;
    private HeartBeatWaiter heartBeatWaiter;
    private HeartBeatSender heartBeatSender;
    /**
     * Set by stopWd and cleared by startWD; while it is set, the restart methods return without
     * touching the cancelled tasks.
     */
    private boolean stopped;

    /**
     * Creates an ConnectionWatchDog.
     *
     * @param connectiveEndpoint        the ConnectiveEndpoint to operate on
     * @param connectiveEndpointListener  the connectiveEndpointListener object for the connection
     * @param heartBeatTimer              in ms
     * @param heartBeatResponseThrottle   in ms
     */
    public ConnectionWatchDog(ConnectiveEndpoint connectiveEndpoint, ConnectiveEndpointListener connectiveEndpointListener, int heartBeatTimer, int heartBeatResponseThrottle) {
        this.connectiveEndpoint = connectiveEndpoint;
        this.connectiveEndpointListener = connectiveEndpointListener;
        this.heartBeatTimer = heartBeatTimer;
        this.heartBeatThrottle = heartBeatResponseThrottle;
    }

    public ConnectionWatchDog(ConnectiveEndpoint connectiveEndpoint, ConnectiveEndpointListener connectiveEndpointListener) {
        this(connectiveEndpoint, connectiveEndpointListener, DEFAULT_HEARTBEAT_TIMER, DEFAULT_HB_THROTTLE);
    }

    /**
     * Restarts the heartbeat sender after a payload has been sent.
     */
    synchronized void onKmrcPayloadSent() {
        if (stopped) {
            return;
        }
        heartBeatSender.stop();
        // A fresh task is needed because a java.util.TimerTask cannot be scheduled a second time;
        // stop cancelled the old Timer.
        this.heartBeatSender = new HeartBeatSender(connectiveEndpoint);
        // A delay of 0 sends a heartbeat right after each payload, then every heartBeatTimer ms.
        this.heartBeatSender.start(0, heartBeatTimer);
    }

    /**
     * Restarts the heartbeat waiter after a package has been received.
     */
    synchronized void onPackageReceived() {
        if (stopped) {
            return;
        }
        heartBeatWaiter.stop();
        this.heartBeatWaiter = new HeartBeatWaiter(connectiveEndpoint, connectiveEndpointListener);
        // Pushes the close deadline to heartBeatThrottle ms after this package; with the defaults,
        // a package at 10000 ms moves the first close to 13000 ms.
        this.heartBeatWaiter.start(heartBeatThrottle, heartBeatThrottle);
    }

    synchronized void startWD() {
        connectiveEndpointListener.onLog(this.connectiveEndpoint, "Starting Watchdog, heartbeat " + heartBeatTimer + " ms, throttle " + heartBeatThrottle + " ms");
        this.stopped = false;
        this.heartBeatSender = new HeartBeatSender(connectiveEndpoint);
        this.heartBeatSender.start(0, heartBeatTimer);
        this.heartBeatWaiter = new HeartBeatWaiter(connectiveEndpoint, connectiveEndpointListener);
        this.heartBeatWaiter.start(heartBeatThrottle, heartBeatThrottle);
    }

    synchronized void stopWd() {
        this.stopped = true;
        this.heartBeatSender.stop();
        this.heartBeatWaiter.stop();
    }

    /**
     * Each task owns its own Timer, so every start creates a new timer thread and stop ends it.
     */
    private static class HeartBeatSender extends TimerTask {

        private final ConnectiveEndpoint connectiveEndpoint;
        private Timer timer = null;

        HeartBeatSender(ConnectiveEndpoint connectiveEndpoint) {
            this.connectiveEndpoint = connectiveEndpoint;
        }

        @Override
        public void run() {
            try {
                // message type 2: heartbeat request
                this.connectiveEndpoint.send((byte) 2, new byte[]{});
            } catch (IOException e) {
                // Send failures are only printed and the schedule continues, so the next heartbeat
                // is still attempted.
                e.printStackTrace();
            }
        }

        void start(int timerTimingInitial, int timerTiming) {
            timer = new Timer();
            timer.scheduleAtFixedRate(this, timerTimingInitial, timerTiming);
        }

        void stop() {
            timer.cancel();
        }

    }

    /**
     * Fires on every period until it is replaced or stopped, so a silent connection has
     * closeConnection called again after each further heartBeatThrottle ms.
     */
    private static class HeartBeatWaiter extends TimerTask {
        private final ConnectiveEndpoint connectiveEndpoint;
        private final ConnectiveEndpointListener connectiveEndpointListener;
        private Timer timer = null;

        HeartBeatWaiter(ConnectiveEndpoint connectiveEndpoint, ConnectiveEndpointListener connectiveEndpointListener) {
            this.connectiveEndpoint = connectiveEndpoint;
            this.connectiveEndpointListener = connectiveEndpointListener;
        }

        @Override
        public void run() {
            connectiveEndpointListener.onLog(this.connectiveEndpoint, "No heartbeat received, closing connection locally");
            this.connectiveEndpoint.closeConnection();
        }

        void start(int delayTiming, int timerTiming) {
            timer = new Timer();
            timer.scheduleAtFixedRate(this, delayTiming, timerTiming);
        }

        void stop() {
            timer.cancel();
        }
    }


}
