package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.staging.Value;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

/**
 * ticon [<image>]: enters the turn icon for the next maneuver update; without parameter it is
 * cleared. An unknown icon name is an IllegalArgumentException.
 */
public class SetTurnIcon implements Node.CmdNodeListener {
    private final Value<TurnIcon> keyValue;

    public SetTurnIcon(Value<TurnIcon> keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public void execute(Node caller, Command command) {
        if (command.parameters().size() == 0)
            keyValue.set(null);
        else
            keyValue.set(TurnIcon.valueOf(Kshell.join(command.parameters())));
    }
}
