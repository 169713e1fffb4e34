package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.kperf.KPerf;

/**
 * ls: shows the settings of the kperf endpoint.
 */
public class GetPerfState implements Node.CmdNodeListener {
    private final KPerf kPerf;
    private final KLogger kLogger;

    public GetPerfState(KPerf kPerf, KLogger kLogger) {
        this.kPerf = kPerf;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        kLogger.out().println(kPerf.toString());
    }
}
