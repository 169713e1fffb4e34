/*
 * Creates the "imu" shell menu under the given parent node, attaches the "shc" sensor submenu and
 * a "?" help entry beneath it, and keeps the submenu so that toString can return the submenu's
 * string form.
 */
package com.veldanix.mob.can.controller.imu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;

/**
 * IMU controller shell menu
 */
public class ImuKShell {
    private final ImuShcSensorKShell imuShcSensorKShell;

    public ImuKShell(Node parent, KLogger kLogger) {
        // shell sub-menu
        Node node = new Node(parent, "imu", "enter IMU CAN controller menu", null);

        // create sub menu(s)
        imuShcSensorKShell = new ImuShcSensorKShell(node, kLogger, "shc", "enter SHC sensor CAN controller menu");

        // show shell help
        new Node(node, "?", "help", new ListContent(kLogger));
    }

    @Override
    public String toString() {
        return imuShcSensorKShell.toString();
    }
}
