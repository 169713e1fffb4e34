/*
 * Shell command handler that takes no arguments and calls wait4RequestsSubmitted on the KMRC
 * sender it was built with.
 */
package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.impl.kmrc.TbtSenderKmrcImpl;

public class Wait4Transmitted implements Node.CmdNodeListener {
    private final TbtSenderKmrcImpl tbtSender;

    public Wait4Transmitted(TbtSenderKmrcImpl tbtSender) {
        this.tbtSender = tbtSender;
    }

    @Override
    public void execute(Node node, Command command) {
        if (command.parameters().size() != 0)
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " +
                    node.id() + " " + node.params());
        // The command returns only after wait4RequestsSubmitted returns.
        this.tbtSender.wait4RequestsSubmitted();
    }
}
