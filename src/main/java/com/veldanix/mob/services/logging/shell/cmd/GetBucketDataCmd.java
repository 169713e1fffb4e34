package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

import org.kohsuke.args4j.Option;

/**
 * get -s CCU|EXT -n <number> [-r response]: gets the bucket of that source and number.
 */
public class GetBucketDataCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Option(name = "-s", required = true)
    protected String sourceType;

    @Option(name = "-n", required = true)
    protected Integer number;

    private final LoggingClient loggingClient;

    public GetBucketDataCmd(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }

    @Override
    public void execute(Node node, Command command) {
        sourceType = null;
        number = null;
        parseArgs(command.parameters(), node);
        if (poison == null)
            loggingClient.getBucketData(sourceType, number);
        else
            loggingClient.getBucketData(sourceType, number, poison);
    }
}
