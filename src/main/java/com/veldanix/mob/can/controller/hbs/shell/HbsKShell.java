/*
 * Builds an "hbs" menu node under the given parent, with the handlebar status submenu and a "?"
 * help entry beneath it; its text form is simply the status submenu's text form.
 */
package com.veldanix.mob.can.controller.hbs.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;

public class HbsKShell {
    private final HbsStatusKShell hbsStatusKShell;

    public HbsKShell(Node fatherNode, KLogger kLogger) {
        Node hbsRootNode = new Node(fatherNode, "hbs", "enter HBS CAN controller menu", null);

        hbsStatusKShell = new HbsStatusKShell(hbsRootNode, kLogger, "status", "enter handlebar status CAN controller menu");

        new Node(hbsRootNode, "?", "help", new ListContent(kLogger));
    }

    @Override
    public String toString() {
        return(hbsStatusKShell.toString());
    }
}
