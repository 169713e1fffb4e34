/*
 * Asks the gatekeeper client for an access token when the shell runs the command; the returned
 * value is not used here.
 */
package com.veldanix.mob.services.gatekeeper.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.gatekeeper.GateKeeperClient;

import java.security.GeneralSecurityException;

public class GetAccessTokenCmd implements Node.CmdNodeListener {

    private final GateKeeperClient gateKeeperClient;

    public GetAccessTokenCmd(GateKeeperClient gateKeeperClient) {
        this.gateKeeperClient = gateKeeperClient;
    }

    @Override
    public void execute(Node n, Command c) {

        try {
            gateKeeperClient.getAccessToken();
        } catch (GeneralSecurityException e) {
            // The checked security exception is rethrown unchecked with only its message; the
            // original exception is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }
}
