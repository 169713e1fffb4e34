/*
 * Shell command handler that reads a required SSID (-s) and passphrase (-p) from its arguments and
 * passes both to the WifiClient, adding the parsed poison value when there is one.
 */
package com.veldanix.mob.services.wifi.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.wifi.WifiClient;

import org.kohsuke.args4j.Option;

public class SetWifiCredentialsCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

    private final WifiClient wifiClient;

    public SetWifiCredentialsCmd(WifiClient wifiClient) {
        this.wifiClient = wifiClient;
    }

    @Option(name = "-s", required = true) protected String ssid;
    @Option(name = "-p", required = true) protected String passphrase;

    @Override
    public void execute(Node cmd, Command commandInput) {
        // Both fields are cleared before parsing because this instance keeps them between runs, so
        // values from an earlier call would otherwise remain.
        this.ssid = null;
        this.passphrase = null;
        this.parseArgs(commandInput.parameters(), cmd);
        if (this.poison == null) {
            // The argument order is SSID first, then passphrase.
            this.wifiClient.setWiFiCredentials(this.ssid, this.passphrase);
        }
        else {
            this.wifiClient.setWiFiCredentials(this.ssid, this.passphrase, this.poison);
        }
    }
}
