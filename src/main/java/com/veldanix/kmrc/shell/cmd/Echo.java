package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

/**
 * "echo [true|false]": with no parameter toggles the echoing of entered commands, else sets it.
 */
public class Echo implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public Echo(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        if (command.parameters().isEmpty())
        { kshell.isEchoCmd = !kshell.isEchoCmd; }
        else
        {
            switch (command.parameters().get(0))
            {
                case "true" -> kshell.isEchoCmd = true;
                case "false" -> kshell.isEchoCmd = false;
                default -> throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: "
                                                              + node.id() + " " + node.params());
            }
        }
        kshell.log("Echo mode '" + kshell.isEchoCmd + "'");
    }
}
