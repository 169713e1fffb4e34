/*
 * Shell command that requests the list of POI categories from a CCU's ETBT service. The CCU comes
 * from an optional name argument or from the configured default.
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

public class GetPoiCategoriesCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public GetPoiCategoriesCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        // Cleared first because the instance is reused and args4j does not touch fields for
        // arguments that are missing.
        this.ccuName = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }
        // Resolves the CCU, then the ETBT service, and treats that service's server as a Dashable.
        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            dua.getPoiCategories();
        } catch (IOException e) {
            // The failure goes up as a RuntimeException whose message is the IOException's
            // message.
            throw new RuntimeException(e.getMessage());
        }
    }
}
