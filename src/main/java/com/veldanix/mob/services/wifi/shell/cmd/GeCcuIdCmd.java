/*
 * Shell command handler that parses its arguments into the inherited poison field, then asks the
 * WifiClient for the CCU id, using the overload that takes poison only when parsing set it.
 */
package com.veldanix.mob.services.wifi.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.wifi.WifiClient;

public class GeCcuIdCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

    private final WifiClient wifiClient;

    public GeCcuIdCmd(WifiClient wifiClient) {
        this.wifiClient = wifiClient;
    }

    @Override
    public void execute(Node cmd, Command commandInput) {
        this.parseArgs(commandInput.parameters(), cmd);
        if (this.poison == null) {
            this.wifiClient.getCcuId();
        }
        else {
            this.wifiClient.getCcuId(this.poison);
        }
    }
}
