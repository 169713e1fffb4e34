/*
 * Adds a "dash" menu node under the main node, with no command listener of its own. It then places
 * the driver-sensor shell and a "?" help entry beneath it. toString reports the driver-sensor
 * shell's string.
 */
package com.veldanix.mob.can.controller.dash.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;

public class DashKShell {
    private final DashDrvSensorKShell dashDrvSensorKShell;

    public DashKShell(Node mainNode, KLogger kLogger) {
        Node dashNode = new Node(mainNode, "dash", "enter DASH CAN controller menu", null);
        dashDrvSensorKShell = new DashDrvSensorKShell(dashNode, kLogger, "drvsen", "enter driver sensor CAN controller menu");

        new Node(dashNode, "?", "help", new ListContent(kLogger));
    }

    @Override
    public String toString() {
        return dashDrvSensorKShell.toString();
    }
}
