/*
 * Base for a media endpoint that keeps a CLOSED, CONNECTING or ESTABLISHED state guarded by
 * stateLock, a signalling connection assigned by subclasses, and its media sessions in a
 * SessionIdHandler. open moves CLOSED to CONNECTING, a subclass moves on to ESTABLISHED, and close
 * tears down what the current state holds before returning to CLOSED. Session messages and log
 * calls go to the listener given at construction.
 */
package com.veldanix.mob.services.media;

import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.services.media.exceptions.GetSessionException;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;

public class MediaEndpoint {

    protected enum MyState {
        CONNECTING,
        ESTABLISHED,
        CLOSED
    }

    protected final Object stateLock = new Object();
    protected final MediaEndpointListener mediaEndpointListener;
    protected final SessionIdHandler sessionIdHandler;
    /**
     * Changed only through setState, which takes stateLock; the lock is reentrant, so callers
     * already holding it can still call setState.
     */
    protected MyState myState;
    protected InetAddress localAddress = null;

    protected Connection signallingChannel;
    
    /**
     * Replaced with a fresh executor on each open, because close in CONNECTING shuts the old one
     * down and a shut-down executor accepts no new tasks.
     */
    protected ScheduledExecutorService establisherExecutor = Executors.newSingleThreadScheduledExecutor();
    protected int reconnectWithDelay = 1000;

    protected KCodecFactory codecFactory;

    public MediaEndpoint(@NotNull MediaEndpointListener mediaEndpointListener) {
        this.mediaEndpointListener = mediaEndpointListener;
        this.sessionIdHandler = new SessionIdHandler();
        codecFactory = new KCodecFactory();

        this.myState = MyState.CLOSED;
    }

    public void close() {
        synchronized (this.stateLock) {
            //close current state
            switch (this.myState) {
                case CONNECTING:
                    this.signallingChannel.close();
                    this.establisherExecutor.shutdownNow();
                    break;

                case ESTABLISHED:
                    //close all sessions
                    this.closeMediaSessions();
                    this.signallingChannel.close();

                    break;
                // Already closed: returns without touching anything, so close can be called
                // repeatedly.
                case CLOSED:
                    return;
                default:
                    break;
            }

            setState(MyState.CLOSED);
        }
    }

    /*
     * close Media Sessions
     */
    protected void closeMediaSessions() {
        // Closes each listed session and then drops it from the handler.
        for (MediaSession mediaSession : this.sessionIdHandler.listSessions()) {
            mediaSession.close();
            this.removeSession(mediaSession);
        }
    }

    public void open(String mediaServerIP) throws KTransportException, KIllegalStateException {
        synchronized (this.stateLock){

            // Only a CLOSED endpoint may be opened; e.g. open while ESTABLISHED throws
            // KIllegalStateException naming the class and state.
            if (!this.myState.equals(MyState.CLOSED))
                throw new KIllegalStateException(this.getClass().getSimpleName() + " " + myState);

            // Drops session ids left from a previous connection before the new one starts.
            this.sessionIdHandler.clear();

            this.setState(MyState.CONNECTING);
            this.establisherExecutor = Executors.newSingleThreadScheduledExecutor();
        }

    }

    protected void setState(MyState myState) {
        synchronized (this.stateLock) {
            this.myState = myState;
        }
    }

    /*
     * add Session to the session handler
     */
    public void addSession(@NotNull MediaSession mediaSession) {
        this.sessionIdHandler.addSession(mediaSession);
    }

    /*
     * get LocalAddress
     */
    public InetAddress getLocalAddress() throws KTransportException {
        // Reads the address from the signalling channel that a subclass assigns, so it needs open
        // to have run first.
        return this.signallingChannel.getLocalAddress();
    }

    /*
     * Get Session based on Id
     */
    public @NotNull MediaSession getSession(int streamId) throws GetSessionException {
        return this.sessionIdHandler.getSession(streamId);
    }

    /*
     * list all sessions
     */
    public List<MediaSession> listSessions() {

        return this.sessionIdHandler.listSessions();
    }

    /**
     * Joins tag and message with one space; e.g. "[MPLAYER]" and "x" give "[MPLAYER] x".
     */
    public void log(String what, String msg) {
        this.mediaEndpointListener.onServiceLogMsg(this, what + " " + msg);
    }

    /*
     * error message from a session
     */
    protected void onSessionErrorMsg(@NotNull MediaSession mediaSession, @NotNull String errMsg) {
        // Only the text is forwarded; the session that sent it is not passed on.
        this.mediaEndpointListener.onServiceErrorMsg(this, errMsg);
    }

    /*
     * log message from a session
     */
    protected void onSessionLogMsg(@NotNull MediaSession mediaSession, @NotNull String logMsg) {
        this.mediaEndpointListener.onServiceLogMsg(this, logMsg);
    }
     /*
     * remove Session from list
     */
    public void removeSession(@NotNull MediaSession mediaSession) {
        this.sessionIdHandler.removeSession(mediaSession);
    }

    /**
     * Replaces the default factory made in the constructor.
     */
    public void setKCodecFactory(KCodecFactory kCodecFactory) {
        this.codecFactory = kCodecFactory;
    }
}
