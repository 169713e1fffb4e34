package com.veldanix.mob.kshrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;

public class PrintKshrc implements Node.CmdNodeListener {
    private final KshRc kshrc;
    private final KLogger kLogger;

    public PrintKshrc(KshRc kshrc, KLogger kLogger) {
        this.kshrc = kshrc;
        this.kLogger = kLogger;
    }

    /**
     * Prints all current default values.
     */
    public void execute(Node node, Command command) {
        this.kLogger.out().println(this.kshrc.toString());
    }
}
