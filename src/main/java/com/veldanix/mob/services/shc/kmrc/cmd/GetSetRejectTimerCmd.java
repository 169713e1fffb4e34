package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.shc.kmrc.CallManager;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that optionally sets the CallManager's rejectable timeout and then always prints
 * it.
 */
public class GetSetRejectTimerCmd extends CmdParser implements Node.CmdNodeListener {

    private final CallManager callManager;
    private final KLogger kLogger;

    /**
     * A boxed Integer lets null mean that no argument was given, which a 0 could not express.
     */
    @Argument
    protected Integer rejectableTimeout;

    public GetSetRejectTimerCmd(final CallManager callManager, final KLogger kLogger) {
        this.callManager = callManager;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        rejectableTimeout = null;
        parseArgs(command.parameters(), node);

        if (rejectableTimeout != null) {
            callManager.setRejectableTimeout(rejectableTimeout);
        }

        // The value is read back after any set, so the output shows what the manager reports
        // rather than the argument.
        kLogger.out().println("Rejectable Timeout: " + callManager.getRejectableTimeout() + " seconds");
    }
}
