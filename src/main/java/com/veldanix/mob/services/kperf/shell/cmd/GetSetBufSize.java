package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.kperf.KPerf;

/**
 * size [<kilobyte>]: sets the size of the buffers to transmit; without parameter the current value is shown.
 */
public class GetSetBufSize implements Node.CmdNodeListener {
    private final KPerf kPerf;
    private final KLogger kLogger;

    public GetSetBufSize(KPerf kPerf, KLogger kLogger) {
        this.kPerf = kPerf;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        if (command.parameters().size() > 1) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }
        if (command.parameters().size() == 1) {
            kPerf.setBufsize(Integer.parseInt(command.parameters().get(0)));
        }
        kLogger.log("Buffsize         : " + kPerf.getBuffSizeKb());
    }
}
