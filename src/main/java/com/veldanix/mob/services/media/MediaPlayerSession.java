/*
 * Runs the client side of one media streaming session: it opens a local UDP or TCP streaming
 * channel, sends control requests through mediaPlayer and reacts to the replies the player routes
 * back. The state moves from INITIALIZED to WAITING_FOR_INFORMAL_RESPONSE after
 * openSessionRequest, then to CONNECTING once an informational reply supplies address and port, to
 * WAITING_FOR_FINAL_RESPONSE when the channel is established, and to ESTABLISHED on the final
 * reply. An error reply closes the channel and ends in CLOSED_ON_ERROR. Incoming payloads are
 * parsed into images and passed to the listener, and every state read or write goes through
 * stateLock.
 */
package com.veldanix.mob.services.media;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.Connection;
import com.veldanix.kmrc.io.connection.TcpClientConnection;
import com.veldanix.kmrc.io.connection.UdpConnection;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;
import com.veldanix.mob.services.media.messages.EventNotificationMessage;
import com.veldanix.mob.services.media.messages.MediaPlayerMessage;
import com.veldanix.mob.services.media.messages.OpenSessionRequest;
import com.veldanix.mob.services.media.messages.OpenSessionResponse;
import com.veldanix.mob.services.media.messages.PlayStreamRequest;
import com.veldanix.mob.services.media.messages.SessionIdMessage;
import com.veldanix.mob.services.media.messages.StatusResponse;
import com.veldanix.mob.services.media.messages.TimeMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MediaPlayerSession extends MediaSession {
	
	/**
	 * Receives the result of each request and each image, loss and latency event of this session.
	 */
	private final MediaPlayerSessionListener mediaPlayerSessionListener;
	private final MediaPlayer mediaPlayer;
	/**
	 * Read and written only through getState and setState, both synchronized on stateLock, because
	 * replies and channel events can arrive on threads other than the caller's.
	 */
	private State state;


	public enum State {
    	INITIALIZED, 
    	WAITING_FOR_INFORMAL_RESPONSE, 
    	WAITING_FOR_FINAL_RESPONSE, 
    	CONNECTING, 
    	ESTABLISHED, 
    	CLOSING,
    	CLOSED,
    	CLOSED_ON_ERROR;
    }
	protected final Object stateLock = new Object();
	

	MediaPlayerSession(@NotNull MediaPlayerSessionListener mediaPlayerSessionListener, @NotNull MediaPlayer mediaPlayer, @NotNull InetAddress localAddress, @NotNull ContentID contentID, 
						 @NotNull KCodecType codecType, @NotNull KCodecFactory kCodecFactory, @Nullable Integer colorDepth,
						 int framesPerSecond, int width, int height, @NotNull KTransportProtocol transportProtocol, int enterTestTimeoutInMs) throws KmrcMediaException {
		super(mediaPlayer, contentID, codecType, kCodecFactory, colorDepth, framesPerSecond, width, height, transportProtocol, localAddress, enterTestTimeoutInMs);
		this.mediaPlayerSessionListener = mediaPlayerSessionListener;
		this.mediaPlayer = mediaPlayer;	
		
		try {
			switch (transportProtocol) {
	        // Port 0 is passed here, and openSessionRequest later reads the port actually in use
	        // back through getLocalPort to advertise it.
	        case UDP:  streamingChannel = new UdpConnection(localAddress, 0, this);
	                   break;
	        case TCP:  streamingChannel = new TcpClientConnection(localAddress, 0, this);
	                   break;
	        // Any protocol other than UDP or TCP fails with 461, and a transport failure while
	        // creating the channel is rethrown as 500.
	        default:   throw new KmrcMediaException(461, "Unsupported Transport Type");
			}
		} catch (KTransportException kte) {
			throw new KmrcMediaException(500, "Internal Error: " + kte.getMessage());
		}
		
		setState(State.INITIALIZED);
	}
	
	
	/**
	 * Reports the failure to the listener first, then closes the channel, ignoring any close
	 * failure, and marks the session CLOSED_ON_ERROR.
	 */
	private void handleOpenSessionResponseError(int errorCode, String errorText) {
		mediaPlayerSessionListener.onOpenSessionResult(this, errorCode, errorText);
		try {
			streamingChannel.close();
		}
		catch(Exception e) {
		}
		setState(State.CLOSED_ON_ERROR);
		
		// With code 487 the session stays registered with mediaPlayer; every other code
		// unregisters it.
		if (errorCode != 487) {
			mediaPlayer.removeSession(this);
		}
	}

	
	private void setState(State state) {
		synchronized (stateLock) {
			this.state = state;
		}
	}
	
	
	@Override
    void close() {
		// Runs the base cleanup before notifying the listener, so the listener sees the session
		// already closed.
		super.close();
        mediaPlayerSessionListener.onSessionClosed(this);            
    }
	
	
	public void closeSession() throws KTransportException, KIllegalStateException {
		// CLOSING is set before anything is sent, so an open-session reply that arrives later is
		// ignored by onOpenSessionResponse.
		setState(State.CLOSING);
		// The channel is closed locally before the request goes out; the state becomes CLOSED only
		// when onCloseSessionResponse runs.
		closeStream();
		MediaPlayerMessage msg = new MediaPlayerMessage();
		msg.closeSessionRequest = new SessionIdMessage(sessionID);
		mediaPlayer.sendMediaPlayerMessage(msg);
	}
	
	State getState() {
		synchronized (stateLock) {
			return state;
		}
	}	
	
	
	void onCloseSessionResponse(@NotNull StatusResponse statusResp) {
    	// Ends the close handshake: the listener gets the server's status and the session is
    	// unregistered from mediaPlayer.
    	setState(State.CLOSED);
        mediaPlayerSessionListener.onCloseSessionResult(this, statusResp.getStatusCode(), statusResp.getReason());
        mediaPlayer.removeSession(this);
	}
	
	
	@Override
    public void onEstablished(@NotNull Connection connection) {
    	super.onEstablished(connection);
    	// After the channel connects, only a final reply is accepted by the check in
    	// onOpenSessionResponse.
    	setState(State.WAITING_FOR_FINAL_RESPONSE);
    }
    
    
    void onOpenSessionResponse(@NotNull OpenSessionResponse resp) {  	
    	// Errors are handled before the CLOSING check, so an error reply reaches the listener even
    	// while a close is pending.
    	if (resp.isError()) {
    		cancelTestTask();
    		handleOpenSessionResponseError(resp.getStatusCode(), resp.getReason());
    		return;
    	}
    	
    	// a close of this session was requested
    	if (getState().equals(State.CLOSING)) {    		
    		return;
    	}
    	
    	// Sanity Check
    	if (!(   (getState().equals(State.WAITING_FOR_INFORMAL_RESPONSE) || getState().equals(State.WAITING_FOR_FINAL_RESPONSE))
    		  && (!(getState().equals(State.WAITING_FOR_INFORMAL_RESPONSE)) || resp.isInformational()) 
    		  &&  (!(getState().equals(State.WAITING_FOR_FINAL_RESPONSE)) || resp.isFinal()) 
    		  && !resp.isRedirect() )) {
    		
    		handleOpenSessionResponseError(500, "Unexpected Response " + resp.getStatusCode()); 
    	    return;
    	}

     	if (getState().equals(State.WAITING_FOR_INFORMAL_RESPONSE))	{
	        try {
	            // start connecting to the server
	        	if (resp.getIpAddress() == null || resp.getPort() == null) {
	        		handleOpenSessionResponseError(500, "Response w/o IpAddress or Port" + resp.getStatusCode()); 
	        		return;
	        	}
	            // An unresolvable address throws here and is reported as "Could not connect" by
	            // the outer catch.
	            InetAddress remoteAddress = InetAddress.getByName(resp.getIpAddress());
	            // CONNECTING is set before the connect starts, so a reply arriving before
	            // onEstablished fails the check above.
	            setState(State.CONNECTING);
	            // The connect may run later through runDelayedIfTest, so its failures are reported
	            // from inside the lambda rather than by the surrounding catch.
	            runDelayedIfTest(() -> {
	                try {
	                    streamingChannel.connect(remoteAddress, resp.getPort());
	                    mediaPlayer.onSessionLogMsg(this, logPrefix() + streamingChannel);
	                }
	                catch (KIllegalStateException | KTransportException | KIllegalArgument e) {
	                    handleOpenSessionResponseError(500, "Could not connect: " + e.getMessage());
	        		}
	            });

                return;
	        }
	        catch (Exception e) {
	            handleOpenSessionResponseError(500, "Could not connect: " + e.getMessage());        		
	        }
    	}
        else if (getState().equals(State.WAITING_FOR_FINAL_RESPONSE)) {
            // Only this branch reports success to the listener, passing the server's final status
            // and reason.
            setState(State.ESTABLISHED);
            mediaPlayerSessionListener.onOpenSessionResult(this, resp.getStatusCode(), resp.getReason());
        }
	}
	
	
	@Override
    public void onPayloadReceived(@NotNull Connection connection, byte[] payload) {
 		// The timestamp is taken before parsing, so the time spent parsing is not counted in it.
 		long receiveTime = System.currentTimeMillis(); 
 		// A new codec is created for every payload, so no codec state carries over between frames.
 		KCodec codec = kCodecFactory.create(codecType);
        try {               
        	KMediaPayload mediaPayload = new KMediaPayload(payload, codec); 
			mediaPlayerSessionListener.onImageReceived(this, mediaPayload.kimage, payload.length, receiveTime, mediaPayload.seqNr, mediaPayload.sendTime, mediaPayload.pressedTime);	
		} catch (IOException ioe) {
			// A payload that cannot be parsed is dropped and only logged; the listener is not
			// told.
			mediaPlayer.onSessionErrorMsg(this, logPrefix() + "Could not encode received image: " + ioe.getMessage());
		}
    }
	
	
	/**
	 * Advertises the streaming channel's local host address and port so the server can reach it.
	 */
	public void openSessionRequest() throws KTransportException, KIllegalStateException {
        MediaPlayerMessage msg = new MediaPlayerMessage();
        msg.openSessionRequest = new OpenSessionRequest(sessionID, contentID, codecType, colorDepth, framesPerSecond, width, height, transportProtocol,                            
                                               streamingChannel.getLocalAddress().getHostAddress(), streamingChannel.getLocalPort());
        mediaPlayer.sendMediaPlayerMessage(msg);
        // The state changes only after the send succeeds; if sending throws, the session stays
        // INITIALIZED.
        setState(State.WAITING_FOR_INFORMAL_RESPONSE);
	}
	
	
	public void pauseStreamRequest() throws KTransportException, KIllegalStateException {
        MediaPlayerMessage msg = new MediaPlayerMessage();
        msg.pauseStreamRequest = new SessionIdMessage(sessionID);
        mediaPlayer.sendMediaPlayerMessage(msg);			
	}
	
	
	public void playStreamRequest(@NotNull StreamContext streamContext) throws KTransportException, KIllegalStateException {
        MediaPlayerMessage msg = new MediaPlayerMessage();
        msg.playStreamRequest = new PlayStreamRequest(sessionID, streamContext);
        mediaPlayer.sendMediaPlayerMessage(msg);		
	}
	
	
	public void sendNotification(@NotNull RemoteControlEvent event, @Nullable Long eventData) throws KTransportException, KIllegalStateException {
        MediaPlayerMessage msg = new MediaPlayerMessage();
        msg.eventNotification = new EventNotificationMessage(sessionID, event, eventData);
        mediaPlayer.sendMediaPlayerMessage(msg);		
	}
	
	
	public void sendStreamReport(long frameStartTime, long frameEndTime) throws KTransportException, KIllegalStateException {
        MediaPlayerMessage msg = new MediaPlayerMessage();
        msg.frameSentTimeMessage = new TimeMessage(sessionID, frameStartTime, frameEndTime);
        // Sent with the no-log variant, unlike the other requests.
        mediaPlayer.sendMediaPlayerMessageNoLog(msg);		
	}

	
	private void closeStream() {
		try {
			// Any close failure is swallowed, so closeSession goes on to send its request even if
			// the channel is already broken.
			streamingChannel.close();
		}
		catch(Exception e) {
		}
	}


	void onFrameLatencyReceived(final long frameStartTime, final long frameEndTime) {
		mediaPlayerSessionListener.onFrameLatencyReceived(this, frameStartTime, frameEndTime);
	}

	@Override
	public void onPacketLoss(@NotNull Connection connection) {
	    // Packet loss reported by the channel is forwarded as a lost image, with no state change.
	    mediaPlayerSessionListener.onImageLost(this);
	}

	void onPauseStreamResponse(@NotNull StatusResponse statusResp) {
    	mediaPlayerSessionListener.onPauseStreamResult(this, statusResp.getStatusCode(), statusResp.getReason()); 		
	}

	void onPlayStreamResponse(@NotNull StatusResponse statusResp) {
    	mediaPlayerSessionListener.onPlayStreamResult(this, statusResp.getStatusCode(), statusResp.getReason());		
	}

	void onSubscribeRemoteControlsReceived(@NotNull List<RemoteControlEvent> remoteControlEvents) {
		mediaPlayerSessionListener.onSubscribeRemoteControlsRequest(this, remoteControlEvents);
	}

}
