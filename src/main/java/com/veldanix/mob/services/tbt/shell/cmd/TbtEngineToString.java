/*
 * Shell command handler that prints the text form of a TbtSender to the stream it was given,
 * taking no arguments.
 */
package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.TbtSender;

import java.io.PrintStream;

public class TbtEngineToString implements Node.CmdNodeListener {
    private final TbtSender tbtSender;
    private final PrintStream out;

    public TbtEngineToString(TbtSender tbtSender, PrintStream printStream) {
        this.tbtSender = tbtSender;
        this.out = printStream;
    }

    @Override
    public void execute(Node node, Command command) {
        // Any argument makes it throw a usage message built from the node's id and params, and
        // nothing is printed.
        if (command.parameters().size() != 0)
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " +
                    node.id() + " " + node.params());
        this.out.println(tbtSender.toString());
    }
}
