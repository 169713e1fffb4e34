/*
 * Takes no parameters and switches guidance mode off on the Navable it was built with.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

public class ETbtGoff implements Node.CmdNodeListener {
    private final Navable navable;

    public ETbtGoff(final Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {
        // Extra parameters raise IllegalArgumentException before anything is changed, so guidance
        // mode stays as it was.
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        navable.guidanceModeOff();
    }
}
