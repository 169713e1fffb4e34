package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.helpers.Helpers;

import java.io.IOException;

/**
 * "source &lt;filename&gt;": runs each line of a batch file as if typed at the prompt. The first
 * failing line ends the batch with its error.
 */
public class BatchSource implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public BatchSource(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() != 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        String fileName = command.parameters().get(0);
        int lineNr = 0;
        for (String line : Helpers.readFile(fileName, kshell.cwd()))
        {
            lineNr++;
            try
            { kshell.process(line); }
            catch (IOException | RuntimeException e)
            { throw new RuntimeException(fileName + ":" + lineNr + " " + e.getMessage()); }
        }
    }
}
