package com.veldanix.mob.kshrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;

public class GetSetDefaultPasswd implements Node.CmdNodeListener {
    private final KshRc kshrc;
    private final KLogger kLogger;

    public GetSetDefaultPasswd(KshRc kshrc, KLogger kLogger) {
        this.kshrc = kshrc;
        this.kLogger = kLogger;
    }

    /**
     * With no parameters this prints the current default password; otherwise all parameters are combined by
     * Kshell.join into one password.
     */
    public void execute(Node node, Command command) {
        if (command.parameters().size() == 0) {
            this.kLogger.out().println(this.kshrc.defaultCcuPassword());
        } else {
            String password = Kshell.join(command.parameters());
            // Throws IllegalArgumentException if the joined password is empty.
            this.kshrc.setDefaultCcuPassword(password);
        }

    }
}
