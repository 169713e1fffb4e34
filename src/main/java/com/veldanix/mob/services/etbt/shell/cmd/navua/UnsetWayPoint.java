/*
 * Shell command handler that takes no arguments and clears the active waypoint directly on the
 * Navable, without going through the nav app.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

public class UnsetWayPoint implements Node.CmdNodeListener {

    private final Navable navable;

    public UnsetWayPoint(Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node node, Command command) {
        // Even one argument throws the usage error and leaves the waypoint as it was.
        if (command.parameters().size() != 0) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        navable.unSetActiveWayPoint();
    }

}
