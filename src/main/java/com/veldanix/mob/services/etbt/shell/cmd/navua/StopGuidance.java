/*
 * Shell command handler that takes no arguments and asks the nav app to stop the running guidance.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;

public class StopGuidance implements Node.CmdNodeListener {

    private final ETbtNavApp etbtNavApp;

    public StopGuidance(ETbtNavApp etbtNavApp) {
        this.etbtNavApp = etbtNavApp;
    }

    @Override
    public void execute(Node node, Command command) {
        // Any argument fails the command with a usage hint before the nav app is called.
        if(command.parameters().size() != 0) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        etbtNavApp.stopGuidanceByKshell();
    }
}
