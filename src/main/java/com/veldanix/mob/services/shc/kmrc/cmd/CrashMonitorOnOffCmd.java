package com.veldanix.mob.services.shc.kmrc.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.CcuSettingsImpl;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;

import java.io.IOException;

import org.kohsuke.args4j.Argument;

/**
 * Shell command that starts or disconnects the SHC service of one CCU. The direction is fixed by
 * shallSetIgnitionOn when the command is built, so switching on and switching off need separate
 * instances. The CCU comes from the optional positional argument, or from the KshRc default when
 * that argument is absent.
 */
public class CrashMonitorOnOffCmd extends CmdParser implements Node.CmdNodeListener {
    @Argument
    protected String ccuName;

    private final NormeZoManager normeZoManager;
    private final boolean shallSetIgnitionOn;
    private final KshRc kshRc;

    public CrashMonitorOnOffCmd(final NormeZoManager normeZoManager, final boolean shallSetIgnitionOn, final KshRc kshRc) {
        this.normeZoManager = normeZoManager;
        this.shallSetIgnitionOn = shallSetIgnitionOn;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        // The field lives across runs, so it is reset before parsing, and without the reset a name
        // from an earlier run would be reused when no argument is given.
        ccuName = null;
        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        final CcuSettingsImpl normeZo = normeZoManager.getNormeZo(new CcuIdentifier(ccuName));
        try {
            if (shallSetIgnitionOn) {
                normeZo.services().get(ServiceType.SHC).start();
            } else {
                normeZo.services().get(ServiceType.SHC).disconnect();
            }
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
