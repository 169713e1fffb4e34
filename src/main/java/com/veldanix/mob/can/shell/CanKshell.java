/*
 * Builds the top-level "can" menu under the given root. It holds commands to open, close and print
 * a CCU CAN bridge, then the menus of the CCU, HBS, IMU and dash controllers, then a help entry.
 * If the bridge constructor throws IOException, the error is logged and the three bridge commands
 * are left out, but the controller menus and help are still added.
 */
package com.veldanix.mob.can.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.CcuCanBridge;
import com.veldanix.mob.can.controller.ccu.shell.CcuCanKShell;
import com.veldanix.mob.can.controller.dash.shell.DashKShell;
import com.veldanix.mob.can.controller.hbs.shell.HbsKShell;
import com.veldanix.mob.can.controller.imu.shell.ImuKShell;

import java.io.IOException;

public class CanKshell {

    public CanKshell(Node root, KLogger logger) {

        Node node = new Node(root, "can", "enter CAN messages menu", null);

        try {
            // One bridge instance is shared by the open, close and p lambdas, so close and p act
            // on whatever open set up.
            CcuCanBridge ccuCanBridge = new CcuCanBridge();

            new Node(node, "open", "[<CCU Ip address>]",
                    "open CCU CAN bridge (default CCU address 192.168.10.10)", (on, c) -> {
                try {
                    // With no parameter the bridge opens its default address, and one parameter is
                    // taken as the CCU address; more throw, and the catch below logs that usage
                    // message.
                    if ( c.parameters().size() == 0 ) {
                        ccuCanBridge.open();
                    } else if ( c.parameters().size() == 1 ) {
                        ccuCanBridge.open(c.parameters().get(0));
                    }  else {
                        throw new RuntimeException("error in parameters, usage: " + on.id() + " " + on.params());
                    }
                } catch (Exception e) {
                    // Any failure of the command, including the usage error, is logged with the
                    // bridge prefix instead of leaving the lambda.
                    logger.logErr("[CCU BRIDGE] " + e.getMessage());
                }
            });

            new Node(node, "close", "close CCU CAN bridge", (on, c) -> {
                try {
                    ccuCanBridge.close();
                } catch (Exception e) {
                    logger.logErr("[CCU BRIDGE] " + e.getMessage());
                }
            });

            new Node(node, "p", "print CCU CAN bridge state", (on, c) ->
                            logger.log("[CCU BRIDGE] " + ccuCanBridge.toString()));
        } catch (IOException e) {
            logger.logErr("CcuCanBridge error: " + e.getMessage());
        }

        new CcuCanKShell(node, logger);
        new HbsKShell(node, logger);
        new ImuKShell(node, logger);
        new DashKShell(node, logger);

        new Node(node, "?", "help", new ListContent(logger));
    }

}
