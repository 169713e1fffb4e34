package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;

import java.io.IOException;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that rejects a slight emergency on one CCU's crash monitor, with the CCU taken
 * from the argument or the KshRc default.
 */
public class RejectEmergencyAlarmCmd extends CmdParser implements Node.CmdNodeListener {
    @Argument
    protected String ccuName;

    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public RejectEmergencyAlarmCmd(final NormeZoManager normeZoManager, final KshRc kshRc) {
        this.normeZoManager = normeZoManager;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        // Cleared before parsing so a name from an earlier run does not carry over.
        ccuName = null;
        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        // The SHC service's server is cast to CrashMonitor, and the cast fails if it is another
        // type.
        final CrashMonitor crashMonitor = (CrashMonitor) normeZoManager.getNormeZo(new CcuIdentifier(ccuName)).services().get(ServiceType.SHC).getServer();
        try {
            crashMonitor.rejectSlightEmergency();
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage());
        }

    }
}
