package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZo;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Argument;

/**
 * add [<ccuIdentifier>]: adds a virtual CCU (default: the shell's default CCU).
 */
public class AddVirtualCccuCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KLogger klogger;
    private final KshRc shellSettings;

    public AddVirtualCccuCmd(NormeZoManager ccuManager, KLogger klogger, KshRc shellSettings) {
        this.ccuManager = ccuManager;
        this.klogger = klogger;
        this.shellSettings = shellSettings;
    }

    @Override
    public void execute(Node node, Command command) {
        ccuName = null;
        parseArgs(command.parameters(), node);
        NormeZo normeZo = ccuManager.add(ccuIdentifier(ccuName, shellSettings));
        klogger.log("virtual Ccu " + normeZo.getCcuIdentifier() + " added");
    }
}
