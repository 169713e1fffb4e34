package com.veldanix.kmrc.staging;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

/**
 * Shell command that sets a string value: the parameters joined by single spaces, a literal ""
 * standing for an empty word. With no parameters the value is cleared to null.
 */
public class KeyValueSetString implements Node.CmdNodeListener {

    private final Value<String> keyValue;

    public KeyValueSetString(Value<String> keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public void execute(Node node, Command command) {
        for (int i = 0; i < command.parameters().size(); i++) {
            if (command.parameters().get(i).equals("\"\"")) {
                command.parameters().set(i, "");
            }
        }
        if (command.parameters().size() == 0) {
            keyValue.set(null);
        } else {
            keyValue.set(Kshell.join(command.parameters()));
        }
    }
}
