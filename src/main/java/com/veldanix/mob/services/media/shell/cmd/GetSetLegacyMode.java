/*
 * Shell command that prints the map navigation app's legacy mode when called with no parameters,
 * and otherwise sets it from the parsed Boolean argument.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.shell.MapNavApp;

import org.kohsuke.args4j.Argument;

public class GetSetLegacyMode extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Argument
	private Boolean isLegacyMode;

	private final MapNavApp mapNavApp;
	private final KLogger kLogger;

	public GetSetLegacyMode(MapNavApp mapNavApp, KLogger kLogger) {

		this.mapNavApp = mapNavApp;
		this.kLogger = kLogger;
	}

	@Override
	public void execute(Node node, Command command) {
		isLegacyMode = false;
		parseArgs(command.parameters(), node);

		// The choice between get and set is made on the raw parameter count, not on whether
		// parseArgs filled isLegacyMode.
		if(command.parameters().size() == 0) /* Get Legacy Mode */
		{
			kLogger.log("Legacy mode: " + mapNavApp.isLegacyMode());
		}
		else /* Set Legacy Mode */
		{
			mapNavApp.setLegacyMode(isLegacyMode);
			// Reads the mode back from the app rather than echoing the argument, so the log shows
			// the value the app now holds.
			kLogger.log("Legacy mode set to: "  + mapNavApp.isLegacyMode());
		}
	}
}
