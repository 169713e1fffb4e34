/*
 * Shell command that plays, pauses or closes one media player session, the action being fixed per
 * instance by the What value given at construction. Each run resets the optional session ID and
 * stream context, parses the parameters, picks the session and then applies the action.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaPlayer;
import com.veldanix.mob.services.media.MediaPlayerSession;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.exceptions.GetSessionException;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class MediaClientSessionCmd extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Argument
	private Integer desiredSessionId;
	
	@Option(name = "-m")
	private StreamContext streamContext = StreamContext.MAIN_SCREEN;

	private final MediaPlayer mediaPlayer;
	private final What what;
	private final KLogger kLogger;
	
	public MediaClientSessionCmd(MediaPlayer mediaPlayer, What what, KLogger kLogger) {
		this.mediaPlayer = mediaPlayer;
		this.what = what;
		this.kLogger = kLogger;
	}
	
	public enum What {
		PLAY, PAUSE, CLOSE
	}
	
	@Override
	public void execute(Node node, Command command) {
		desiredSessionId = null;
		// Restored here because the field initializer runs once per instance, while one instance
		// handles repeated commands.
		streamContext = StreamContext.MAIN_SCREEN;
		
		parseArgs(command.parameters(), node);
		
		MediaPlayerSession session;
		
		if (desiredSessionId == null) {
			// Without an ID the target must be unambiguous: zero or several sessions log an error
			// and return without acting.
			if (mediaPlayer.listSessions().size() != 1) {
				kLogger.logErr("Missing argument for session ID");
				return;
			}
	
			session = (MediaPlayerSession) mediaPlayer.listSessions().get(0);
		}
		else {
			try {
				session = (MediaPlayerSession) mediaPlayer.getSession(desiredSessionId);
			} catch (GetSessionException e) {
				kLogger.logErr("Session ID " + desiredSessionId + " does not exist");
				return;
			}
		}
		
	    try {
	    	switch(what) {
	    		case CLOSE: session.closeSession(); break;
	    		case PAUSE: session.pauseStreamRequest(); break;
	    		case PLAY: session.playStreamRequest(streamContext); break;
	    	}
	    	   
	    } 
	    catch (KTransportException | KIllegalStateException e) {
	    	// Transport and state errors are rethrown unchecked with only their message.
	    	throw new RuntimeException("Error closing session: " + e.getMessage());
	    }
	}

}
