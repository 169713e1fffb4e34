package com.veldanix.mob.services.base.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.base.BaseClient;

import org.kohsuke.args4j.Argument;

/**
 * utc [seconds] [-r response]: sets the CCU system time to UTC seconds since the epoch, by default
 * the time of this system.
 */
public class SetUtcSystemTimeCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Argument
    private Long seconds;

    private final BaseClient base;

    public SetUtcSystemTimeCmd(BaseClient base) {
        this.base = base;
    }

    @Override
    public void execute(Node node, Command command) {
        seconds = null;
        parseArgs(command.parameters(), node);
        long utc = seconds != null ? seconds : System.currentTimeMillis() / 1000;
        if (poison == null)
            base.setUtcSystemTime(utc);
        else
            base.setUtcSystemTime(utc, poison);
    }
}
