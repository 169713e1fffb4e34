package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that flips crash monitoring activation on one CCU's crash monitor, with the CCU
 * taken from the argument or the KshRc default.
 */
public class ToggleShcActivation extends CmdParser implements Node.CmdNodeListener {
    @Argument
    protected String ccuName;

    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public ToggleShcActivation(final NormeZoManager normeZoManager, final KshRc kshRc) {
        this.normeZoManager = normeZoManager;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset so that running the command with no argument falls back to the default CCU and not
        // to the previous name.
        ccuName = null;
        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        // The SHC service's server is cast to CrashMonitor, and the cast fails with
        // ClassCastException if it is another type.
        final CrashMonitor crashMonitor = (CrashMonitor) normeZoManager.getNormeZo(new CcuIdentifier(ccuName)).services().get(ServiceType.SHC).getServer();
        crashMonitor.toggleShcActivation();
    }
}
