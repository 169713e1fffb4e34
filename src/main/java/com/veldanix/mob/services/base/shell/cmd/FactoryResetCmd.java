package com.veldanix.mob.services.base.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.base.BaseClient;

/**
 * reset [-r response]: requests the factory reset of the CCU.
 */
public class FactoryResetCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    private final BaseClient base;

    public FactoryResetCmd(BaseClient base) {
        this.base = base;
    }

    @Override
    public void execute(Node node, Command command) {
        parseArgs(command.parameters(), node);
        if (poison == null)
            base.factoryReset();
        else
            base.factoryReset(poison);
    }
}
