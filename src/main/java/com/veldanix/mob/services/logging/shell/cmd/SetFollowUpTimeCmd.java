package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

import org.kohsuke.args4j.Option;

/**
 * follow -f followUpTime [-r response]: sets the logging follow up time (minutes).
 */
public class SetFollowUpTimeCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Option(name = "-f", required = true)
    protected Integer followUpTime;

    private final LoggingClient loggingClient;

    public SetFollowUpTimeCmd(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }

    @Override
    public void execute(Node node, Command command) {
        followUpTime = null;
        parseArgs(command.parameters(), node);
        if (poison == null)
            loggingClient.setFollowUpTime(followUpTime);
        else
            loggingClient.setFollowUpTime(followUpTime, poison);
    }
}
