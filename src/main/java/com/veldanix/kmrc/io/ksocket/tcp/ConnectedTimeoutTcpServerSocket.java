package com.veldanix.kmrc.io.ksocket.tcp;

import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * TCP Socket that provides also timeout functionality
 * during accepting phase
 */
public class ConnectedTimeoutTcpServerSocket extends BoundTcpServerKSocket {


    /**
     * timeout in msec used to accept connection
     * on expiry the listener is notified and the socket is closed
     */
    private final int connectedTimeout;

    /**
     * Invoked on the Timer's thread, not on the thread blocked in accept.
     */
    private final NoConnectionReceived noConnectionReceived;

    private final Timer timer;

    /**
     * set once by whichever comes first: the timeout task or the return from accept
     */
    private final AtomicBoolean acceptSettled = new AtomicBoolean(false);


/**
 * constructor
 *
 * @param localInetAddress  local interface where to bind service port
 * @param connectedTimeout timeout in msec used to accept connection
 * @param servicePort       service port TCP
 * @param noConnectionReceived  listener called on timeout
 *
 * @throws IOException Exception if initial interface setup failed
 */
    public ConnectedTimeoutTcpServerSocket(@NotNull InetAddress localInetAddress, int servicePort, int connectedTimeout, @NotNull  NoConnectionReceived noConnectionReceived) throws IOException {
    super(localInetAddress, servicePort);

    this.connectedTimeout = connectedTimeout;
    this.noConnectionReceived = noConnectionReceived;
    // Each instance owns one Timer. A cancelled Timer throws IllegalStateException if scheduled
    // again, so accept can run only once.
    this.timer = new Timer();
}


    @Override
    protected void accept(@NotNull LinkingListener uiNotifier) throws IOException {


    // The first run comes after connectedTimeout ms. The task cancels itself during that run, so
    // the fixed-rate repeat never fires.
    timer.scheduleAtFixedRate(new TimerTask(){
        @Override
        public void run(){

            if (!acceptSettled.compareAndSet(false, true)) {
                return;
            }

            // listener
            noConnectionReceived.timedout();

            // cancel this timer
            this.cancel();

            // @TODO: proper error feedback to thread of listener
            try {
                // This is the overridden close: it cancels the timer and closes the listening
                // socket, which makes the blocked accept throw.
                close();
            } catch (IOException ignored) {}

        }
    }, connectedTimeout, connectedTimeout);

    super.accept(uiNotifier);

    if (!acceptSettled.compareAndSet(false, true)) {
        throw new IOException("accept timed out");
    }

    try {
        // A client came in before the timeout. Settling the flag above stops the task from closing
        // the new connection.
        this.timer.cancel();
    } catch (Exception ignored){}

}


    @Override
    public void close() throws IOException {

        try {
        // Cancelled first, so a pending timeout cannot fire after close.
        this.timer.cancel();
        } catch (Exception ignored){}

        super.close();

}

    /**
     * interface to be implemented by consumer
     * if client connection is not establish within given connectedTimeout
     * the timedout method is being called and need to be handled by user
     *
     * user must be aware this method is called by another thread and must handle this
     * correctly and thread safe
     */
    public interface NoConnectionReceived {

        /**
         * method called on timeout accepting client
         */
        void timedout();
    }


}
