/*
 * Sets a turn icon value from the parameters, or sets it to null when there are none.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.staging.Value;
import com.veldanix.mob.services.etbt.TurnIconType;

public class ETbtSetTurnIcon implements Node.CmdNodeListener {
    private final Value<TurnIconType> keyValue;

    public ETbtSetTurnIcon(Value<TurnIconType> keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public void execute(Node caller, Command command) {
        // A literal two-quote token becomes an empty string, edited in place in the command's own
        // parameter list.
        for(int i = 0; i < command.parameters().size(); i++) {
            if(command.parameters().get(i).equals("\"\"")) {
                command.parameters().set(i,"");
            }
        }

        if(command.parameters().size()==0)
            keyValue.set(null);
        else {
            // valueOf throws IllegalArgumentException when no constant exactly matches the joined
            // text, and the value is then left unchanged.
            keyValue.set(TurnIconType.valueOf(Kshell.join(command.parameters())));
        }
    }
}
