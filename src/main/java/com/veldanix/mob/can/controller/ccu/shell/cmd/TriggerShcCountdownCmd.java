/*
 * Shell command that parses a required int countdown and passes it to CcuStatusSender.setCountdown
 * after parsing.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class TriggerShcCountdownCmd extends CmdParser implements Node.CmdNodeListener {
    private final CcuStatusSender ccuStatusSender;
    @Argument(required = true)
    private int countdown;

    public TriggerShcCountdownCmd(CcuStatusSender ccuStatusSender) {
        this.ccuStatusSender = ccuStatusSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset to 0 on each call, so a call whose parsing leaves the field unassigned sends 0 and
        // not an earlier count.
        countdown = 0;
        parseArgs(command.parameters(), node);
        ccuStatusSender.setCountdown(countdown);
    }
}
