/*
 * Shell command that reports or changes the map navigation app's image directory, depending on
 * whether a positional path argument is given. The path field is cleared before each parse so a
 * value from an earlier run cannot be mistaken for a new request.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.media.shell.MapNavApp;

import org.kohsuke.args4j.Argument;

public class GetSetImageDirectory extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Argument
    private String path;
	
	private final MapNavApp mapNavApp;
	private final KLogger kLogger;

    public GetSetImageDirectory(MapNavApp mapNavApp, KLogger kLogger)
	{
		this.mapNavApp = mapNavApp;
		this.kLogger = kLogger;
    }

	@Override
	public void execute(Node node, Command command) {
		path = null;
		parseArgs(command.parameters(), node);
		
		final String myPath = path;
		if (myPath == null) {
			String dir = mapNavApp.getImageDir();
			// A null directory is reported as not set instead of being printed as null.
			if (dir != null)
				kLogger.out().println("Image Dir: " + dir);
			else
				kLogger.out().println("Image Dir not set");
		} else {
			try
			{
				mapNavApp.setImageDir(path);
			}
			catch(Exception e)
			{
				// Any failure from the setter is rethrown unchecked, keeping only the original
				// message.
				throw new RuntimeException(e.getMessage());
			}
		}
	}

}
