package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

import org.kohsuke.args4j.Option;

/**
 * auto -a true|false [-r response]: sets the logging auto start; anything but "true" is false.
 */
public class SetAutoStartCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Option(name = "-a", required = true)
    protected String autoStart;

    private final LoggingClient loggingClient;
    private final KLogger kLogger;

    public SetAutoStartCmd(LoggingClient loggingClient, KLogger kLogger) {
        this.loggingClient = loggingClient;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        autoStart = null;
        parseArgs(command.parameters(), node);
        boolean enable = Boolean.parseBoolean(autoStart);
        kLogger.log("set auto start " + enable);
        if (poison == null)
            loggingClient.setAutoStart(enable);
        else
            loggingClient.setFollowUpTime(enable, poison);
    }
}
