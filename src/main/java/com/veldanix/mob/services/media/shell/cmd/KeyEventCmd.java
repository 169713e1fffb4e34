/*
 * Shell command that takes one required remote-control event argument; execute clears eventType
 * and parses the command parameters into it.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaPlayer;
import com.veldanix.mob.services.media.RemoteControlEvent;

import org.kohsuke.args4j.Argument;

public class KeyEventCmd extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Argument(required = true)
	private RemoteControlEvent eventType;
	
	private final MediaPlayer kmediaPlayer;

	public KeyEventCmd(MediaPlayer kmediaPlayer) {
		this.kmediaPlayer = kmediaPlayer;
	}

	@Override
	public void execute(Node node, Command command) {
		// Cleared first so that an event parsed by an earlier command is not left in place.
		eventType = null;
		parseArgs(command.parameters(), node);
	}

}
