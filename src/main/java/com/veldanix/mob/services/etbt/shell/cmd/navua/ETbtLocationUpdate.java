/*
 * Takes no parameters and pushes a location update to the Navable, built from values currently
 * held in the shell object.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.shell.ETbtKshell;

public class ETbtLocationUpdate implements Node.CmdNodeListener {
    private final Navable navable;
    private final ETbtKshell kshell;

    public ETbtLocationUpdate(Navable navable, ETbtKshell kshell) {
        this.navable = navable;
        this.kshell = kshell;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The four values are read at call time, so whatever they hold right now is sent, in the
        // order turn distance, its unit, distance to target, ETA.
        navable.newLocation(
                kshell.turnDist.get(), kshell.turnDistUnit.get(), kshell.dist2Target.get(), kshell.eta.get()
        );
    }
}
