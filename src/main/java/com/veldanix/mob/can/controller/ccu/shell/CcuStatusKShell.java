/*
 * Exposes CCU status CAN traffic as a shell menu. The base class is handed a new status sender and
 * a receiver whose callbacks go to a logging listener, and each child node maps a short command to
 * work on that sender. The toggle commands call the sender directly, while the symbol, screen and
 * countdown commands delegate to command objects that take an argument. The "n", "s", "p", "i" and
 * "f" entries are fixed-value shortcuts for single dashboard screens.
 */
package com.veldanix.mob.can.controller.ccu.shell;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusReceiver;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;
import com.veldanix.mob.can.controller.ccu.shell.cmd.TriggerDashboardScreenCmd;
import com.veldanix.mob.can.controller.ccu.shell.cmd.TriggerDashboardScreenCmdShortCut;
import com.veldanix.mob.can.controller.ccu.shell.cmd.TriggerShcCountdownCmd;
import com.veldanix.mob.can.controller.ccu.shell.cmd.TriggerShcIndicatorCmd;
import com.veldanix.mob.can.shell.CanKShellBase;

import org.jetbrains.annotations.NotNull;

public class CcuStatusKShell extends CanKShellBase {
    public CcuStatusKShell(@NotNull Node parent, @NotNull KLogger kLogger, @NotNull String name, @NotNull String description) {
        // The sender passed here must be a CcuStatusSender, because every command node below
        // downcasts the inherited canSender field to that type.
        super(new CcuStatusSender(), new CcuStatusReceiver(new CcuStatusListenerImpl(kLogger)), parent, name, description, kLogger);

        // Calls toggleWarning with no argument, so anything typed after "w" is not used.
        new Node(this.node, "w", "toggle SHC status warning state", new Node.CmdNodeListener() {
            @Override
            public void execute(Node node, @NotNull Command command) {
                try {
                    ((CcuStatusSender) CcuStatusKShell.this.canSender).toggleWarning();
                } catch (RuntimeException e) {
                    throw e;
                }
            }
        });

        new Node(this.node, "a", "toggle activation status", new Node.CmdNodeListener() {
            @Override
            public void execute(Node node, @NotNull Command command) {
                try {
                    ((CcuStatusSender) CcuStatusKShell.this.canSender).toggleStatus();
                } catch (RuntimeException e) {
                    throw e;
                }
            }
        });

        // The allowed-values list is concatenated into the description once, when the menu is
        // built, and becomes part of the help text.
        new Node(node, "sym", "<symbol>", "trigger SHC indicator symbol " + ShcIndicatorSymbol.allowedValues(), new TriggerShcIndicatorCmd((CcuStatusSender) this.canSender));

        new Node(node, "screen", "<screen>", "trigger SHC dashboard screen " + ShcDashboardScreen.allowedValues(), new TriggerDashboardScreenCmd((CcuStatusSender) this.canSender));

        // Shortcut nodes bind one ShcDashboardScreen value at construction, so "n" sends
        // NO_SHC_SCREEN without needing an argument.
        new Node(node, "n", "trigger SHC dashboard screen NO_SHC_SCREEN", new TriggerDashboardScreenCmdShortCut((CcuStatusSender) this.canSender, ShcDashboardScreen.NO_SHC_SCREEN));

        new Node(node, "s", "trigger SHC dashboard screen SUPPRESSION_PHASE_SCREEN", new TriggerDashboardScreenCmdShortCut((CcuStatusSender) this.canSender, ShcDashboardScreen.SUPPRESSION_PHASE_SCREEN));

        new Node(node, "p", "trigger SHC dashboard screen PROCESSING_PHASE_SCREEN", new TriggerDashboardScreenCmdShortCut((CcuStatusSender) this.canSender, ShcDashboardScreen.PROCESSING_PHASE_SCREEN));

        new Node(node, "i", "trigger SHC dashboard screen INITIATED_SCREEN", new TriggerDashboardScreenCmdShortCut((CcuStatusSender) this.canSender, ShcDashboardScreen.INITIATED_SCREEN));

        new Node(node, "f", "trigger SHC dashboard screen FAILURE_SCREEN", new TriggerDashboardScreenCmdShortCut((CcuStatusSender) this.canSender, ShcDashboardScreen.FAILURE_SCREEN));

        // Takes the countdown length in seconds as its single argument, as the "<seconds>" hint
        // shows.
        new Node(node, "c", "<seconds>", "trigger SHC prewarning countdown", new TriggerShcCountdownCmd((CcuStatusSender) this.canSender));

        new Node(node, "?", "help", new ListContent(kLogger));
    }
}
