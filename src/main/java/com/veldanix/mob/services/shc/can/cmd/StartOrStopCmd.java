/*
 * Shell command handler that either starts or stops the CAN manager, the choice being fixed at
 * construction, and that accepts no parameters. An IOException from starting is rethrown as a
 * RuntimeException that carries only its message.
 */
package com.veldanix.mob.services.shc.can.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.shc.can.CanShcManager;

import java.io.IOException;

public class StartOrStopCmd implements Node.CmdNodeListener {

    private final CanShcManager canShcManager;
    private final boolean startOrStop;

    public StartOrStopCmd(CanShcManager shcManager, boolean startOrStop) {
        this.canShcManager = shcManager;
        this.startOrStop = startOrStop;
    }

    @Override
    public void execute(Node node, Command command) {
        // Any parameter at all is rejected, with a usage text built from the node's id and its
        // parameter list.
        if (command.parameters().size() != 0) {
            throw new IllegalArgumentException(
                    "'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        if (startOrStop) {
            try {
                canShcManager.start();
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage());
            }
        } else {
            canShcManager.stop();
        }
    }
}
