/*
 * Shell command that opens the media endpoint at an address taken from its single parameter or,
 * when none is given, from the shell configuration's default CCU name.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.media.MediaEndpoint;

public class StartMediaEndpointCmd implements Node.CmdNodeListener {

	private final MediaEndpoint endpoint;
	private final KshRc kshRc;
	
	public StartMediaEndpointCmd(MediaEndpoint endpoint, KshRc kshRc) {
		this.endpoint = endpoint;
		this.kshRc = kshRc;
	}
	
	@Override
	public void execute(Node node, com.veldanix.kmrc.shell.Command command) {
		// Two or more parameters are rejected with a usage message built from the node's id and
		// parameter list.
		String address;
		
		// Param not passed, let's use the default CCU
		if (command.parameters().size() == 0) {
			CcuIdentifier identifier = new CcuIdentifier(kshRc.defaultCcuName());
			address = identifier.getAddress();
		}
		else if (command.parameters().size() == 1)
			address = command.parameters().get(0);
		else
			throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
		
		// Any failure from open is rethrown unchecked, keeping only the message.
		try {
			endpoint.open(address);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

}
