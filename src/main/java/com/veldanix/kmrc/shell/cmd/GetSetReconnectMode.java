package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

public class GetSetReconnectMode implements Node.CmdNodeListener
{
    private final Connectable connectable;
    private final KLogger kLogger;

    public GetSetReconnectMode(Connectable connectable, KLogger kLogger)
    {
        this.connectable = connectable;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command)
    {
        // With no parameter both flags are printed and nothing changes.
        if (command.parameters().size() == 0)
        {
            kLogger.out().println("Reconnect: " + connectable.isShallReconnect() +
                                  ", Reconnect on error: " + connectable.isShallReconnectOnError());
        }
        else
        {
            if (command.parameters().size() == 1)
            {
                // Only the exact lowercase words "true" and "false" are accepted; anything else is
                // a usage error.
                switch (command.parameters().get(0))
                {
                    case "true" ->
                    {
                        connectable.setShallReconnect(true);
                        // Reconnect-on-error follows the reconnect flag only for a Client; other
                        // endpoints keep their own setting.
                        if (connectable instanceof Client)
                            connectable.setShallReconnectOnError(true);
                    }
                    case "false" ->
                    {
                        connectable.setShallReconnect(false);
                        if (connectable instanceof Client)
                            connectable.setShallReconnectOnError(false);
                    }
                    default -> throw new IllegalArgumentException("'" + command.line() +
                                                                  "' parameter error, usage: " + node.id() + " "+ node.params());
                }
            }
            else
            {
                // Two or more parameters are rejected.
                throw new IllegalArgumentException("'" + command.line() +
                                                   "' parameter error, usage: " + node.id() + " "
                                                   + node.params());
            }
        }
    }
}
