/*
 * Media player endpoint that waits for a media server to connect to a TCP signalling listener and
 * exchanges JSON messages with it. open resolves the server address and starts listening;
 * onEstablished marks the endpoint ESTABLISHED, after which sessions can be built. Each received
 * payload is parsed into a MediaServerMessage whose non-null fields are dispatched to the matching
 * MediaPlayerSession. When the peer disconnects, sessions are closed, the state drops to CLOSED
 * and a new listener is opened.
 */
package com.veldanix.mob.services.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.ServerConnectionListener;
import com.veldanix.kmrc.io.connection.TcpServerConnection;
import com.veldanix.mob.services.media.exceptions.GetSessionException;
import com.veldanix.mob.services.media.exceptions.KmrcServiceNotAvaialable;
import com.veldanix.mob.services.media.messages.MediaPlayerMessage;
import com.veldanix.mob.services.media.messages.MediaServerMessage;
import com.veldanix.mob.services.media.messages.StatusResponse;
import com.veldanix.mob.utils.JsonPrinter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

public class MediaPlayer extends MediaEndpoint implements ServerConnectionListener {
    /**
     * The same object the base class holds as its listener, kept here with its narrower type.
     */
    private final MediaPlayerListener mediaPlayerListener;
    /**
     * Resolved in open and passed, with the signalling port, to each new TcpServerConnection,
     * including those opened after a disconnect.
     */
    private InetAddress mediaServerAddress;
    /**
     * Handed to every session builder; 0 unless changed with setTestDelay.
     */
    private int testDelay = 0;


    public MediaPlayer(MediaPlayerListener mediaPlayerListener)  {
        super(mediaPlayerListener);
        this.mediaPlayerListener = mediaPlayerListener;
    }


    /*
     * send message to the media server
     */
    void sendMediaPlayerMessage(MediaPlayerMessage mediaPlayerMessage) throws KTransportException, KIllegalStateException {
        this.sendMediaPlayerMessageAndLog(mediaPlayerMessage, true);
    }

    /**
     * For messages that should not be echoed to the service log.
     */
    void sendMediaPlayerMessageNoLog(MediaPlayerMessage mediaPlayerMessage) throws KTransportException {
        this.sendMediaPlayerMessageAndLog(mediaPlayerMessage, false);
    }


    /*
    * handle message received from the media server
    */
    private void handleMediaServerMessage(MediaServerMessage mediaServerMessage, String receivedJsonStr) {
        // Fields are checked one after another, so a message carrying several is handled for each;
        // if a session lookup in the first four checks fails, the outer catch reports it and the
        // later fields of that message are skipped.
        MediaPlayerSession mediaPlayerSession;
        try {

            if (mediaServerMessage.openSessionResponse != null) {
                this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] received " + receivedJsonStr);
                // The cast assumes every session registered with this endpoint is a
                // MediaPlayerSession.
                mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.openSessionResponse);
                mediaPlayerSession.onOpenSessionResponse(mediaServerMessage.openSessionResponse);
            }

            if (mediaServerMessage.closeSessionResponse != null) {
                this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] received " + receivedJsonStr);
                mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.closeSessionResponse);
                mediaPlayerSession.onCloseSessionResponse(mediaServerMessage.closeSessionResponse);
            }

            if (mediaServerMessage.playStreamResponse != null) {
                this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] received " + receivedJsonStr);
                mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.playStreamResponse);
                mediaPlayerSession.onPlayStreamResponse(mediaServerMessage.playStreamResponse);

            }

            if (mediaServerMessage.pauseStreamResponse != null) {
                this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] received " + receivedJsonStr);
                mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.pauseStreamResponse);
                mediaPlayerSession.onPauseStreamResponse(mediaServerMessage.pauseStreamResponse);

            }

            // A subscribe request always gets a reply: 200 OK with the session id when the session
            // is found, otherwise the status response carried by the lookup exception.
            if (mediaServerMessage.subscribeRemoteControlsRequest != null) {
                this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] received " + receivedJsonStr);
                MediaPlayerMessage mediaPlayerMessage = new MediaPlayerMessage();
                try {
                    mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.subscribeRemoteControlsRequest);
                    mediaPlayerSession.onSubscribeRemoteControlsReceived(mediaServerMessage.subscribeRemoteControlsRequest.getSubscriptionList());
                    mediaPlayerMessage.subscribeRemoteControlsResponse = new StatusResponse(mediaPlayerSession.sessionID(), 200, "OK");
                } catch (GetSessionException e) {
                    this.mediaPlayerListener.onServiceErrorMsg(this, e.response().getReason());
                    mediaPlayerMessage.subscribeRemoteControlsResponse = e.response();
                }

                // A failed send is only reported, so the remaining fields are still processed.
                try {
                    this.sendMediaPlayerMessage(mediaPlayerMessage);

                } catch (KTransportException | KIllegalStateException e) {
                    this.mediaPlayerListener.onServiceErrorMsg(this, e.getMessage());
                }
            }



            // Latency reports are not logged, and one for an unknown session is dropped without
            // any error.
            if (mediaServerMessage.frameLatencyMessage  != null) {
                try {
                    mediaPlayerSession = (MediaPlayerSession) this.sessionIdHandler.getSession(mediaServerMessage.frameLatencyMessage);
                    mediaPlayerSession.onFrameLatencyReceived(mediaServerMessage.frameLatencyMessage.getSeqNr(), mediaServerMessage.frameLatencyMessage.getMilliSeconds());
                } catch (GetSessionException e) {
                    //unknown session, latency is dropped
                }
            }


        } catch (GetSessionException e) {
            this.mediaPlayerListener.onServiceErrorMsg(this, e.response().getReason());
        }
    }



    /*
     *  open Listener
     */
    private void openListener() throws KTransportException {
        //open Listener on socket



        try {
            // A new server connection is created on every call, with this object receiving its
            // events.
            this.signallingChannel = new TcpServerConnection(this.mediaServerAddress, TransportMap.MAPNAV_SIGNALLING.port(), this);
            // Stays CONNECTING until onEstablished, which a server already waiting can reach as
            // soon as listen starts; also brings the state back from CLOSED after a peer
            // disconnect.
            this.setState(MediaEndpoint.MyState.CONNECTING);
            this.signallingChannel.listen();

            this.log("[MPLAYER]","Signalling " + this.signallingChannel.toString());
         } catch (Exception e) {
            // Any failure puts the endpoint back to CLOSED, and the thrown KTransportException
            // keeps only the message.
            this.setState(MediaEndpoint.MyState.CLOSED);
            throw new KTransportException(e.getMessage());
        }
    }

    /*
     * send message over Signalling socket
     */
    private void sendMediaPlayerMessageAndLog(MediaPlayerMessage mediaPlayerMessage, boolean log) throws KTransportException {
        // Only fields marked with Gson's Expose annotation are written; the log line below uses
        // JsonPrinter instead.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String jsonMessage = gson.toJson(mediaPlayerMessage);
        this.signallingChannel.send(jsonMessage.getBytes());

        if (log) {
            this.mediaPlayerListener.onServiceLogMsg(this,"[MPLAYER] sent Message :\n" + JsonPrinter.toJson(mediaPlayerMessage));
        }
    }

    /**
     * Builders are handed out only while ESTABLISHED; in any other state this throws
     * KmrcServiceNotAvaialable. The state check and the local address lookup both run under
     * stateLock, so setState cannot change the state between them.
     */
    public MediaPlayerSessionBuilder mediaPlayerSessionBuilder(@NotNull MediaPlayerSessionListener mediaPlayerSessionListener) throws KmrcServiceNotAvaialable, KTransportException {
        synchronized (this.stateLock) {
            if (this.myState.equals(MediaEndpoint.MyState.ESTABLISHED))
                return new MediaPlayerSessionBuilder(mediaPlayerSessionListener, this, this.getLocalAddress(), testDelay);
        }
            throw new KmrcServiceNotAvaialable("MediaPlayer not established");
    }

    @Override
    public void onDisconnectedByPeer(@NotNull Connection connection)  {
        this.log("[MPLAYER]","Signalling Connection disconnected");
        this.closeMediaSessions();
        this.setState(MediaEndpoint.MyState.CLOSED);
        this.mediaPlayerListener.onMediaEndpointDisconnected(this);

        //reopen Listener

        try {
            this.openListener();
        } catch (KTransportException e) {
            this.mediaPlayerListener.onServiceErrorMsg(this, "Can not reopen MediaPlayer: " + e.getMessage());
        }
    }

    @Override
    public void onEstablished(@NotNull Connection connection)  {
        this.log("[MPLAYER]","Signalling " + connection);
        try {
            this.localAddress = connection.getLocalAddress();
        } catch (KTransportException e) {
            //previous local address is kept
        }

        this.setState(MediaEndpoint.MyState.ESTABLISHED);
        this.mediaPlayerListener.onMediaEndpointConnected(this);
    }

   /**
    * Packet loss, invalid clients, and listen timeouts or failures cause no action here.
    */
   @Override
    public void onPacketLoss(@NotNull Connection connection) {
    }

    @Override
    public void onInvalidClientConnected(@NotNull Connection connection)  {
    }

    @Override
    public void onPayloadReceived(@NotNull Connection connection, byte[] payload)  {

        String jsonStr = new String(payload, StandardCharsets.UTF_8);
        Gson gson = new GsonBuilder()
                .create();

        MediaServerMessage mediaServerMessage;
        try {
            mediaServerMessage = gson.fromJson(jsonStr, MediaServerMessage.class);
            this.handleMediaServerMessage(mediaServerMessage, jsonStr);
        } catch (Exception e) {
            this.mediaPlayerListener.onServiceErrorMsg(this,  "[MPLAYER] Error parsing Json message, " + e.getMessage());
        }

    }

    @Override
    public void onListenTimedOut(@NotNull Connection connection)  {
    }

    @Override
    public void onListenFailed(@NotNull Connection connection, String errMsg) {
    }

    @Override
    public void onTransportError(@NotNull Connection connection, @NotNull String errorMsg) {
        this.mediaPlayerListener.onServiceErrorMsg(this, "[MPLAYER] " + errorMsg);
    }

    @Override
    public void open(String mediaServerAddress) throws KTransportException, KIllegalStateException {
        super.open(mediaServerAddress);

        try {
            this.mediaServerAddress = InetAddress.getByName(mediaServerAddress);
        } catch (UnknownHostException e) {
            this.setState(MediaEndpoint.MyState.CLOSED);
            throw new KTransportException("Unknown Host: " + e.getMessage());
        }
        this.openListener();
    }

    public int getTestDelay() {
        return this.testDelay;
    }

    public void setTestDelay(int delay) {
        this.testDelay = delay;
    }
}
