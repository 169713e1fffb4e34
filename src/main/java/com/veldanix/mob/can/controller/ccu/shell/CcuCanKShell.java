/*
 * Builds a "ccu" menu node under the given parent with two CAN sub-menus, one for status and one
 * for feature control, plus a "?" help entry. Both sub-shells share the caller's logger.
 */
package com.veldanix.mob.can.controller.ccu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;

import org.jetbrains.annotations.NotNull;

public class CcuCanKShell {
    private final CcuStatusKShell ccuStatusKShell;
    private final FeatureControlKShell featureControlKshell;

    public CcuCanKShell(@NotNull Node parent, @NotNull KLogger kLogger) {
        Node node = new Node(parent, "ccu", "enter CCU CAN controller menu", null);

        this.ccuStatusKShell = new CcuStatusKShell(node, kLogger, "status", "enter CCU status CAN controller menu");
        this.featureControlKshell = new FeatureControlKShell(node, kLogger, "feature", "enter feature control CAN controller menu");

        new Node(node, "?", "help", new ListContent(kLogger));
    }

    @Override
    public String toString() {
        // The summary is the two sub-shells' own string forms joined by a comma.
        return this.ccuStatusKShell + ", " + this.featureControlKshell;
    }
}
