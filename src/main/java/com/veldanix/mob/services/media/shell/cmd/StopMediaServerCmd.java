/*
 * Shell command that asks the map navigation app to close the media server passed in at
 * construction; any parameter is rejected with an IllegalArgumentException carrying the node's
 * usage text.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaServer;
import com.veldanix.mob.services.media.shell.MapNavApp;

public class StopMediaServerCmd implements Node.CmdNodeListener {

	private final MediaServer mediaServer;
	private final MapNavApp mapNavApp;
	
	public StopMediaServerCmd(MediaServer mediaServer, MapNavApp mapNavApp) {
		this.mediaServer = mediaServer;
		this.mapNavApp = mapNavApp;
	}
	
	@Override
	public void execute(Node node, com.veldanix.kmrc.shell.Command command) {
		if (command.parameters().size() != 0)
			throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
		
		// The server is closed through the app rather than by a call on the server itself.
		mapNavApp.closeMediaServer(mediaServer);
	}

}
