/*
 * Shell command that asks a CCU's ETBT service to skip the waypoint whose id is given with the
 * required -i option. When no CCU is named, the configured default is used.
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
import org.kohsuke.args4j.Option;

public class SkipWayPointCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    @Option(name = "-i", required = true)
    private String wayPointId;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public SkipWayPointCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        this.ccuName = null;
        // Both fields are reset because the object is reused and args4j only assigns the arguments
        // that are present. A stale waypoint id could otherwise be sent again.
        this.wayPointId = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }

        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            // The id goes out unchanged; any check on it is left to the receiving side.
            dua.skipWayPointRequest(this.wayPointId);
        } catch (IOException e) {
            // The I/O error is rethrown unchecked with its message only.
            throw new RuntimeException(e.getMessage());
        }
    }
}
