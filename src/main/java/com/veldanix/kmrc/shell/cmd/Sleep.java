package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

/**
 * "sleep &lt;milliseconds&gt;": blocks the shell for that many milliseconds.
 */
public class Sleep implements Node.CmdNodeListener
{
    @Override
    public void execute(Node node, Command command)
    {
        long millis;
        try
        {
            if (command.parameters().size() != 1) { throw new NumberFormatException(); }
            millis = Long.parseLong(command.parameters().get(0));
            if (millis < 0) { throw new NumberFormatException(); }
        }
        catch (NumberFormatException e)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        try
        { Thread.sleep(millis); }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new RuntimeException("sleep interrupted");
        }
    }
}
