/*
 * Shell command that parses one ComType argument and passes it to
 * FeatureControlSender.setInterfaceFeature, parsing first and sending second.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.feature.ComType;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetInterfaceFeature extends CmdParser implements Node.CmdNodeListener {
    private final FeatureControlSender featureControlSender;
    @Argument(required = true)
    private ComType comType;

    public SetInterfaceFeature(FeatureControlSender featureControlSender) {
        this.featureControlSender = featureControlSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset on each call so an earlier call's value is not reused; if parseArgs leaves the
        // field unassigned, ETHERNET is what gets sent.
        comType = ComType.ETHERNET;
        parseArgs(command.parameters(), node);
        featureControlSender.setInterfaceFeature(comType);
    }
}
