/*
 * Shell command handler that sets the application password on the WifiClient, taking it from the
 * -p option or, when that option is absent, from the default CCU password in KshRc.
 */
package com.veldanix.mob.services.wifi.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.wifi.WifiClient;

import org.kohsuke.args4j.Option;

public class SetAppliPwCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

    private final WifiClient wifiClient;
    private final KshRc kshRc;
    @Option(name = "-p") protected String password;

    public SetAppliPwCmd(WifiClient wifiClient, KshRc kshRc) {
        this.wifiClient = wifiClient;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node cmd, Command commandInput) {
        // Reset to the default before each parse so that a -p value from an earlier run of this
        // same instance is not reused.
        this.password = this.kshRc.defaultCcuPassword();
        this.parseArgs(commandInput.parameters(), cmd);
        if (this.poison == null) {
            this.wifiClient.setApplicationPassword(this.password);
        }
        else {
            this.wifiClient.setApplicationPassword(this.password, this.poison);
        }
    }
}
