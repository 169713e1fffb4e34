/*
 * Sets the state of one service through the gatekeeper client, taking the service from option -i
 * and the state from option -s. The access token is read from KshRc on each run, and the
 * instance's option fields are reused from run to run.
 */
package com.veldanix.mob.services.gatekeeper.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.ServiceIdentifier;
import com.veldanix.mob.services.gatekeeper.GateKeeperClient;
import com.veldanix.mob.services.gatekeeper.messages.ServiceState;

import org.kohsuke.args4j.Option;

public class SetServiceStateCmd extends CmdParser
        implements Node.CmdNodeListener
{

    private final GateKeeperClient gateKeeperClient;
    private final KshRc kshRc;

    @Option(name = "-i")
    private ServiceIdentifier serviceIdentifier;

    @Option(name = "-s")
    private ServiceState serviceState;

    public SetServiceStateCmd(GateKeeperClient gateKeeperClient,
                              KshRc kshRc)
    {
        this.gateKeeperClient = gateKeeperClient;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node n, Command c) {

        // Defaults are reset on every run before parsing, so an option left out falls back to
        // MAP_STREAMING or CLOSED instead of keeping a value from an earlier run of this same
        // instance.
        this.serviceIdentifier = ServiceIdentifier.MAP_STREAMING;
        this.serviceState = ServiceState.CLOSED;
        // Parsing must follow the reset so that any options given overwrite the defaults.
        parseArgs(c.parameters(), n);

        gateKeeperClient.setServiceState(
                kshRc.accessToken(), this.serviceIdentifier, serviceState);
    }
}
