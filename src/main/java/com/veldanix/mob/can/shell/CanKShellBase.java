/*
 * Builds a shell menu node for one CAN sender and receiver pair and hangs five commands under it.
 * send and sendstop open and close the sender, recv and recvstop do the same for the receiver, and
 * ls logs both states. Each child is attached to its parent by the Node constructor, so only the
 * menu node is kept, for subclasses to extend.
 */
package com.veldanix.mob.can.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.shell.cmd.ShowCanState;
import com.veldanix.mob.can.shell.cmd.StartCanReceiverController;
import com.veldanix.mob.can.shell.cmd.StartCanSenderController;
import com.veldanix.mob.can.shell.cmd.StopCanReceiverController;
import com.veldanix.mob.can.shell.cmd.StopCanSenderController;

public class CanKShellBase {

    protected final CanSenderBase canSender;
    protected final CanReceiverBase canReceiver;
    protected final Node node;

    public CanKShellBase(CanSenderBase canSender, CanReceiverBase canReceiver, Node root,
                         String name, String description, KLogger logger) {
        this.canSender = canSender;
        this.canReceiver = canReceiver;

        // Created first because every command node below takes it as its parent.
        node = new Node(root, name, description, null);

        new Node(node, "send", "start sending CAN messages",
                new StartCanSenderController(canSender));

        new Node(node, "sendstop", "stop sending CAN messages",
                new StopCanSenderController(canSender));

        new Node(node, "recv", "start receiving CAN messages",
                new StartCanReceiverController(canReceiver));

        new Node(node, "recvstop", "stop receiving CAN messages",
                new StopCanReceiverController(canReceiver));

        new Node(node, "ls", "show CAN state",
                new ShowCanState(canSender, canReceiver, logger));

    }

    @Override
    public String toString() {
        // Shows only the sender's state; the ls command logs both the sender and the receiver.
        return canSender.toString();
    }

}
