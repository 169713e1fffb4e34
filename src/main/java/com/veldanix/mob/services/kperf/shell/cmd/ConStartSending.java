package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.kperf.KPerfCon;

/**
 * send: sends the configured buffers to the kperf server.
 */
public class ConStartSending implements Node.CmdNodeListener {
    private final KPerfCon kPerfCon;

    public ConStartSending(KPerfCon kPerfCon) {
        this.kPerfCon = kPerfCon;
    }

    @Override
    public void execute(Node node, Command command) {
        if (command.parameters().size() != 0) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }
        kPerfCon.startSendingProbes();
    }
}
