package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that logs the state text of one CCU's crash monitor, taking the CCU from the
 * argument or from the KshRc default.
 */
public class CrashMonitorStateCmd extends CmdParser implements Node.CmdNodeListener {
    @Argument
    protected String ccuName;

    private final Kshell kshell;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public CrashMonitorStateCmd(final NormeZoManager normeZoManager, final KshRc kshRc, final Kshell kshell) {
        this.normeZoManager = normeZoManager;
        this.kshRc = kshRc;
        this.kshell = kshell;
    }

    @Override
    public void execute(Node node, Command command) {
        // Cleared before parsing so an earlier run's CCU name does not carry over when this run
        // has no argument.
        ccuName = null;
        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        // The SHC service's server object is cast to CrashMonitor, and any other type there throws
        // ClassCastException.
        final CrashMonitor crashMonitor = (CrashMonitor) normeZoManager.getNormeZo(new CcuIdentifier(ccuName)).services().get(ServiceType.SHC).getServer();
        kshell.log(crashMonitor.toString());
    }
}
