/*
 * Connects out over TCP to a media player's signalling port, decodes the JSON requests it sends
 * and hands each one to the matching MediaServerSession, replying with JSON MediaServerMessage
 * objects. open resolves the host and schedules the connector on establisherExecutor. The
 * connector creates a TcpClientConnection with this object as its listener, so onEstablished,
 * onPayloadReceived, onConnectFailed and onDisconnectedByPeer drive the state and any
 * reconnection. The inherited fields signallingChannel, myState and localAddress are shared
 * between the connector, these callbacks and the sending helpers. An open-session request builds a
 * new session and passes it to the listener, and any failure along the way becomes an
 * OpenSessionResponse error reply.
 */
package com.veldanix.mob.services.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.ClientConnectionListener;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.TcpClientConnection;
import com.veldanix.mob.services.media.exceptions.EmptyIDExceptionKmrc;
import com.veldanix.mob.services.media.exceptions.GetSessionException;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;
import com.veldanix.mob.services.media.messages.EventNotificationMessage;
import com.veldanix.mob.services.media.messages.MediaPlayerMessage;
import com.veldanix.mob.services.media.messages.MediaServerMessage;
import com.veldanix.mob.services.media.messages.OpenSessionRequest;
import com.veldanix.mob.services.media.messages.OpenSessionResponse;
import com.veldanix.mob.services.media.messages.PlayStreamRequest;
import com.veldanix.mob.services.media.messages.SessionIdMessage;
import com.veldanix.mob.services.media.messages.TimeMessage;
import com.veldanix.mob.utils.JsonPrinter;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles the communication with a remote KMRC media server
 *
 */
public class MediaServer extends MediaEndpoint implements ClientConnectionListener {
    /**
     * Read once when the class is initialised; a configured value that is not a decimal integer
     * makes parseInt throw at that point.
     */
    private static final int defaultConnectedTimeout = Integer.parseInt(MobsdkConfig.get("mobsdk.media.sessionListeningTimer"));
    /**
     * Set by open before the connector is first scheduled, and reused by every reconnect attempt.
     */
    private InetAddress mediaServerAddress;
    /**
     * Typed view of the listener stored by the superclass, cast once in the constructor.
     */
    final MediaServerListener mediaServerListener;
    /**
     * Stays null until setSocketFactory is called; every connection the connector creates picks up
     * the current value, so a later change takes effect on the next reconnect.
     */
    private SocketFactory socketFactory = null;
    /**
     * Stays null until setEncodingColorPalette accepts a palette.
     */
    private long[] encodingColorPalette = null;

	/******************************************************************************/
    /******************* Signaling connector ****************************/
    /******************************************************************************/
    private final Runnable connector = () -> {
        // Runs on establisherExecutor for the first connect and for every scheduled retry, and
        // builds a fresh connection each time.
        try {
            // A shut-down executor means the endpoint is closing, so no new connection is started.
            if (establisherExecutor.isShutdown()) {
                return;
            }
            // Passing this object as the listener routes every connection callback back into the
            // methods below.
            signallingChannel  = new TcpClientConnection(null,
                            0, MediaServer.this, socketFactory);
            signallingChannel.connect(mediaServerAddress, TransportMap.MAPNAV_SIGNALLING.port());
            log("[MSERVER]", "Signalling " + signallingChannel.toString());
        } catch (KIllegalStateException | KTransportException | KIllegalArgument e) {
            // Failures that arrive after the endpoint is CLOSED are dropped, so a closed endpoint
            // never schedules another retry; otherwise onConnectFailed decides between retrying
            // and closing.
            if (!myState.equals(MyState.CLOSED)) {
                onConnectFailed(signallingChannel, e.getMessage());
            }
        }
    };
    /**
     * Handed to each MediaServerSession created for an open-session request.
     */
    private final int connectedTimeout;

    /**
     * Create a MediaServer
     *
     * @param mediaServerListener a listener that will get events of interest for this class
     * @param connectedTimeout timeout handed to every session opened by this server
     * @throws KTransportException in case of internal error that prevent this class from functioning properly
     */
    public MediaServer(@NotNull MediaServerListener mediaServerListener, int connectedTimeout) throws KTransportException {
        super(mediaServerListener);
        this.connectedTimeout = connectedTimeout;
        // The cast holds because the superclass keeps the listener passed in, which is a
        // MediaServerListener.
        this.mediaServerListener = (MediaServerListener)super.mediaEndpointListener;
    }

    /**
     * Create a MediaServer using the configured default session timeout
     *
     * @param mediaServerListener a listener that will get events of interest for this class
     */
    public MediaServer(@NotNull MediaServerListener mediaServerListener) throws KTransportException {
        // Uses the timeout read from the mobsdk.media.sessionListeningTimer configuration key.
        this(mediaServerListener, defaultConnectedTimeout);
    }
    
    /**
     * Get a reference to the encoding color palette object
     */
    public long[] getEncodingColorPalette() {
        // Returns the array the setter stored, or null if none was set.
        return this.encodingColorPalette;
    }

    /**
     * One decoded message may carry several request fields; each non-null one is handled in a
     * fixed order: open, close, play, pause, event notification, then frame-sent time.
     */
    private void handleMediaPlayerMessage(MediaPlayerMessage mediaPlayerMessage, String payload) {
        // Only these six kinds log the raw payload, so a message holding just a frame-sent-time
        // entry is handled without being logged.
        if (mediaPlayerMessage.openSessionRequest != null
                || mediaPlayerMessage.closeSessionRequest != null
                || mediaPlayerMessage.pauseStreamRequest != null
                || mediaPlayerMessage.playStreamRequest != null
                || mediaPlayerMessage.subscribeRemoteControlsResponse != null
                || mediaPlayerMessage.eventNotification != null) {
            mediaServerListener.onServiceLogMsg(this, "[MSERVER] received " + payload);
        }
        //
        // Open Session Request
        //
        if (mediaPlayerMessage.openSessionRequest != null) {
            // Stays 0 when the request has no session ID and in the empty-ID error case.
            int sessionId = 0;
            try {
                // The session is built from the request before the application sees it; the
                // listener may throw KmrcMediaException to reject it, and that status code and
                // message go back to the player.
                MediaServerSession session = new MediaServerSession(this, mediaPlayerMessage.openSessionRequest, codecFactory,
                        getLocalAddress(), connectedTimeout);
                //
                // Delegate the request to the application
                //
                mediaServerListener.onOpenSessionRequest(session);
            } catch (EmptyIDExceptionKmrc ex) {
                // An empty ID gets a reply with session ID 0 and status 500.
                sendOpenSessionResponse(new OpenSessionResponse(sessionId, 500, ex.getMessage()));
            } catch (KmrcMediaException ex) {
                // Echoes the requester's session ID when it sent one, otherwise 0.
                if (mediaPlayerMessage.openSessionRequest.getSessionID() != null) {
                    sessionId = mediaPlayerMessage.openSessionRequest.getSessionID();
                }
                sendOpenSessionResponse(new OpenSessionResponse(sessionId, ex.statusCode(), ex.getMessage()));
            } catch (KTransportException ex) {
                if (mediaPlayerMessage.openSessionRequest.getSessionID() != null) {
                    sessionId = mediaPlayerMessage.openSessionRequest.getSessionID();
                }
                sendOpenSessionResponse(new OpenSessionResponse(sessionId, 500, ex.getMessage()));
            }
        }
        //
        // Close Session Request
        //
        if (mediaPlayerMessage.closeSessionRequest != null) {
            try {
                // Looks up the registered session for this request; an unknown ID throws
                // GetSessionException, which already carries the response to send back.
                MediaServerSession session = (MediaServerSession) sessionIdHandler.getSession(mediaPlayerMessage.closeSessionRequest);
                // The session handles the close before it is removed from the registry.
                session.onCloseSessionRequest();
                // Unregister this session
                this.removeSession(session);
            } catch (GetSessionException ex) {
                // The error is reported to the application and the ready-made response is returned
                // as closeSessionResponse, so the player still gets an answer.
                mediaServerListener.onServiceErrorMsg(this, ex.response().getReason());
                MediaServerMessage ms = new MediaServerMessage();
                ms.closeSessionResponse = ex.response();
                sendSignallingMessage(ms);
            } catch (IOException ex) {
                // Failures raised inside the session are only reported; no reply is sent.
                mediaServerListener.onServiceErrorMsg(this, ex.getMessage());
            }
        }
        //
        // Play Stream Request
        //
        if (mediaPlayerMessage.playStreamRequest != null) {
            try {
                MediaServerSession session = (MediaServerSession) sessionIdHandler.getSession(mediaPlayerMessage.playStreamRequest);
                // The session receives the stream context carried by the request.
                session.onPlayStreamRequest(mediaPlayerMessage.playStreamRequest.getStreamContext());
            } catch (GetSessionException ex) {
                mediaServerListener.onServiceErrorMsg(this, ex.response().getReason());
                MediaServerMessage ms = new MediaServerMessage();
                ms.playStreamResponse = ex.response();
                sendSignallingMessage(ms);
            } catch (IOException ex) {
                mediaServerListener.onServiceErrorMsg(this, ex.getMessage());
            }

        }
        //
        // Pause Stream Request
        //
        if (mediaPlayerMessage.pauseStreamRequest != null) {
            try {
                MediaServerSession session = (MediaServerSession) sessionIdHandler.getSession(mediaPlayerMessage.pauseStreamRequest);
                session.onPauseStreamRequest();
            } catch (GetSessionException ex) {
                mediaServerListener.onServiceErrorMsg(this, ex.response().getReason());
                MediaServerMessage ms = new MediaServerMessage();
                ms.pauseStreamResponse = ex.response();
                sendSignallingMessage(ms);
            } catch (IOException ex) {
                mediaServerListener.onServiceErrorMsg(this, ex.getMessage());
            }
        }
        //
        // Event Notification
        //
        if (mediaPlayerMessage.eventNotification != null) {
            try {
                MediaServerSession session = (MediaServerSession) sessionIdHandler.getSession(mediaPlayerMessage.eventNotification);
                session.onEventNotification(mediaPlayerMessage.eventNotification.getKeyEventType(), mediaPlayerMessage.eventNotification.getKeyPressedTime());
            } catch (GetSessionException ex) {
                // An unknown session is reported and the exception's response is sent back; this
                // branch catches no IOException.
                mediaServerListener.onServiceErrorMsg(this, ex.response().getReason());
                MediaServerMessage ms = new MediaServerMessage();
                ms.pauseStreamResponse = ex.response();
                sendSignallingMessage(ms);
            }
        }
        //
        // Frame Sent Time Message
        //
        if (mediaPlayerMessage.frameSentTimeMessage != null) {
            // Frame-sent times for an unknown session are dropped without a report or a reply.
            try {
                MediaServerSession session = (MediaServerSession) sessionIdHandler.getSession(mediaPlayerMessage.frameSentTimeMessage);
                session.onFrameSentTime(mediaPlayerMessage.frameSentTimeMessage);

            } catch (GetSessionException ex) {
            }
        }
    }


    /**
     * Every open-session response is logged once it has been sent.
     */
    private void sendOpenSessionResponse(OpenSessionResponse response) {
        MediaServerMessage mediaServerMessage = new MediaServerMessage(response);
        sendSignallingChannelMessageAndLog(mediaServerMessage, true);
    }

    /**
     * @param log decides whether to log sent message or not
     */
    private void sendSignallingChannelMessageAndLog(MediaServerMessage msg, boolean log) {
        // A new Gson is built per call; the Expose filter keeps only fields marked for the wire,
        // while the log line uses JsonPrinter separately.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        String payload = gson.toJson(msg);
        try {
            signallingChannel.send(payload.getBytes());
            // Logging happens only after a successful send.
            if (log) {
                mediaServerListener.onServiceLogMsg(this, "[MSERVER] sent Message :\n" + JsonPrinter.toJson(msg));
            }
        } catch (KTransportException ex) {
            // Send failures are reported to the listener and not rethrown, so callers never learn
            // that a send failed.
            mediaServerListener.onServiceErrorMsg(this, "[MSERVER] Failed to send signaling message: " + ex.getMessage());
        }
    }

 	/******************************************************************************/
    /******************* Client Connection Listener *******************************/
    /******************************************************************************/

    @Override
    public void onConnectFailed(@NotNull Connection connection, String reason) {
        // The failed connection is closed before any retry builds a new one.
        connection.close();
        mediaServerListener.onServiceLogMsg(this, "[MSERVER] Signalling could not connect mediaplayer: " + reason);
        // A retry happens only with a positive reconnectWithDelay and a live executor; with 2000
        // the connector runs again 2000 ms later, otherwise the endpoint closes.
        if (reconnectWithDelay > 0 && !establisherExecutor.isShutdown()) {
            setState(MyState.CONNECTING);
            establisherExecutor.schedule(connector, reconnectWithDelay, TimeUnit.MILLISECONDS);
        } else {
            close();
        }
    }

    @Override
    public void onDisconnectedByPeer(@NotNull Connection connection) {
        log("[MSERVER]", "Signalling disconnected");
        // The application hears of the disconnect before its sessions are torn down.
        mediaServerListener.onMediaEndpointDisconnected(this);
        // Holding stateLock keeps the session teardown and the state change together.
        synchronized (stateLock) {
            // Sessions are closed on every disconnect, even when a reconnect follows, so none
            // outlive a signalling connection.
            closeMediaSessions();
            if (reconnectWithDelay > 0 && !establisherExecutor.isShutdown()) {
                setState(MyState.CONNECTING);
                establisherExecutor.schedule(connector, reconnectWithDelay, TimeUnit.MILLISECONDS);
            } else {
                setState(MyState.CLOSED);
            }
        }
    }

    @Override
    public void onEstablished(@NotNull Connection connection) {
        log("[MSERVER]", "Signalling " + signallingChannel.toString());
        myState = MyState.ESTABLISHED;
        try {
            // Kept for new sessions, which receive it through getLocalAddress; if the lookup
            // fails, the previous value stays.
            localAddress = connection.getLocalAddress();
        } catch (KTransportException ignored) {
        }
        mediaServerListener.onMediaEndpointConnected(this);
    }

    /**
     * Packet loss on the signalling connection is ignored.
     */
    @Override
    public void onPacketLoss(@NotNull Connection connection) {
    }

    @Override
    public void onPayloadReceived(@NotNull Connection connection, byte[] payload) {
        // Decoded as UTF-8 and parsed with a default Gson, so all fields are read regardless of
        // Expose.
        String payloadString = new String(payload, StandardCharsets.UTF_8);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        try {
            MediaPlayerMessage message = gson.fromJson(payloadString, MediaPlayerMessage.class);
            handleMediaPlayerMessage(message, payloadString);
        } catch (Exception e) {
            mediaServerListener.onServiceErrorMsg(this, "[MSERVER] Error parsing received Json message, "
                    + e.getMessage() + "\n" + payloadString);
        }
    }

    @Override
    public void onTransportError(@NotNull Connection connection, @NotNull String reason) {
        // Only reported; reconnection is driven by onConnectFailed and onDisconnectedByPeer.
        mediaServerListener.onServiceErrorMsg(this, "[MSERVER] Signalling transport error: " + reason);
    }

    @Override
    public void open(@NotNull String endpoint) throws KIllegalStateException, KTransportException {
        // The superclass check runs first, so an endpoint in the wrong state throws before any
        // lookup.
        super.open(endpoint);
        try {
            // Name resolution runs on the caller's thread; failure is rethrown as
            // KTransportException and no connect is scheduled.
            this.mediaServerAddress = InetAddress.getByName(endpoint);
        } catch (UnknownHostException e) {
            throw new KTransportException("Unknown Host: " + e.getMessage());
        }
        // A zero delay starts the first connect on the executor thread as soon as it is free, so
        // open returns without waiting for the connection.
        establisherExecutor.schedule(connector, 0, TimeUnit.MILLISECONDS);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Lower level Sending methods
    ///////////////////////////////////////////////////////////////////////////
    void sendSignallingChannelMessageNoLog(MediaServerMessage msg) {
        // Same send path without the log line.
        sendSignallingChannelMessageAndLog(msg, false);
    }

    void sendSignallingMessage(MediaServerMessage msg) {
        // Same send path, logging the message after a successful send.
        sendSignallingChannelMessageAndLog(msg, true);
    }

    /**
     * Set a Color palette that the service could use to encode the information
     *
     * @param colorPalette the palette; must not be null and must not contain negative values
     */
    public void setEncodingColorPalette(long[] colorPalette) throws KIllegalStateException {
        // A null palette is rejected before any value is checked.
        if(colorPalette == null) {
            throw new KIllegalStateException("colorPalette is null");
        }
        // Each value must be zero or more; for example {255, -1} fails at the second element and
        // the stored palette stays unchanged.
        for(long c : colorPalette) {
            if (c < 0L) {
                throw new KIllegalStateException("colorPalette's value is less than 0");
            }
        }
        // The given array itself is stored, not a copy.
        this.encodingColorPalette = colorPalette;
    }

    /**
     * Set the SocketFactory to be used by MediaServer to connect to the MediaPlayer.
     * @param factory SocketFactory
     */
    public void setSocketFactory(SocketFactory factory) {
        // Used for connections created after this call, including reconnects.
        this.socketFactory = factory;
    }
}
