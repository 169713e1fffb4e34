/*
 * Shell command handler that parses its arguments and then asks the WifiClient to restart the WiFi
 * module.
 */
package com.veldanix.mob.services.wifi.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.wifi.WifiClient;

public class RestartWifiModuleCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

    private final WifiClient wifiClient;

    public RestartWifiModuleCmd(WifiClient wifiClient) {
        this.wifiClient = wifiClient;
    }

    @Override
    public void execute(Node cmd, Command commandInput) {
        this.parseArgs(commandInput.parameters(), cmd);
        // A null poison after parsing selects the plain overload; otherwise the parsed poison
        // value is passed on with the request.
        if (this.poison == null) {
            this.wifiClient.restartWifiModule();
        }
        else {
            this.wifiClient.restartWifiModule(this.poison);
        }
    }
}
