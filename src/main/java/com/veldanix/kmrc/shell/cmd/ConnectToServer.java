package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.io.IOException;

public class ConnectToServer implements Node.CmdNodeListener
{
    private final Client client;
    private final TransportInfo transportInfo;

    public ConnectToServer(Client client, TransportInfo transportInfo)
    {
        this.client = client;
        this.transportInfo = transportInfo;
    }

    @Override
    public void execute(Node node, Command command)
    {
        try
        {
            // TCP takes at most one parameter, the host.
            if (transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP)
                && command.parameters().size() > 1)
            {
                throw new IllegalArgumentException("'" + command.line() +
                                                   "' parameter error, usage: " + node.id() + " "
                                                   + node.params());
            }

            // TCP with no host connects to the loopback address 127.0.0.1.
            if (transportInfo.getTransportProtocol().equals(KTransportProtocol.TCP)
                && command.parameters().size() == 0)
            {
                client.establish(KTransportProtocol.TCP,
                                 transportInfo.getTransportMap(),
                                 "127.0.0.1");
            }
            else if (transportInfo.getTransportProtocol().equals(KTransportProtocol.RFCOMM)
                     && command.parameters().size() == 0)
            {
                throw new IllegalArgumentException("'" + command.line() +
                                                   "' parameter error, usage: " + node.id() + " "
                                                   + node.params());
            }
            else
            {
                // Any other case joins all parameters into one address string.
                client.establish(transportInfo.getTransportProtocol(),
                                 transportInfo.getTransportMap(),
                                 Kshell.join(command.parameters()));
            }
        }
        catch (IOException e)
        { throw new RuntimeException("Error establish client: " + e.getMessage()); }
    }
}
