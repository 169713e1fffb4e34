package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * "ss [text]": the server sends the text (by default "hello client") to the connected client.
 */
public class SendtoClient implements Node.CmdNodeListener
{
    private final Server server;

    public SendtoClient(Server server)
    { this.server = server; }

    @Override
    public void execute(Node node, Command command)
    {
        String msg = command.parameters().isEmpty() ? "hello client" : Kshell.join(command.parameters());
        try
        { server.sendMsg(msg.getBytes(StandardCharsets.UTF_8)); }
        catch (IOException e)
        { throw new RuntimeException("'" + command.command() + "' : " + e.getMessage()); }
    }
}
