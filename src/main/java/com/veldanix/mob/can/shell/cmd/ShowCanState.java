/*
 * Shell command that logs the state of a CAN sender and then of a receiver, one line each, using
 * their toString.
 */
package com.veldanix.mob.can.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.CanSenderBase;

public class ShowCanState implements Node.CmdNodeListener {

    private final CanSenderBase canSender;
    private final CanReceiverBase canReceiver;
    private final KLogger kLogger;


    public ShowCanState(CanSenderBase canSender, CanReceiverBase canReceiver, KLogger kLogger) {
        this.canSender = canSender;
        this.canReceiver = canReceiver;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node n, Command c) {
        kLogger.log(canSender.toString());
        kLogger.log(canReceiver.toString());
    }

}
