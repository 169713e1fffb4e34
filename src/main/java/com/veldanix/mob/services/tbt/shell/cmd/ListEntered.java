package com.veldanix.mob.services.tbt.shell.cmd;

import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.shell.TbtKshell;

/**
 * e: prints the entered widget data (the exposed values of the shell, nulls included).
 */
public class ListEntered implements Node.CmdNodeListener {
    private final TbtKshell tbtKshell;

    public ListEntered(final TbtKshell tbtKshell) {
        this.tbtKshell = tbtKshell;
    }

    @Override
    public void execute(Node caller, Command command) {
        if (command.parameters().size() != 0)
            throw new IllegalArgumentException("'" + command.line() + "'" + " parameter error, usage: " + caller.id() + " " + caller.params());
        tbtKshell.kshell.outStream().println(new GsonBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting().create().toJson(tbtKshell));
    }
}
