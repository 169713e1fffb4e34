/*
 * Shell command that establishes a connection-oriented endpoint, either the server's accept side
 * or the client's connect side, for a CCU target. It uses the rc default CCU when no parameters
 * are given, otherwise the joined parameters.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;

import java.io.IOException;

public class EstablishEndpointWrapper implements Node.CmdNodeListener {
    private final ConnectiveEndpoint endpoint;
    private final TransportMapWrapper transportMapWrapper;
    private final KshRc kshRc;

    public EstablishEndpointWrapper(ConnectiveEndpoint endpoint, TransportMapWrapper transportMap, KshRc kshRc) {
        this.endpoint = endpoint;
        this.transportMapWrapper = transportMap;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(final Node node, final Command command) {
        CcuIdentifier ccuId;
        if (command.parameters().size() == 0)
            ccuId = new CcuIdentifier(kshRc.defaultCcuName());
        else
            ccuId = new CcuIdentifier(Kshell.join(command
                    .parameters()));

        try {
            // Unlike the datagram commands, this passes the whole TransportMap and the unresolved
            // address string, leaving port or UUID choice and name lookup to the endpoint.
            endpoint.establish(ccuId.getKTransportProtocol(), transportMapWrapper.getTransportMap(), ccuId.getAddress());
        } catch (IOException e) {
            // Any IOException from establish becomes an unchecked exception whose message names
            // the CCU identifier.
            throw new RuntimeException("Error " + ccuId + ": "
                    + e.getMessage());
        }
    }
}
