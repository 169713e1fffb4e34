/*
 * Opens either a Wi-Fi access point or a Wi-Fi Direct link through the gatekeeper client when the
 * shell runs the command, choosing which by the integer fixed at construction. Each run reads the
 * current access token from KshRc and passes it on; the node and command arguments are not used.
 */
package com.veldanix.mob.services.gatekeeper.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.gatekeeper.GateKeeperClient;

public class GateKeeperClientCmd implements Node.CmdNodeListener {

    private final static int OPEN_WIFI_ACCESS_POINT_CMD = 1;
    private final static int OPEN_WIFI_DIRECT_CMD = 2;

    private final GateKeeperClient gateKeeperClient;
    private final KshRc kshRc;
    private final int what;

    public GateKeeperClientCmd(GateKeeperClient gateKeeperClient, KshRc kshRc,
                               int what)
    {
        this.gateKeeperClient = gateKeeperClient;
        this.kshRc = kshRc;
        this.what = what;
    }

    @Override
    public void execute(Node n, Command c) {

        // A value other than 1 or 2 matches no case, so the command then does nothing.
        switch (what) {
        case OPEN_WIFI_ACCESS_POINT_CMD:
            gateKeeperClient.openWifiAccessPoint(kshRc.accessToken());
            break;
        case OPEN_WIFI_DIRECT_CMD:
            gateKeeperClient.openWifiDirect(kshRc.accessToken());
            break;
        }
    }
}
