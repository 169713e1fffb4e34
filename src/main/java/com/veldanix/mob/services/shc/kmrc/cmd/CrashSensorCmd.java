package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.CcuSettingsImpl;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;
import com.veldanix.mob.services.shc.kmrc.CrashValue;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that feeds a CrashValue, fixed when the command is built, into one CCU's crash
 * monitor. The CCU is taken from the argument or from the KshRc default, so one instance per
 * severity covers the NONE, SEVERE and SLIGHT cases.
 */
public class CrashSensorCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    private final CrashValue crashValue;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public CrashSensorCmd(final CrashValue crashValue, final NormeZoManager normeZoManager, final KshRc kshRc) {
        this.crashValue = crashValue;
        this.normeZoManager = normeZoManager;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset so a CCU name from an earlier run is not reused when this run has no argument.
        ccuName = null;
        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        final CcuSettingsImpl ccuSettings = normeZoManager.getNormeZo(new CcuIdentifier(ccuName));
        // The SHC server is assumed to be a CrashMonitor, and the cast fails otherwise.
        final CrashMonitor crashMonitor = (CrashMonitor) ccuSettings.services().get(ServiceType.SHC).getServer();
        crashMonitor.processImuSensorCrashValue(crashValue);
    }

}
