package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.NormeZoManager;

import org.kohsuke.args4j.Argument;

/**
 * delete <ccuIdentifier>: shuts a virtual CCU down and deletes it with its persistence.
 */
public class DeleteNormeZoCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument(required = true)
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KLogger klogger;

    public DeleteNormeZoCmd(NormeZoManager ccuManager, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        ccuName = null;
        parseArgs(command.parameters(), node);
        CcuIdentifier ccuIdentifier = new CcuIdentifier(ccuName);
        ccuManager.delete(ccuIdentifier);
        klogger.log("virtual Ccu " + ccuIdentifier + " deleted");
    }
}
