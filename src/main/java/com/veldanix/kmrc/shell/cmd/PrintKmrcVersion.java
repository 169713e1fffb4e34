package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.KmrcVersion;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

/**
 * "version": prints the KMRC version.
 */
public class PrintKmrcVersion implements Node.CmdNodeListener
{
    private final KLogger kLogger;

    public PrintKmrcVersion(KLogger kLogger)
    { this.kLogger = kLogger; }

    @Override
    public void execute(Node node, Command command)
    { kLogger.log("KMRC version " + KmrcVersion.get()); }
}
