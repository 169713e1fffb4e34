/*
 * Takes no parameters and calls the Navable's wait for submitted requests; whether the call blocks
 * depends on that method.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

public class EtbtWait4Transmitted implements Node.CmdNodeListener {
    private final Navable navable;

    public EtbtWait4Transmitted(final Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {
        // Any parameter is rejected before the wait starts.
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        navable.wait4RequestsSubmitted();
    }
}
