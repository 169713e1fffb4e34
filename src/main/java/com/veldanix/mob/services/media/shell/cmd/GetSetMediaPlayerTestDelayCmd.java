/*
 * Shell command that sets the media player's test delay when an integer argument is given, and
 * otherwise logs the current delay in milliseconds.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.MediaPlayer;

import org.kohsuke.args4j.Argument;

public class GetSetMediaPlayerTestDelayCmd extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Argument
	private Integer testDelay;
	
	private final MediaPlayer mediaPlayer;
	private final KLogger kLogger;
	
	public GetSetMediaPlayerTestDelayCmd(MediaPlayer mediaPlayer, KLogger kLogger) {
		this.mediaPlayer = mediaPlayer;
		this.kLogger = kLogger;
	}

	@Override
	public void execute(Node node, Command command) {
		// Reset to null before parsing so that an absent argument is read as a query and the
		// previous call's value is not applied again.
		testDelay = null;
		parseArgs(command.parameters(), node);
		
		if (testDelay != null)
			mediaPlayer.setTestDelay(testDelay);
		else
			kLogger.log("Test Delay: " + mediaPlayer.getTestDelay() + " ms");
	}
}
