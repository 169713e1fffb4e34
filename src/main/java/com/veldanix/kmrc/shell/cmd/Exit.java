package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

/**
 * "exit": ends the program. The interactive prompt catches a typed "exit" itself; this runs when
 * exit comes from -e or a sourced batch file.
 */
public class Exit implements Node.CmdNodeListener
{
    @Override
    public void execute(Node node, Command command)
    { System.exit(0); }
}
