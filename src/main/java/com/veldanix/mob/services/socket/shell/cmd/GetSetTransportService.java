/*
 * Shell command that optionally sets the shared transport service and then prints the current one.
 * During parseArgs, args4j binds the first positional argument to the enum field; if one was given
 * it is passed to set, and get() is then read back for the output.
 */
package com.veldanix.mob.services.socket.shell.cmd;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.cmd.TransportMapGetterSetter;

import org.kohsuke.args4j.Argument;

/**
 * Command node to get/set current transport service {@link TransportMap}.
 */
public class GetSetTransportService extends CmdParser implements Node.CmdNodeListener {

    @Argument
    private TransportMap transportMap;

    private final TransportMapGetterSetter transportMapGetterSetter;

    private final KLogger kLogger;

    public GetSetTransportService(TransportMapGetterSetter transportMapGetterSetter, KLogger kLogger) {
        this.transportMapGetterSetter = transportMapGetterSetter;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node nodeEntry, Command commandLine) {
        // reset arg member and parse new arguments
        transportMap = null;
        // The same instance serves every invocation, so the field is nulled just before parsing;
        // otherwise a call with no argument would reapply the previous value.
        parseArgs(commandLine.parameters(), nodeEntry);
        if (transportMap != null) {
            transportMapGetterSetter.set(transportMap);
        }
        kLogger.out().println("Service : " + transportMapGetterSetter.get());
    }
}
