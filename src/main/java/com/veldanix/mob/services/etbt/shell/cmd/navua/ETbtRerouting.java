/*
 * Takes no parameters and tells the Navable that a reroute is under way, always passing the fixed
 * text "Rerouting".
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

public class ETbtRerouting implements Node.CmdNodeListener {
    private final Navable navable;

    public ETbtRerouting(final Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The text can't be changed from the shell.
        navable.rerouting("Rerouting");
    }
}
