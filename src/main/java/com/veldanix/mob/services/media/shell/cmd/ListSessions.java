/*
 * Shell command that prints every session the media endpoint lists, one per line, to the logger's
 * output stream, using each session's string form.
 */
package com.veldanix.mob.services.media.shell.cmd;

import java.util.Collection;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaEndpoint;
import com.veldanix.mob.services.media.MediaSession;

public class ListSessions implements Node.CmdNodeListener {

	private final MediaEndpoint endpoint;
	private final KLogger klogger;
	
	public ListSessions(MediaEndpoint endpoint, KLogger klogger) {
		this.endpoint = endpoint;
		this.klogger = klogger;
	}
	
	@Override
	public void execute(Node node, com.veldanix.kmrc.shell.Command command) {
		// An empty collection prints nothing, with no message saying there are no sessions.
		Collection<MediaSession> sessions = endpoint.listSessions();
		for (MediaSession session : sessions)
			klogger.out().println(session);
	}

}
