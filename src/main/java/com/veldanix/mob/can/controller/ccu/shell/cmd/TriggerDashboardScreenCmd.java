/*
 * Shell command that parses a ShcDashboardScreen argument and passes it to
 * CcuStatusSender.setDashboardScreen. The sender call comes after parsing so that it sees this
 * call's value.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class TriggerDashboardScreenCmd extends CmdParser implements Node.CmdNodeListener {
    private final CcuStatusSender ccuStatusSender;
    @Argument(required = true)
    private ShcDashboardScreen shcDashboardScreen;

    public TriggerDashboardScreenCmd(CcuStatusSender ccuStatusSender) {
        this.ccuStatusSender = ccuStatusSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset on each call, so NO_SHC_SCREEN is sent whenever parseArgs leaves the field
        // unassigned, and never a screen from an earlier call.
        shcDashboardScreen = ShcDashboardScreen.NO_SHC_SCREEN;
        parseArgs(command.parameters(), node);
        ccuStatusSender.setDashboardScreen(shcDashboardScreen);
    }
}
