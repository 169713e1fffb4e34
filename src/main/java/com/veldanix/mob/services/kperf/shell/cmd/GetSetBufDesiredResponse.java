package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.kperf.KPerf;

/**
 * response [<true|false>]: sets whether the server answers each buffer; without parameter the current value is shown.
 */
public class GetSetBufDesiredResponse implements Node.CmdNodeListener {
    private final KPerf kPerf;
    private final KLogger kLogger;

    public GetSetBufDesiredResponse(KPerf kPerf, KLogger kLogger) {
        this.kPerf = kPerf;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        if (command.parameters().size() > 1) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }
        if (command.parameters().size() == 1) {
            kPerf.setResponseDesired(Boolean.parseBoolean(command.parameters().get(0)));
        }
        kLogger.log("Response desired : " + kPerf.isResponseDesired());
    }
}
