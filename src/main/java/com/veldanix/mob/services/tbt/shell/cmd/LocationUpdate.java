package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.shell.TbtKshell;

/**
 * lup [trace string]: sends a location update from the entered tdist, tunit, dist and eta.
 */
public class LocationUpdate implements Node.CmdNodeListener {
    private final TbtSender tbtSender;
    private final TbtKshell kshell;

    public LocationUpdate(TbtSender tbtSender, TbtKshell kshell) {
        this.tbtSender = tbtSender;
        this.kshell = kshell;
    }

    @Override
    public void execute(Node caller, Command command) {
        final String trace = command.parameters().isEmpty() ? null : Kshell.join(command.parameters());
        tbtSender.onNewLocation(kshell.turnDist.get(), kshell.turnDistUnit.get(), kshell.dist2Target.get(),
                kshell.eta.get(), trace);
    }
}
