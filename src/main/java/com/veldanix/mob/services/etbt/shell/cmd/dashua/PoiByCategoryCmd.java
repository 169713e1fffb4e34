/*
 * Shell command that asks a CCU's ETBT service for the points of interest in one category, given
 * with the required -c option. The CCU defaults to the one set in the shell configuration.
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

public class PoiByCategoryCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    @Option(name = "-c", required = true)
    private String category;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public PoiByCategoryCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        this.ccuName = null;
        // Both fields are nulled before parsing, so neither a CCU name nor a category from a
        // previous run can leak into this one.
        this.category = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }

        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            // The category is passed on as typed, without being checked against any list.
            dua.getPOIsByCategoryRequest(this.category);
        } catch (IOException e) {
            // Only the message of the I/O error survives in the unchecked exception.
            throw new RuntimeException(e.getMessage());
        }
    }
}
