/*
 * Takes no parameters and prints the shell object's state as pretty-printed JSON to the output
 * stream.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.shell.ETbtKshell;

import java.io.PrintStream;

public class ETbtListEntered implements Node.CmdNodeListener {
    private final ETbtKshell kshell;
    private final PrintStream outStream;

    public ETbtListEntered(final ETbtKshell kshell, final PrintStream outStream) {
        this.kshell = kshell;
        this.outStream = outStream;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // A fresh Gson is built on each call; it writes nulls instead of dropping them and
        // serializes only fields marked with Expose, so unannotated fields of the shell stay out
        // of the output.
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.setPrettyPrinting();
        Gson gson = builder.create();

        outStream.println(gson.toJson(kshell));
    }
}
