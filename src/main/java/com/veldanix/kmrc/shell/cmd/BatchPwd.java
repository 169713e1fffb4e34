package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

/**
 * "pwd": prints the shell's working directory, against which batch file paths are resolved.
 */
public class BatchPwd implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public BatchPwd(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    { kshell.outStream().println(kshell.cwd()); }
}
