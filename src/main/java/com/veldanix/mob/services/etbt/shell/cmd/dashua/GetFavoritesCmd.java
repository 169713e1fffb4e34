/*
 * Shell command that sends a favorites request to a CCU's ETBT service. The CCU is picked by an
 * optional name argument or by the configured default.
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

public class GetFavoritesCmd extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;
    private final NormeZoManager normeZoManager;
    private final KshRc kshRc;

    public GetFavoritesCmd(NormeZoManager _normeZoManager, KshRc _kshRc) {
        this.normeZoManager = _normeZoManager;
        this.kshRc = _kshRc;
    }

    @Override
    public void execute(Node node, Command cmd) {
        // Cleared first, since one instance handles every call and args4j leaves fields alone for
        // arguments that are absent.
        this.ccuName = null;
        final String[] args = cmd.parameters().toArray(new String[0]);
        parseArgs(args, node);

        if (this.ccuName == null) {
            this.ccuName = this.kshRc.defaultCcuName();
        }
        // Looks up the CCU's ETBT service and uses its server as a Dashable. Any reply is not
        // handled in this command.
        final Dashable dua = (Dashable) this.normeZoManager.getNormeZo(new CcuIdentifier(this.ccuName))
                .services().get(ServiceType.ETBT).getServer();
        try {
            dua.getFavorites();
        } catch (IOException e) {
            // An I/O failure reaches the shell as an unchecked exception carrying only the
            // message.
            throw new RuntimeException(e.getMessage());
        }
    }
}
