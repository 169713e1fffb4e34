/*
 * Shell command that sends a stop-guidance request to a CCU's ETBT service. The CCU is named by an
 * optional argument or taken from the shell configuration.
 */
package com.veldanix.mob.services.etbt.shell.cmd.dashua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.etbt.Dashable;

import java.io.IOException;

import org.kohsuke.args4j.Argument;

public class StopGuidanceCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public StopGuidanceCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {

        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        // Reset each time, since args4j leaves the field unchanged when no name is typed and the
        // instance serves every call.
        this.ccuName = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }

        // The ETBT service's server for that CCU is used as a Dashable, so a server of any other
        // type makes the cast fail.
        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            dua.stopGuidanceRequest();
        } catch (IOException e) {
            // The rethrown exception carries only the original message, not the IOException
            // itself.
            throw new RuntimeException(e.getMessage());
        }
    }
}
