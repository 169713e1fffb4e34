/*
 * Shell command handler that requires exactly one argument and asks the nav app to start guidance
 * on the given Navable with that argument.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;

public class StartGuidance implements Node.CmdNodeListener {

    private final ETbtNavApp etbtNavApp;
    private final Navable navable;

    public StartGuidance(ETbtNavApp etbtNavApp, Navable navable) {
        this.etbtNavApp = etbtNavApp;
        this.navable = navable;
    }

    @Override
    public void execute(Node node, Command command) {
        // Zero or several arguments throw with a usage hint built from the node's id and parameter
        // description, and nothing starts.
        if(command.parameters().size() != 1) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        etbtNavApp.startGuidanceByKshell(navable, command.parameters().get(0));
    }
}
