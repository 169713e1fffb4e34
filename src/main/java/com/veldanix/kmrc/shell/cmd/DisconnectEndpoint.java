package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

public class DisconnectEndpoint implements Node.CmdNodeListener
{
    private final Connectable connectable;

    public DisconnectEndpoint(Connectable connectable)
    { this.connectable = connectable; }

    @Override
    public void execute(Node node, Command command)
    {
        // Any failure is rethrown with the command name as prefix, and only its message is kept.
        try
        { connectable.disconnect(); }
        catch (Exception e)
        { throw new RuntimeException("'" + command.command() + "' : " + e.getMessage()); }
    }
}
