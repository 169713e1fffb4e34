package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.helpers.Helpers;

/**
 * "cat &lt;path&gt;": prints a batch file, resolved against the working directory.
 */
public class BatchCat implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public BatchCat(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() != 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        for (String line : Helpers.readFile(command.parameters().get(0), kshell.cwd()))
        { kshell.outStream().println(line); }
    }
}
