package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

public class Wait4DisConnect implements Node.CmdNodeListener
{
    private final Connectable connectable;

    public Wait4DisConnect(Connectable connectable)
    {
        this.connectable = connectable;
    }

    @Override
    public void execute(Node node, Command command)
    {
        // Returns only once the endpoint is ready to be established again, not when a disconnect
        // starts.
        connectable.wait4ReadyToEstablish();
    }
}
