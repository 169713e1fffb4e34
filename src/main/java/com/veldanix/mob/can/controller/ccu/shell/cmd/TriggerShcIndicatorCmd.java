/*
 * Shell command that parses a ShcIndicatorSymbol argument and forwards it to
 * CcuStatusSender.setIndicatorSymbol once parsing has completed.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class TriggerShcIndicatorCmd extends CmdParser implements Node.CmdNodeListener {
    private final CcuStatusSender ccuStatusSender;
    @Argument(required = true)
    private ShcIndicatorSymbol shcIndicatorSymbol;

    public TriggerShcIndicatorCmd(CcuStatusSender ccuStatusSender) {
        this.ccuStatusSender = ccuStatusSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset on each call, so NOT_VISIBLE is sent whenever parseArgs leaves the field
        // unassigned, and no earlier symbol is repeated.
        shcIndicatorSymbol = ShcIndicatorSymbol.NOT_VISIBLE;
        parseArgs(command.parameters(), node);
        ccuStatusSender.setIndicatorSymbol(shcIndicatorSymbol);
    }
}
