package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * "cs [text]": the client sends the text (by default "hello server") to the server.
 */
public class SendtoServer implements Node.CmdNodeListener
{
    private final Client client;

    public SendtoServer(Client client)
    { this.client = client; }

    @Override
    public void execute(Node node, Command command)
    {
        String msg = command.parameters().isEmpty() ? "hello server" : Kshell.join(command.parameters());
        try
        { client.sendMsg(msg.getBytes(StandardCharsets.UTF_8)); }
        catch (IOException e)
        { throw new RuntimeException("'" + command.command() + "' : " + e.getMessage()); }
    }
}
