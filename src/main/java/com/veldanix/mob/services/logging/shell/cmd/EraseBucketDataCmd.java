/*
 * Shell command that erases bucket data for the source type given with the required -s option, and
 * also passes the inherited poison value when it is non-null.
 */
package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

import org.kohsuke.args4j.Option;

public class EraseBucketDataCmd extends CmdParserWithPoison implements Node.CmdNodeListener{

    @Option(name = "-s", required = true)
    protected String sourceType;

    private final LoggingClient loggingClient;

    public EraseBucketDataCmd(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset first so that a value left from a previous run never stands in for this run's
        // argument.
        sourceType = null;
        parseArgs(command.parameters(), node);
        if (poison == null)
            loggingClient.eraseBucketData(sourceType);
        else
            loggingClient.eraseBucketData(sourceType, poison);
    }
}
