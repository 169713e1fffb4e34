package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

public class Wait4Connect implements Node.CmdNodeListener
{
    private final Connectable connectable;

    public Wait4Connect(Connectable connectable)
    {
        this.connectable = connectable;
    }

    @Override
    public void execute(Node node, Command command)
    {
        // The shell stays in this call until wait4Connected returns; no timeout is applied here.
        connectable.wait4Connected();
    }
}
