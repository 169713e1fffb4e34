package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

import java.io.IOException;

/**
 * "accept [listen address]": the server starts accepting one connection on the transport map's
 * port. TCP listens on the given address, by default on the loopback address 127.0.0.1.
 */
public class AcceptConnection implements Node.CmdNodeListener
{
    private static final String LOOPBACK = "127.0.0.1";

    private final Server server;
    private final TransportInfo transportInfo;

    public AcceptConnection(Server server, TransportInfo transportInfo)
    {
        this.server = server;
        this.transportInfo = transportInfo;
    }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        String listenAddress = command.parameters().size() == 1 ? command.parameters().get(0) : LOOPBACK;
        try
        {
            // Other transports than TCP name the local service, not an address.
            server.establish(transportInfo.getTransportProtocol(), transportInfo.getTransportMap(),
                             transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP) ? listenAddress
                                                                                                 : "localhost");
        }
        catch (IOException e)
        { throw new RuntimeException("Error establish server: " + e.getMessage()); }
    }
}
