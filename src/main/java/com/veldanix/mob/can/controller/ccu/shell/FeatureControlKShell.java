/*
 * Exposes feature control CAN messages as a shell menu. The base class receives a new feature
 * control sender and a receiver that reports through a logging listener. Each child node binds a
 * short command to a command object that writes one feature setting through that sender. Eleven
 * entries use SetFeature subclasses taking a FeatureControlState, while "shc" takes an
 * EnabledDisabled value and "if" a ComType, and a "?" node lists the menu.
 */
package com.veldanix.mob.can.controller.ccu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.can.controller.ccu.feature.ComType;
import com.veldanix.mob.can.controller.ccu.feature.EnabledDisabled;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlReceiver;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlSender;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlState;
import com.veldanix.mob.can.controller.ccu.shell.cmd.SetFeature;
import com.veldanix.mob.can.controller.ccu.shell.cmd.SetInterfaceFeature;
import com.veldanix.mob.can.controller.ccu.shell.cmd.SetShcFeature;
import com.veldanix.mob.can.shell.CanKShellBase;

import org.jetbrains.annotations.NotNull;

public class FeatureControlKShell extends CanKShellBase {
    public FeatureControlKShell(@NotNull Node parent, @NotNull KLogger kLogger, @NotNull String name, @NotNull String description) {
        super(new FeatureControlSender(), new FeatureControlReceiver(new FeatureControlListenerImpl(kLogger)), parent, name, description, kLogger);

        // Cast once here and shared by every command object below; the cast holds only because the
        // super call above passes a FeatureControlSender.
        FeatureControlSender fcs = (FeatureControlSender) this.canSender;

        // Each help text has the allowed state values appended at construction, so a user sees
        // e.g. "set TBT Plus feature bit" followed by the list FeatureControlState reports.
        new Node(node, "tbtp", "<feature state>", "set TBT Plus feature bit " + FeatureControlState.allowedValues(), new SetFeature.TbtPlus(fcs));
        new Node(node, "tbt", "<feature state>", "set TBT feature bit " + FeatureControlState.allowedValues(), new SetFeature.Tbt(fcs));
        new Node(node, "map", "<feature state>", "set Map Navigation feature bit " + FeatureControlState.allowedValues(), new SetFeature.MapNav(fcs));
        new Node(node, "rcm", "<feature state>", "set RCM feature bit " + FeatureControlState.allowedValues(), new SetFeature.Rcm(fcs));
        new Node(node, "music", "<feature state>", "set Music feature bit " + FeatureControlState.allowedValues(), new SetFeature.Music(fcs));
        new Node(node, "corded", "<feature state>", "set corded headset feature bit " + FeatureControlState.allowedValues(), new SetFeature.CordedHeadset(fcs));
        new Node(node, "comp", "<feature state>", "set compass feature bit " + FeatureControlState.allowedValues(), new SetFeature.Compass(fcs));
        new Node(node, "out", "<feature state>", "set call out feature bit " + FeatureControlState.allowedValues(), new SetFeature.CallOut(fcs));
        new Node(node, "in", "<feature state>", "set call in feature bit " + FeatureControlState.allowedValues(), new SetFeature.CallIn(fcs));
        new Node(node, "6d", "<feature state>", "set 6D sensor feature bit " + FeatureControlState.allowedValues(), new SetFeature.SixDSensor(fcs));
        new Node(node, "2nd", "<feature state>", "set 2nd headset feature bit " + FeatureControlState.allowedValues(), new SetFeature.SecondHeadset(fcs));

        // SHC takes EnabledDisabled values rather than FeatureControlState ones, so the words it
        // accepts differ from those of the entries above.
        new Node(node, "shc", "<feature state>", "set SHC feature bit " + EnabledDisabled.allowedValues(), new SetShcFeature(fcs));
        // The interface command takes a ComType, the same type the listener's onInterfaceFeature
        // callback reports.
        new Node(node, "if", "<iftype>", "set SHC feature bit/com type " + ComType.allowedValues(), new SetInterfaceFeature(fcs));

        new Node(node, "?", "help", new ListContent(kLogger));
    }
}
