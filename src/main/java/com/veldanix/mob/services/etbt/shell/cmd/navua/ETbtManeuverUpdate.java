/*
 * Takes no parameters and sends a guidance maneuver to the Navable, built from the shell object's
 * current turn values.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.shell.ETbtKshell;

public class ETbtManeuverUpdate implements Node.CmdNodeListener {
    private final Navable navable;
    private final ETbtKshell kshell;

    public ETbtManeuverUpdate(Navable navable, ETbtKshell kshell) {
        this.navable = navable;
        this.kshell = kshell;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The values are read when the command runs; turn distance and its unit come from the same
        // fields the location update command reads.
        navable.newGuidanceManeuver(
                kshell.turnIcon.get(),
                kshell.turnRoad.get(),
                kshell.turnInfo.get(),
                kshell.turnDist.get(),
                kshell.turnDistUnit.get()
        );
    }
}
