package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

/**
 * "kstream [true|false]": enables or disables streaming the client's sent and received messages
 * to the KSTREAM multicast group (read by "sniff"); with no parameter shows the state.
 */
public class KmrcStream implements Node.CmdNodeListener
{
    private final KLogger kLogger;
    private final Client client;

    public KmrcStream(KLogger kLogger, Client client)
    {
        this.kLogger = kLogger;
        this.client = client;
    }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        if (command.parameters().size() == 1)
        {
            switch (command.parameters().get(0))
            {
                case "true" -> client.enableMulticastStreaming();
                case "false" -> client.disableMulticastStreaming();
                default -> throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: "
                                                              + node.id() + " " + node.params());
            }
        }
        kLogger.log("Streaming '" + client.getShallStreamPackets() + "'");
    }
}
