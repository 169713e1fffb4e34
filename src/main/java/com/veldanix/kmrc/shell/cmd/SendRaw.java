package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.request_response.RRClient;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.nio.charset.StandardCharsets;

/**
 * "raw &lt;string&gt;": sends the parameters, joined by spaces, unchanged as a request to the server.
 */
public class SendRaw implements Node.CmdNodeListener
{
    private final RRClient rrClient;

    public SendRaw(RRClient rrClient)
    { this.rrClient = rrClient; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().isEmpty())
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        rrClient.sendRawData(Kshell.join(command.parameters()).getBytes(StandardCharsets.UTF_8));
    }
}
