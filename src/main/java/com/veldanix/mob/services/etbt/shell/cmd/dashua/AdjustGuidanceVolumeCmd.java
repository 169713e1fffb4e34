/*
 * Shell command that asks a CCU's ETBT service to raise or lower the guidance volume by one step.
 * The CCU is named by an optional argument or taken from the shell configuration.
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
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import java.io.IOException;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class AdjustGuidanceVolumeCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    @Option(name = "-v")
    private UpOrDown upOrDown;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public AdjustGuidanceVolumeCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        // Fields are reset before each parse because the same instance serves every call and
        // args4j sets only the arguments that are given. Without the reset, a CCU name or
        // direction from an earlier call would carry over. The direction defaults to UP when -v is
        // left out.
        this.ccuName = null;
        this.upOrDown = UpOrDown.UP;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }

        // The server of the ETBT service is cast to Dashable; any other type fails here with
        // ClassCastException.
        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            dua.adjustGuidanceVolumeRequest(this.upOrDown);
        } catch (IOException e) {
            // Only the message is kept; the IOException is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }
}
