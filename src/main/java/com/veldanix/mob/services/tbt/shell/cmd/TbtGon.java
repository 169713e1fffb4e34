package com.veldanix.mob.services.tbt.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.tbt.TbtSender;

/**
 * [trace string]: set guidance on.
 */
public class TbtGon implements Node.CmdNodeListener {
    private final TbtSender tbtSender;

    public TbtGon(final TbtSender tbtSender) {
        this.tbtSender = tbtSender;
    }

    @Override
    public void execute(Node caller, Command command) {
        final String trace = command.parameters().isEmpty() ? null : Kshell.join(command.parameters());
        tbtSender.onGuidanceStarted(trace);
    }
}
