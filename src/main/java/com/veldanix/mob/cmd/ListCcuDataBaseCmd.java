package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Argument;

/**
 * db [<ccuIdentifier>]: prints the data settings (persistence database) of a virtual CCU.
 */
public class ListCcuDataBaseCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KshRc shellSettings;
    private final KLogger klogger;

    public ListCcuDataBaseCmd(NormeZoManager ccuManager, KshRc shellSettings, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.shellSettings = shellSettings;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        ccuName = null;
        parseArgs(command.parameters(), node);
        klogger.out().println(ccuManager.getNormeZo(ccuIdentifier(ccuName, shellSettings)).toString());
    }
}
