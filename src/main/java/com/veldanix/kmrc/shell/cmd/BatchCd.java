package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.io.File;
import java.io.IOException;

/**
 * "cd &lt;path&gt;": changes the shell's working directory; a relative path is resolved against the
 * current one.
 */
public class BatchCd implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public BatchCd(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() != 1)
        {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " "
                                               + node.params());
        }
        String path = command.parameters().get(0);
        File dir = new File(path);
        if (!dir.isAbsolute())
        { dir = new File(kshell.cwd(), path); }
        if (!dir.isDirectory())
        { throw new RuntimeException(path + " not a directory"); }
        try
        { kshell.setCwd(dir.getCanonicalPath()); }
        catch (IOException e)
        { throw new RuntimeException(path + " :" + e.getMessage()); }
    }
}
