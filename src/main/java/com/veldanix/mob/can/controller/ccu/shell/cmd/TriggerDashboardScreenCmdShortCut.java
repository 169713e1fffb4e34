/*
 * Argument-free variant of the dashboard-screen command. The screen is fixed when the listener is
 * built, so each execute sends that same screen without looking at the command's parameters.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;

public class TriggerDashboardScreenCmdShortCut implements Node.CmdNodeListener {
    private final CcuStatusSender ccuStatusSender;
    private final ShcDashboardScreen shcDashboardScreen;

    public TriggerDashboardScreenCmdShortCut(CcuStatusSender ccuStatusSender, ShcDashboardScreen shcDashboardScreen) {
        this.ccuStatusSender = ccuStatusSender;
        this.shcDashboardScreen = shcDashboardScreen;
    }

    @Override
    public void execute(Node node, Command command) {
        // The same value is sent on every invocation, whatever parameters were typed.
        ccuStatusSender.setDashboardScreen(shcDashboardScreen);
    }
}
