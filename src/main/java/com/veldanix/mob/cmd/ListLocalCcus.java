package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZo;
import com.veldanix.mob.NormeZoManager;

/**
 * ccus: lists the virtual CCUs with the connection states of their services.
 */
public class ListLocalCcus implements Node.CmdNodeListener {
    private final NormeZoManager ccuManager;
    private final KLogger klogger;

    public ListLocalCcus(NormeZoManager ccuManager, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        for (NormeZo normeZo : ccuManager.getAllVirtualCcus()) {
            klogger.out().println(normeZo.getCcuIdentifier() + " " + normeZo.connectionStates());
        }
    }
}
