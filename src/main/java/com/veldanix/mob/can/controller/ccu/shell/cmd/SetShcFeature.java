/*
 * Shell command that parses an EnabledDisabled argument and forwards it to
 * FeatureControlSender.setShcFeature once parsing has run.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.feature.EnabledDisabled;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlSender;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetShcFeature extends CmdParser implements Node.CmdNodeListener {
    private final FeatureControlSender featureControlSender;
    @Argument(required = true)
    private EnabledDisabled enabledDisabled;

    public SetShcFeature(FeatureControlSender featureControlSender) {
        this.featureControlSender = featureControlSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // DISABLED is the fallback: the field is reset on every call, so a call whose parsing
        // assigns nothing sends DISABLED and not the previous value.
        enabledDisabled = EnabledDisabled.DISABLED;
        parseArgs(command.parameters(), node);
        featureControlSender.setShcFeature(enabledDisabled);
    }
}
