package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

public class GetSetVerbose implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public GetSetVerbose(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        {
            throw new IllegalArgumentException("'" + command.line() +
                    "' parameter error, usage: " + node.id() + " "
                    + node.params());
        }
        if (command.parameters().size() == 1)
        {
            // Boolean.parseBoolean gives false for anything except "true" in any case, so a typo
            // turns verbose off.
            kshell.setVerbose(Boolean.parseBoolean(command.parameters().get(0)));
        }
        // The resulting mode is logged in every case, so a call with no parameter is a plain
        // query.
        kshell.log("Verbose mode '" + kshell.isVerbose() + "'");
    }
}
