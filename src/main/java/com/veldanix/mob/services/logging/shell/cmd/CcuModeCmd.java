/*
 * Shell command that reads or sets the CCU mode through LoggingClient: with -s it calls
 * setCcuMode, without it getCcuMode, and either call uses the overload taking the inherited poison
 * value when that value is non-null.
 */
package com.veldanix.mob.services.logging.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.logging.LoggingClient;

import org.kohsuke.args4j.Option;

public class CcuModeCmd extends CmdParserWithPoison implements Node.CmdNodeListener{
    @Option(name = "-s")
    protected String ccuMode;


    private final LoggingClient loggingClient;

    public CcuModeCmd(LoggingClient loggingClient) {
        this.loggingClient = loggingClient;
    }

    @Override
    public void execute(Node node, Command command) {
        // Cleared before parsing so that an -s value from an earlier run of this same instance is
        // not reused when -s is omitted.
        ccuMode = null;
        parseArgs(command.parameters(), node);
        if (ccuMode == null)
            if (poison == null)
                loggingClient.getCcuMode();
            else
                loggingClient.getCcuMode(poison);
        else
            if (poison == null)
                loggingClient.setCcuMode(ccuMode);
            else
                loggingClient.setCcuMode(ccuMode, poison);
    }
}
