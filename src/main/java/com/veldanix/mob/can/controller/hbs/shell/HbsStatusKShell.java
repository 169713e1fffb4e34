/*
 * Builds the handlebar status shell menu. The base class gets a new status sender and a receiver
 * whose listener logs to the shell logger. One child node for each key c, b, u, d, l and r runs a
 * PressSwitch for the matching switch code, and a "?" node gives help. Only six of the sixteen
 * switch codes have a menu key here.
 */
package com.veldanix.mob.can.controller.hbs.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.controller.hbs.shell.cmd.PressSwitch;
import com.veldanix.mob.can.controller.hbs.status.HbsStatusReceiver;
import com.veldanix.mob.can.controller.hbs.status.HbsStatusSender;
import com.veldanix.mob.can.controller.hbs.status.HbsSwitchCode;
import com.veldanix.mob.can.shell.CanKShellBase;

public class HbsStatusKShell extends CanKShellBase {

    public HbsStatusKShell(Node fatherNode, KLogger kLogger, String name, String description) {
        super(new HbsStatusSender(), new HbsStatusReceiver(new HbsStatusListenerImpl(kLogger)), fatherNode, name, description, kLogger);
        // The base class keeps the sender as canSender. It is cast back here because pressSwitch
        // and releaseSwitch exist only on HbsStatusSender, and the cast holds because the argument
        // passed to super above is an HbsStatusSender.
        HbsStatusSender hbsStatusSender = (HbsStatusSender) canSender;

        // CAN send menu
        new Node(node, "c", "trigger handlebar CENTER switch pressed", new PressSwitch(hbsStatusSender, HbsSwitchCode.CENTER, kLogger));
        // Like the "c" entry, each key runs a full press-then-release of its switch.
        new Node(node, "b", "trigger handlebar BACK switch pressed/released", new PressSwitch(hbsStatusSender, HbsSwitchCode.BACK, kLogger));
        new Node(node, "u", "trigger handlebar UP switch pressed/released", new PressSwitch(hbsStatusSender, HbsSwitchCode.UP, kLogger));
        new Node(node, "d", "trigger handlebar DOWN switch pressed/released", new PressSwitch(hbsStatusSender, HbsSwitchCode.DOWN, kLogger));
        new Node(node, "l", "trigger handlebar LEFT switch pressed/released", new PressSwitch(hbsStatusSender, HbsSwitchCode.LEFT, kLogger));
        new Node(node, "r", "trigger handlebar RIGHT switch pressed/released", new PressSwitch(hbsStatusSender, HbsSwitchCode.RIGHT, kLogger));

        new Node(node, "?", "help", new ListContent(kLogger));
    }
}
