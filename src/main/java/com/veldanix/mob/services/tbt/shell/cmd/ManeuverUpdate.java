package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.shell.TbtKshell;

/**
 * mup [trace string]: sends a maneuver update from the entered ticon, troad, tinfo, tdist and
 * tunit.
 */
public class ManeuverUpdate implements Node.CmdNodeListener {
    private final TbtSender tbtSender;
    private final TbtKshell kshell;

    public ManeuverUpdate(TbtSender tbtSender, TbtKshell kshell) {
        this.tbtSender = tbtSender;
        this.kshell = kshell;
    }

    @Override
    public void execute(Node caller, Command command) {
        final String trace = command.parameters().isEmpty() ? null : Kshell.join(command.parameters());
        tbtSender.onNewGuidanceManeuver(kshell.turnIcon.get(), kshell.turnRoad.get(), kshell.turnInfo.get(),
                kshell.turnDist.get(), kshell.turnDistUnit.get(), trace);
    }
}
