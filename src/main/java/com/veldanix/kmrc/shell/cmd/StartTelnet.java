package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.Telnet;

import java.io.IOException;

/**
 * "telnet [host]": connects to a remote Kshell (started with -r) on the KTELNET port; with no host,
 * on this machine. Lines are then passed to the remote shell until it closes the connection.
 */
public class StartTelnet implements Node.CmdNodeListener
{
    private static final String LOCALHOST = "127.0.0.1";

    private final Telnet telnet;

    public StartTelnet(Telnet telnet)
    { this.telnet = telnet; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        String host = command.parameters().isEmpty() ? LOCALHOST : command.parameters().get(0);
        try
        { telnet.connect(host, TransportMap.KTELNET.port()); }
        catch (IOException e)
        { throw new RuntimeException("telnet " + host + ":" + TransportMap.KTELNET.port() + " failed: " + e.getMessage()); }
    }
}
