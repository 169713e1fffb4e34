/*
 * Runs the server side of one media streaming session: it validates an open-session request, opens
 * a TCP or UDP streaming channel, and moves the session through INITIALIZED, WAIT_FOR_CONNECTION,
 * PAUSED, PLAYING and CLOSED. Signalling requests arrive through the on...Request methods and
 * connection events through the listener callbacks, and each is answered over the media server's
 * signalling channel with a status code. While playing, a Timer runs StreamImageTask, which pulls
 * an image from the MediaServerSessionListener, encodes it and sends it on the streaming channel.
 * State is read and written under stateLock, and close tears everything down, unregisters the
 * session and notifies the listener.
 */
package com.veldanix.mob.services.media;

import com.veldanix.kmrc.exceptions.KException;
import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.ServerConnectionListener;
import com.veldanix.kmrc.io.connection.TcpServerConnection;
import com.veldanix.kmrc.io.connection.UdpConnection;
import com.veldanix.kmrc.io.connection.UdpConnectionListener;
import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.services.media.exceptions.EmptyIDExceptionKmrc;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;
import com.veldanix.mob.services.media.messages.MediaServerMessage;
import com.veldanix.mob.services.media.messages.OpenSessionRequest;
import com.veldanix.mob.services.media.messages.OpenSessionResponse;
import com.veldanix.mob.services.media.messages.StatusResponse;
import com.veldanix.mob.services.media.messages.SubscribeRemoteControlsMessage;
import com.veldanix.mob.services.media.messages.TimeMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class serves as both the server connection listener for TCP and the UDP listener, so the
 * same callbacks handle whichever transport the constructor picks.
 */
public class MediaServerSession extends MediaSession implements ServerConnectionListener, UdpConnectionListener {

    private final MediaServer mediaServer;
    private final int validStreamingPort;
    private final InetAddress validStreamingClient;
    private Timer streamImageTimer;
    private final int connectedTimeout;
    /**
     * Written by onEventNotification and read by StreamImageTask on the timer thread, hence
     * volatile. The value -1 means no key press has been recorded since playback started.
     */
    private volatile long lastKeyPressedTime = -1;
    /**
     * Guarded by stateLock. It stays null until the constructor's last step sets INITIALIZED.
     */
    private State state;
    protected final Object stateLock = new Object();
    /**
     * Set only by acceptSession. Callbacks that use it without a null check assume the session was
     * accepted first.
     */
    private MediaServerSessionListener mediaServerSessionListener;

    /**
     * Validates the request in a fixed order: session ID present, codec creatable, port within
     * 0..65535, IP address resolvable. Each failure is reported as a KmrcMediaException with a
     * status code: 462 for a bad parameter, 461 for an unknown transport and 500 when the channel
     * cannot be created.
     */
    MediaServerSession(@NotNull MediaServer mediaServer, @NotNull OpenSessionRequest openSessionRequest,
                       @NotNull KCodecFactory kCodecFactory, InetAddress serverIPAddress,
                       int connectedTimeout, int testDelay) throws KmrcMediaException {
        super(mediaServer, openSessionRequest.getContentID(), openSessionRequest.getCodecType(), kCodecFactory,
                openSessionRequest.getColorDepth(), openSessionRequest.getFramesPerSeconds(), openSessionRequest.getWidth(),
                openSessionRequest.getHeight(), openSessionRequest.getTransportProtocol(), serverIPAddress, testDelay);
        this.connectedTimeout = connectedTimeout;

        if (openSessionRequest.getSessionID() == null)
            throw new EmptyIDExceptionKmrc();
        try {
            // The codec built here is discarded. The call only proves that the factory supports
            // codecType, and each StreamImageTask later creates its own codec.
            kCodecFactory.create(this.codecType);
        } catch (Exception e) {
            throw new KmrcMediaException(462, "Unsupported codec type: " + e.getMessage());
        }

        this.sessionID = openSessionRequest.getSessionID();
        this.mediaServer = mediaServer;
        this.validStreamingPort = openSessionRequest.getPort();
        if (validStreamingPort < 0 || validStreamingPort > 65535)
            throw new KmrcMediaException(462, "Port invalid");
        try {
            // getByName accepts a literal address or a host name. A name that cannot be resolved
            // becomes a 462.
            this.validStreamingClient = InetAddress.getByName(openSessionRequest.getIpAddress());
        } catch (UnknownHostException e) {
            throw new KmrcMediaException(462, "IP Address invalid");
        }
        try {
            switch (transportProtocol) {
                case TCP:
                    // Binds to port 0 on the server address. acceptSession reads the actual port
                    // back from the channel and hands it to the client.
                    streamingChannel = new TcpServerConnection(serverIPAddress, 0, MediaServerSession.this);
                    break;
                case UDP:
                    streamingChannel = new UdpConnection(serverIPAddress, 0, MediaServerSession.this);
                    break;
                default:
                    // This exception is not a KTransportException, so it passes the catch below
                    // unchanged and keeps code 461.
                    throw new KmrcMediaException(461, "Unsupported Transport Type");
            }
        } catch (KTransportException e) {
            throw new KmrcMediaException(500, "Internal Error: " + e.getMessage());
        }
        setState(State.INITIALIZED);
    }

    // Session without test delay
    MediaServerSession(@NotNull MediaServer mediaServer, @NotNull OpenSessionRequest openSessionRequest,
                       @NotNull KCodecFactory kCodecFactory, InetAddress serverIPAddress,
                       int connectedTimeout) throws KmrcMediaException {
        this(mediaServer, openSessionRequest, kCodecFactory, serverIPAddress, connectedTimeout, 0);
    }

    private void setState(State newState) {
        synchronized (stateLock) {
            state = newState;
        }
    }

    /**
     * Registers the session with the server and starts listening for the streaming client,
     * accepting only the address and port from the open request and waiting at most
     * connectedTimeout. It then sends a 180 "Connect Me" response carrying the channel's local
     * address and port; the final 200 comes from onEstablished once the client connects. Any
     * KException closes the session before it is rethrown, so the server registration does not
     * outlive a failed accept.
     */
    public void acceptSession(MediaServerSessionListener mediaServerSessionListener) throws IOException, KIllegalStateException, KTransportException, KIllegalArgument {
        try {
            // The state must be WAIT_FOR_CONNECTION before listen starts, because the
            // listen-failure, timeout and invalid-client callbacks act only in that state.
            setState(State.WAIT_FOR_CONNECTION);
            this.mediaServerSessionListener = mediaServerSessionListener;
            mediaServer.addSession(MediaServerSession.this);
            OpenSessionResponse openSessionResponse = new OpenSessionResponse(sessionID, 180,
                    "Connect Me", streamingChannel.getLocalAddress().getHostAddress(), streamingChannel.getLocalPort());
            streamingChannel.listen(validStreamingClient, validStreamingPort, connectedTimeout);
            mediaServer.onSessionLogMsg(this, logPrefix() + streamingChannel);
            mediaServer.sendSignallingMessage(new MediaServerMessage(openSessionResponse));
        } catch (KException e) {
            close();
            throw e;
        }
    }

    /**
     * A second call returns at CLOSED without notifying the listener again. PLAYING stops the
     * frame timer and then falls through to the removal from the server that WAIT_FOR_CONNECTION
     * and PAUSED share. An INITIALIZED session was never added, so it skips the removal. The
     * listener is notified after stateLock is released.
     */
    @Override
    void close() {
        synchronized (stateLock) {
            switch (state) {
                case CLOSED:
                    return;
                case PLAYING:
                    if (streamImageTimer != null)
                        streamImageTimer.cancel();
                case WAIT_FOR_CONNECTION:
                case PAUSED:
                    mediaServer.removeSession(MediaServerSession.this);
            }
            setState(State.CLOSED);
            closeStreamingChannel();
        }
        // no listener yet when the session is closed before it was accepted
        if (mediaServerSessionListener != null)
            mediaServerSessionListener.onSessionClosed(this);
    }

    /**
     * Sends the caller's status code in place of the 180 and then closes. If this runs before
     * acceptSession, the session is still INITIALIZED and has no listener, so close only closes
     * the channel and notifies nobody.
     */
    @SuppressWarnings("SameParameterValue")
    public void denySession(int statusCode, String statusDescription) {
        mediaServer.removeSession(MediaServerSession.this);
        OpenSessionResponse openSessionResponse = new OpenSessionResponse(sessionID, statusCode, statusDescription);
        mediaServer.sendSignallingMessage(new MediaServerMessage(openSessionResponse));
        close();
    }

    /**
     * Read under stateLock so the timer thread sees the current state.
     */
    State getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    /**
     * Overridden with an empty body, so the base class's log line is not written for this session.
     */
    @Override
    public void onConnectFailed(@NotNull Connection connection, String errMsg) {
    }

    /**
     * Cancels the frame timer directly and then closes. A repeated Timer.cancel has no effect, so
     * the second cancel inside close for a PLAYING session is harmless. The base class's log line
     * is not written here.
     */
    @Override
    public void onDisconnectedByPeer(@NotNull Connection connection) {
        if (streamImageTimer != null)
            streamImageTimer.cancel();
        close();
    }

    /**
     * Called when the expected client connects. It logs through the base class and moves to PAUSED
     * rather than PLAYING, so frames start only after a play request. It then sends the final 200
     * and notifies the listener.
     */
    @Override
    public void onEstablished(@NotNull Connection bcpSession) {
        super.onEstablished(bcpSession);
        setState(State.PAUSED);
        mediaServer.sendSignallingMessage(new MediaServerMessage(new OpenSessionResponse(sessionID, 200, "OK")));
        mediaServerSessionListener.onSessionOpened(this);
    }

    /**
     * Answers 401 and closes, but only while the session still waits for a connection; in any
     * other state the event is ignored. The state is checked under stateLock, while sending and
     * closing happen after the lock is released.
     */
    @Override
    public void onInvalidClientConnected(@NotNull Connection connection) {
        synchronized (stateLock) {
            if (!state.equals(State.WAIT_FOR_CONNECTION))
                return;
        }
        mediaServer.sendSignallingMessage(new MediaServerMessage(new OpenSessionResponse(
                sessionID, 401, "Unexpected Transport Address")));
        close();
    }

    /**
     * Like the timeout and invalid-client cases, this reports 500 and then calls close.
     */
    @Override
    public void onListenFailed(@NotNull Connection connection, String errMsg) {
        // Ignored once the state has moved past WAIT_FOR_CONNECTION, for example after the client
        // connected or the session closed.
        synchronized (stateLock) {
            if (!state.equals(State.WAIT_FOR_CONNECTION))
                return;
        }
        mediaServer.sendSignallingMessage(new MediaServerMessage(new OpenSessionResponse(
                sessionID, 500, "UTransport error: " + errMsg)));
        close();
    }

    /**
     * Sends 408 when no valid client connected within connectedTimeout, then closes. Ignored
     * outside WAIT_FOR_CONNECTION.
     */
    @Override
    public void onListenTimedOut(@NotNull Connection connection) {
        synchronized (stateLock) {
            if (!state.equals(State.WAIT_FOR_CONNECTION))
                return;
        }
        mediaServer.sendSignallingMessage(new MediaServerMessage(new OpenSessionResponse(sessionID, 408, "Timed Out")));
        close();
    }

    /**
     * Handles a client's close request, and an already closed session gets no reply at all. A
     * session still waiting for its connection first gets a 487 for the pending open request.
     * Every remaining case then closes and sends a 200 close-session response. The 487 is prepared
     * under stateLock but sent after the lock is released and before close, so it precedes the
     * close response on the signalling channel.
     */
    void onCloseSessionRequest() throws IOException {
        Runnable rejectOpenSessionWaiting = null;
        synchronized (stateLock) {
            if (state.equals(State.CLOSED))
                return;
            if (state.equals(State.WAIT_FOR_CONNECTION)) {
                rejectOpenSessionWaiting = () -> {
                    OpenSessionResponse rsp = new OpenSessionResponse(sessionID, 487, "Open Session canceled");
                    mediaServer.sendSignallingMessage(new MediaServerMessage(rsp));
                };
            }
        }
        if (rejectOpenSessionWaiting != null)
            rejectOpenSessionWaiting.run();
        close();
        MediaServerMessage cse = new MediaServerMessage();
        cse.closeSessionResponse = new StatusResponse(sessionID, 200, "OK");
        mediaServer.sendSignallingMessage(cse);
    }

    /**
     * Sends the subscription for this session ID whatever the current state.
     */
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public void subscribeRemoteControls(List<RemoteControlEvent> remoteControlEvents) {
        MediaServerMessage mediaMsg = new MediaServerMessage();
        SubscribeRemoteControlsMessage subscribeMsg = new SubscribeRemoteControlsMessage(
                sessionID, remoteControlEvents);
        mediaMsg.subscribeRemoteControlsRequest = subscribeMsg;
        mediaServer.sendSignallingMessage(mediaMsg);
    }

    /**
     * Pauses a PLAYING session by cancelling its frame timer and answers 200. An already paused
     * session gets 202, and any other state gets 503. The listener's onPauseStream runs while
     * stateLock is held, and the response is sent after the lock is released.
     */
    void onPauseStreamRequest() throws IOException {
        MediaServerMessage mediaMsg = new MediaServerMessage();
        synchronized (stateLock) {
            if (state.equals(State.PLAYING)) {
                state = State.PAUSED;
                mediaServerSessionListener.onPauseStream(this);
                // A cancelled Timer cannot be rescheduled, so onPlayStreamRequest creates a new
                // one on the next play.
                streamImageTimer.cancel();
                mediaMsg.pauseStreamResponse = new StatusResponse(sessionID, 200, "OK");
            } else if (state.equals(State.PAUSED)) {
                mediaMsg.pauseStreamResponse = new StatusResponse(sessionID, 202, "Already Paused");
            } else {
                mediaMsg.pauseStreamResponse = new StatusResponse(sessionID, 503, "Pause request can not be served");
            }
        }
        mediaServer.sendSignallingMessage(mediaMsg);
    }

    /**
     * Transitions: INITIALIZED to WAIT_FOR_CONNECTION in acceptSession, then to PAUSED in
     * onEstablished, then between PAUSED and PLAYING on play and pause requests. close sets CLOSED
     * from any state.
     */
    @SuppressWarnings("unused")
    public enum State {
        INITIALIZED, WAIT_FOR_CONNECTION, PAUSED, PLAYING, CLOSED
    }

    /**
     * Records the key-press time only when one is given, so a null leaves the previous value in
     * place. StreamImageTask stamps that value onto every following frame. The listener is called
     * in every case.
     */
    void onEventNotification(@NotNull RemoteControlEvent remoteControlEvent, @Nullable Long keyPressedTime) {
        if (keyPressedTime != null)
            this.lastKeyPressedTime = keyPressedTime;
        mediaServerSessionListener.onEventNotification(this, remoteControlEvent, keyPressedTime);
    }

    /**
     * Turns the echoed frame timestamp into a latency. The message carries the milliseconds after
     * referenceTime at which the frame was stamped, and the reply holds now minus referenceTime
     * minus that value. Example: a frame stamped at 5000 ms and echoed back at 5120 ms after
     * referenceTime yields 120.
     */
    void onFrameSentTime(@NotNull TimeMessage frameLatencyMessage) {
        frameLatencyMessage.setMilliSeconds(System.currentTimeMillis() - referenceTime - frameLatencyMessage.getMilliSeconds());
        MediaServerMessage messageRsp = new MediaServerMessage();
        messageRsp.frameLatencyMessage = frameLatencyMessage;
        mediaServer.sendSignallingChannelMessageNoLog(messageRsp);
    }

    /**
     * Starts playback from PAUSED only: it resets the key-press time, tells the listener the
     * context, and starts a fresh Timer that sends frames at a fixed rate with no initial delay.
     * PLAYING gets 202 and other states get 503. The period is 1000 / frames per second in whole
     * milliseconds: 25 fps gives 40 ms, and 30 fps gives 33 ms, about 30.3 frames a second. A rate
     * of 0 throws ArithmeticException, and a rate above 1000 gives a period of 0, which
     * scheduleAtFixedRate rejects.
     */
    void onPlayStreamRequest(@NotNull StreamContext streamContext) throws IOException {
        MediaServerMessage msgResponse = new MediaServerMessage();
        synchronized (stateLock) {
            if (state.equals(State.PAUSED)) {
                // Reset so that frames of the new play period do not carry a key press from before
                // it.
                lastKeyPressedTime = -1L;
                state = State.PLAYING;
                mediaServerSessionListener.onPlayStream(this, streamContext);
                streamImageTimer = new Timer();
                streamImageTimer.scheduleAtFixedRate(
                        new StreamImageTask(MediaServerSession.this, mediaServer.getEncodingColorPalette()),
                        0, 1000 / getFramesPerSecond());
                msgResponse.playStreamResponse = new StatusResponse(sessionID, 200, "OK");
            } else if (state.equals(State.PLAYING)) {
                msgResponse.playStreamResponse = new StatusResponse(sessionID, 202, "Already Playing");
            } else {
                msgResponse.playStreamResponse = new StatusResponse(sessionID, 503, "Play request can not be served");
            }
        }
        mediaServer.sendSignallingMessage(msgResponse);
    }

    /**
     * Runs on the Timer thread once per frame period. It holds its own codec and serialization
     * buffer, so encoding state is not shared between play periods. Session fields are read
     * through mediaServerSession.
     */
    private static class StreamImageTask extends TimerTask {
        /**
         * Pre-incremented in run, so the first frame carries sequence number 1.
         */
        private int seqNr = 0;
        private final ByteArrayOutputStream serializeBuffer = new ByteArrayOutputStream();
        private final MediaServerSession mediaServerSession;
        private final KCodec kCodec;

        @Override
        public void run() {
            try {
                KImage kImage = mediaServerSession.mediaServerSessionListener.provideStreamingImage(mediaServerSession);
                // The timestamp counts milliseconds since the session's referenceTime, the same
                // base onFrameSentTime subtracts when the client echoes it back.
                KMediaPayload kMediaPayload = new KMediaPayload(mediaServerSession.sessionID, ++seqNr,
                        System.currentTimeMillis() - mediaServerSession.referenceTime, kCodec, kImage,
                        mediaServerSession.lastKeyPressedTime);
                kMediaPayload.serialize(serializeBuffer);
                mediaServerSession.streamingChannel.send(serializeBuffer.toByteArray());
            } catch (IOException | KTransportException | KmrcIOException e) {
                if (!mediaServerSession.getState().equals(State.CLOSED)) {
                    mediaServerSession.mediaServer.mediaServerListener.onServiceErrorMsg(
                            mediaServerSession.mediaServer, e.getMessage());
                }
            }
        }

        @SuppressWarnings("RedundantThrows")
        private StreamImageTask(MediaServerSession mediaServerSession, long[] colorPalet) throws IOException {
            this.mediaServerSession = mediaServerSession;
            kCodec = mediaServerSession.kCodecFactory.create(mediaServerSession.codecType);
            if (colorPalet != null)
                kCodec.setEncodingColorPalette(colorPalet);
        }
    }
}
