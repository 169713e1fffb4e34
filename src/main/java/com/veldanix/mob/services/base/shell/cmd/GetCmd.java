package com.veldanix.mob.services.base.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.base.BaseClient;
import com.veldanix.mob.services.base.BaseGetOption;

import org.kohsuke.args4j.Option;

/**
 * get -g what [-r response]: requests one value of the base service.
 */
public class GetCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Option(name = "-g", required = true)
    private BaseGetOption what;

    private final BaseClient base;

    public GetCmd(BaseClient base) {
        this.base = base;
    }

    @Override
    public void execute(Node node, Command command) {
        what = null;
        parseArgs(command.parameters(), node);
        if (poison == null)
            base.get(what);
        else
            base.get(what, poison);
    }
}
