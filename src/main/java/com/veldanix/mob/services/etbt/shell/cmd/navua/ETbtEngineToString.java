/*
 * Takes no parameters and prints the Navable's navigation cache as JSON to the given stream.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

import java.io.PrintStream;

public class ETbtEngineToString implements Node.CmdNodeListener {
    private final Navable navable;
    private final PrintStream out;

    public ETbtEngineToString(final Navable navable, final PrintStream out) {
        this.navable = navable;
        this.out = out;
    }

    @Override
    public void execute(Node caller, Command command) {
        // Any parameter is rejected with a usage message built from the caller node's id and its
        // parameter description.
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        out.println(navable.navCache().toJson());
    }
}
