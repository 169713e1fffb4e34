/*
 * Shell command that sends a start-guidance request to a CCU's ETBT service for the route plan id
 * given with the required -i option. The CCU falls back to the configured default.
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

public class StartGuidanceCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    @Option(name = "-i", required = true)
    private String routePlanId;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public StartGuidanceCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        this.ccuName = null;
        // Cleared before parsing so that a route id or CCU name from an earlier invocation of this
        // reused instance is not sent again.
        this.routePlanId = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }

        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            // The route plan id is forwarded as given; nothing here checks that such a plan
            // exists.
            dua.startGuidanceRequest(this.routePlanId);
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one that keeps only the message.
            throw new RuntimeException(e.getMessage());
        }
    }
}
