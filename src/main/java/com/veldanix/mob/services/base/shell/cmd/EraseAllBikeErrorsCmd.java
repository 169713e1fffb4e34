package com.veldanix.mob.services.base.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.base.BaseClient;

/**
 * erase [-r response]: erases all bike errors.
 */
public class EraseAllBikeErrorsCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    private final BaseClient base;

    public EraseAllBikeErrorsCmd(BaseClient base) {
        this.base = base;
    }

    @Override
    public void execute(Node node, Command command) {
        parseArgs(command.parameters(), node);
        if (poison == null)
            base.eraseAllBikeErrors();
        else
            base.eraseAllBikeErrors(poison);
    }
}
