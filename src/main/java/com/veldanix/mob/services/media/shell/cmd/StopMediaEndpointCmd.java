/*
 * Shell command that closes the media endpoint; it accepts no parameters and throws an
 * IllegalArgumentException with the node's usage text, without closing, if any are given.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaEndpoint;

public class StopMediaEndpointCmd implements Node.CmdNodeListener {

	private final MediaEndpoint endpoint;
	
	public StopMediaEndpointCmd(MediaEndpoint endpoint) {
		this.endpoint = endpoint;
	}
	
	@Override
	public void execute(Node node, com.veldanix.kmrc.shell.Command command) {
		if (command.parameters().size() != 0)
			throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
		
		endpoint.close();
	}

}
