package com.veldanix.mob.kshrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;

public class GetSetDefaultCcu implements Node.CmdNodeListener {
    private final KshRc kshrc;
    private final KLogger kLogger;

    public GetSetDefaultCcu(KshRc kshrc, KLogger kLogger) {
        this.kshrc = kshrc;
        this.kLogger = kLogger;
    }

    /**
     * With no parameters this prints the current default CCU; otherwise all parameters are combined by
     * Kshell.join into one CCU identifier.
     */
    public void execute(Node node, Command command) {
        if (command.parameters().size() == 0) {
            this.kLogger.out().println(this.kshrc.defaultCcuName());
        } else {
            String ccuName = Kshell.join(command.parameters());
            // Throws IllegalArgumentException if the joined name is not a valid CCU identifier.
            this.kshrc.setDefaultCcuName(ccuName);
        }

    }
}
