/*
 * Shell command with no options of its own that asks LoggingClient for the log status, using the
 * poison overload when the inherited poison value is non-null.
 */
package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

public class GetLogStatusCmd extends CmdParserWithPoison implements Node.CmdNodeListener{
    private final LoggingClient loggingClient;

    public GetLogStatusCmd(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }

    @Override
    public void execute(Node node, Command command) {
        // Runs the inherited parser over the parameters before poison is read below.
        parseArgs(command.parameters(), node);
        if (poison == null)
            loggingClient.getLogStatus();
        else
            loggingClient.getLogStatus(poison);
    }
}
