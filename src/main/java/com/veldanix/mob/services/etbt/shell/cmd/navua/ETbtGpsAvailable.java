/*
 * Takes no parameters and marks the GPS signal as available by passing the Navable and true to the
 * nav app; the GPS-lost command makes the same call with false.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;

public class ETbtGpsAvailable implements Node.CmdNodeListener {
    private final Navable navable;
    private final ETbtNavApp etbtNavApp;

    public ETbtGpsAvailable(Navable navable, ETbtNavApp etbtNavApp) {
        this.navable = navable;
        this.etbtNavApp = etbtNavApp;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The nav app receives the Navable here instead of this command calling the Navable
        // itself.
        etbtNavApp.setGpsSignalAvailability(navable,true);
    }
}
